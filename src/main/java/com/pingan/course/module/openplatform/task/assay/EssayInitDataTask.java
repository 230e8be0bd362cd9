package com.pingan.course.module.openplatform.task.assay;

import com.google.gson.JsonObject;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * Description: 图文详情页的初始数据 (getInitData): what its screen opened it with, the essay's id
 * and the list it came from, under data.
 */
public class EssayInitDataTask extends XJLTask {
    @ResponseField
    private JsonObject data;

    public EssayInitDataTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        this.data = getEssayDetailAdapter().getInitData();
        return createSuccessResult();
    }
}
