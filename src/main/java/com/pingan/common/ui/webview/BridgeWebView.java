package com.pingan.common.ui.webview;

import android.content.Context;
import android.util.AttributeSet;

/** An X5WebView that pages talk to through the app's JavaScript bridge. */
public class BridgeWebView extends X5WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
