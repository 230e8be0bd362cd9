package com.pingan.course.module.webview.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.webview.activity.fragment.helper.JSInterfaceHelper;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

/**
 * The learning app's web page screen (exams, questionnaires, study map, news and the other pages
 * WebEnter opens): the XJL web page with the page's window.JSCallNative helper (close, back, sound,
 * camera and face check of exam pages) bound to its web view.
 */
public class WebViewFragmentNew extends XJLFragment {

    private JSInterfaceHelper mJSHelper;

    public static WebViewFragmentNew newInstance(WebViewParam param) {
        WebViewFragmentNew fragment = new WebViewFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        getJSHelper().bindWebView(getZNWebViewProxy().getWebView(), null);
        getJSHelper().bindFragment(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return getJSHelper().handlePrompt(view, url, message, defaultValue, result)
                || super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onDestroyView() {
        if (mJSHelper != null) {
            mJSHelper.stopAudioPlayer();
        }
        super.onDestroyView();
    }

    protected JSInterfaceHelper getJSHelper() {
        if (mJSHelper == null) {
            mJSHelper = new JSInterfaceHelper(getActivity());
        }
        return mJSHelper;
    }
}
