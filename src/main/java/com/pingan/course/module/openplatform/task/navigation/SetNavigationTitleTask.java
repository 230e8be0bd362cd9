/*
 * Bridge task that puts the request field title into the navigation bar's first title view and
 * always returns success, even when no title view exists.
 */
package com.pingan.course.module.openplatform.task.navigation;

import android.widget.TextView;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * 设置标题
 */
public class SetNavigationTitleTask extends XJLTask {

    @RequestField
    private String title;

    public SetNavigationTitleTask(String functionName, IXJLWebView webView, ArrayList<String> args) {
        super(functionName, webView, args);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        TextView textTitle1View = getNavigationAdapter().getTextView1();
        // A missing title view is skipped silently. Unlike the title-and-tag task, visibility is
        // never changed here, and a null or empty title goes straight to setText.
        if (textTitle1View != null) {
            textTitle1View.setText(title);
        }
        return createSuccessResult();
    }
}
