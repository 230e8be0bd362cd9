package com.pingan.course.module.openplatform.business;

/**
 * Told when the user comes back from a native page opened for the web page.
 */
public interface CallBack {
    void onBack();
}
