/*
 * Passes the page's picture urls and start index to the image preview adapter and answers the page
 * with a success whose data is empty.
 */
package com.pingan.course.module.openplatform.task.assay;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 页面图片全屏预览 (xjlEssayImgPreView): the page's pictures, from the one at position.
 */
public class EssayImgPreViewTask extends XJLTask {
    /**
     * Gson builds the list from the JSON array using the field's generic type; a missing key
     * leaves the list null.
     */
    @RequestField
    private List<String> imgUrls;
    /**
     * A missing position stays at 0.
     */
    @RequestField
    private int position;

    public EssayImgPreViewTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        getImagePreAdapter().xjlEssayImgPreView(imgUrls, position);
        return createSuccessResult();
    }
}
