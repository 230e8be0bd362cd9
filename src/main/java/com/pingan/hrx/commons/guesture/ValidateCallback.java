package com.pingan.hrx.commons.guesture;

/** Told whether the gesture check for a guarded page passed. */
public interface ValidateCallback {
    void onValidateSuccess();

    void onValidateCancel();
}
