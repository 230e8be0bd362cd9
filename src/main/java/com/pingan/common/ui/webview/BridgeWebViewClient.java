/*
 * Inherits every callback from X5WebView.ProxyWebViewClient and keeps the BridgeWebView it was
 * built for.
 */
package com.pingan.common.ui.webview;

/**
 * 描述: 桥接webViewClient
 */
public class BridgeWebViewClient extends X5WebView.ProxyWebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
