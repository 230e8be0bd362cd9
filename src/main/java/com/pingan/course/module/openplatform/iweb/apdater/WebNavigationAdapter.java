/*
 * Gives page tasks the title and tag TextViews by reading, on each call, the views the screen
 * registered in WebViewRepository under this web view.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pingan.course.module.openplatform.business.INavigation;
import com.pingan.course.module.openplatform.iweb.WebViewRepository;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

/**
 * The title bar views a web page's screen registered, for the page to set its title and tag.
 */
public class WebNavigationAdapter implements INavigation {
    private final IXJLWebView mWebView;

    public WebNavigationAdapter(IXJLWebView webView) {
        this.mWebView = webView;
    }

    @Override
    public TextView getTextView1() {
        return textView("titleTextView_1");
    }

    @Override
    public TextView getTextTagView() {
        return textView("titleTextView_tag");
    }

    private TextView textView(String name) {
        View view = WebViewRepository.getView(mWebView, name);
        // Returns null when nothing is registered under the name, when the view is not a TextView,
        // or after the repository was cleared for this web view on destroy.
        return view instanceof TextView ? (TextView) view : null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Holds only the web view key, so there is nothing to release.
     */
    @Override
    public void destroy() {
    }
}
