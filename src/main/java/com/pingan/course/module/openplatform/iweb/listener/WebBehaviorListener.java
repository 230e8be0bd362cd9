package com.pingan.course.module.openplatform.iweb.listener;

/**
 * What the native helpers of a web page may ask of its screen.
 */
public interface WebBehaviorListener {
    void addLoading();

    void cancelLoading();

    /** Loads url (a page or a "javascript:" script) in the page's web view. */
    void loadUrl(String url);
}
