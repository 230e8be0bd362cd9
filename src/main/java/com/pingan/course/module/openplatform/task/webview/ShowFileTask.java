/*
 * Hands the page's filePath and fileName to the file preview adapter's showFile and answers the
 * page with a success whose data is empty.
 */
package com.pingan.course.module.openplatform.task.webview;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * Description: 打开页面链接的文件 (showFile: filePath, fileName).
 */
public class ShowFileTask extends XJLTask {
    /**
     * Both fields stay null when the page leaves them out, and nothing checks them before the
     * adapter is called.
     */
    @RequestField
    private String filePath;
    @RequestField
    private String fileName;

    public ShowFileTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        getFilePreAdapter().showFile(filePath, fileName);
        return createSuccessResult();
    }
}
