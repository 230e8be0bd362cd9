/*
 * Forwards the page's subjectCode to the essay detail adapter and answers the page's callback with
 * a success whose data is empty.
 */
package com.pingan.course.module.openplatform.task.assay;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * Description: 图文详情页打开文章所属专题 (xjlEssayDetailToActivity, subjectCode).
 */
public class EssayDetailToActivityTask extends XJLTask {
    /**
     * Stays null when the page sends no subjectCode, and that null is passed on to the adapter
     * unchecked.
     */
    @RequestField
    private String subjectCode;

    public EssayDetailToActivityTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // If the adapter throws, call() gives no success result.
        getEssayDetailAdapter().xjlEssayDetailToActivity(subjectCode);
        return createSuccessResult();
    }
}
