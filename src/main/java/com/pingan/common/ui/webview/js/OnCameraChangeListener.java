package com.pingan.common.ui.webview.js;

/** Told when a page opens or closes the camera; callback names the page's function for the result. */
public interface OnCameraChangeListener {
    void open(String callback);

    void close();
}
