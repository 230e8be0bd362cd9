/*
 * Bridge task that lets the web page set the navigation bar's title text and its tag label in one
 * call, then reports success at once. Both values come from the request fields title and tag. An
 * empty or missing value hides its view instead of showing blank text.
 */
package com.pingan.course.module.openplatform.task.navigation;

import android.text.TextUtils;
import android.view.View;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * 设置标题和tag
 */
public class SetNavigationTitleAndTagTask extends XJLTask {

    @RequestField
    private String title;

    @RequestField
    private String tag;

    public SetNavigationTitleAndTagTask(String functionName, IXJLWebView webView, ArrayList<String> args) {
        super(functionName, webView, args);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // Each view takes its text and its visibility from the same emptiness test, so title ""
        // leaves the title view GONE with empty text, while title "Quiz" shows it VISIBLE with
        // that text.
        getNavigationAdapter().getTextView1().setText(TextUtils.isEmpty(title) ? "" : title);
        getNavigationAdapter().getTextView1().setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        getNavigationAdapter().getTextTagView().setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        getNavigationAdapter().getTextTagView().setText(TextUtils.isEmpty(tag) ? "" : tag);
        return createSuccessResult();
    }
}
