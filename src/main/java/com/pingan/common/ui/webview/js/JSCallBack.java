package com.pingan.common.ui.webview.js;

/** What a page can ask of the screen that shows it: to close. */
public interface JSCallBack {
    void close();
}
