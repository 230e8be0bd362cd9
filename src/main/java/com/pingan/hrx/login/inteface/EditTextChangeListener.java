package com.pingan.hrx.login.inteface;

/**
 * Told whether every watched field has content, after each change.
 */
public interface EditTextChangeListener {
    void allHasContent(boolean allHasContent);
}
