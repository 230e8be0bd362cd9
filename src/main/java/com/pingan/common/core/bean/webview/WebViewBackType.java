/*
 * What the back key does on a web screen: step back in the page history, return home, or nothing.
 */
package com.pingan.common.core.bean.webview;

public enum WebViewBackType {
    BACKSPACE, HOME, DISABLE
}
