/*
 * Hosts an ordinary web view for the page a WebViewParam names. The param is read from the
 * fragment arguments in onCreate and then used in onCreateView to set the title and load the url.
 * Both the on-screen back button and onBackPressed go through the same history rule. The web view
 * is destroyed with the fragment's view.
 */
package com.pingan.course.module.webview.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.xueyuan.R;

/**
 * Shows the page a WebViewParam names: its url in a web view under a title bar with the param's
 * title (or the page's own title when the param has none). With the BACKSPACE back type a back
 * press first steps back through the page history; otherwise it closes the page.
 */
public class WebViewFragment extends BaseFragment {
    public static final String PARAM = "param";

    protected WebViewParam mWebViewParam;
    protected WebView mWebView;
    private TextView mTitleView;

    public static WebViewFragment newInstance(WebViewParam param) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(argsOf(param));
        return fragment;
    }

    /**
     * Wraps the param under the PARAM key. onCreate reads it back from that same key.
     */
    protected static Bundle argsOf(WebViewParam param) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM, param);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mWebViewParam stays null. The screen then shows no url and no param
        // title, and back never steps through the page history.
        if (getArguments() != null) {
            mWebViewParam = (WebViewParam) getArguments().getSerializable(PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_webview_fragment, container, false);
        mTitleView = (TextView) view.findViewById(R.id.course_web_title);
        view.findViewById(R.id.course_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button follows the same rule as the device back press. It
                // steps back in the page history when onBackPressed accepts the press, and
                // finishes the screen otherwise.
                if (!onBackPressed()) {
                    finish();
                }
            }
        });
        mWebView = (WebView) view.findViewById(R.id.course_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this view instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // The page's own title is shown only when the param has no title of its own, so a
                // title set from the param is never overwritten.
                if (mWebViewParam == null || TextUtils.isEmpty(mWebViewParam.getTitle())) {
                    mTitleView.setText(title);
                }
            }
        });
        if (mWebViewParam != null) {
            // The param title is set even when it is empty. In that case the page title arriving
            // in onReceivedTitle replaces it.
            mTitleView.setText(mWebViewParam.getTitle());
            // An empty url loads nothing and leaves a blank web view.
            if (!TextUtils.isEmpty(mWebViewParam.getUrl())) {
                mWebView.loadUrl(mWebViewParam.getUrl());
            }
        }
        return view;
    }

    public WebViewParam getWebViewParam() {
        return mWebViewParam;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only for the BACKSPACE back type when there is history to step back into.
        // Every other case returns false, letting the caller close the screen. After onDestroyView
        // the null web view makes it return false.
        if (mWebView != null && mWebViewParam != null
                && mWebViewParam.getBackType() == WebViewBackType.BACKSPACE && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Destroying the web view frees its resources. Setting the field to null afterwards
            // keeps onBackPressed from touching the destroyed view.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
