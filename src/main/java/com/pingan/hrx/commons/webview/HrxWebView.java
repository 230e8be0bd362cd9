/*
 * A WebView from the smtt SDK that behaves like its parent, except that each URL given to
 * loadUrl(String) is also written through LogToFile under the tag HrxWebView. The constructors
 * only forward to the matching parent constructors.
 */
package com.pingan.hrx.commons.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.pingan.hrx.commons.util.LogToFile;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class HrxWebView extends WebView {
    public HrxWebView(Context context) {
        super(context);
    }

    public HrxWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HrxWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public HrxWebView(Context context, AttributeSet attributeSet, int i, boolean b) {
        super(context, attributeSet, i, b);
    }

    public HrxWebView(Context context, AttributeSet attributeSet, int defStyle, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attributeSet, defStyle, javaScriptInterfaces, privateBrowsing);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // The URL is logged only after the parent call returns, so a load that throws is not
        // recorded.
        LogToFile.d("HrxWebView", url);
    }
}
