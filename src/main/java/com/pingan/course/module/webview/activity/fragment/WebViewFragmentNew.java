package com.pingan.course.module.webview.activity.fragment;

import com.pingan.common.core.bean.webview.WebViewParam;

/**
 * The web page screen the learning app opens for exams, questionnaires and other H5 pages: the
 * page of its WebViewParam in a web view with a title bar. XJLFragment.newInstance hands out this
 * screen too, so it is to sit on XJLFragment once the open-platform web layer (proxy and JS tasks)
 * is in the build; until then it is the plain WebViewFragment page.
 */
public class WebViewFragmentNew extends WebViewFragment {

    public static WebViewFragmentNew newInstance(WebViewParam param) {
        WebViewFragmentNew fragment = new WebViewFragmentNew();
        fragment.setArguments(argsOf(param));
        return fragment;
    }
}
