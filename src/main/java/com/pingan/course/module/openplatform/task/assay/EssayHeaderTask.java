package com.pingan.course.module.openplatform.task.assay;

import com.google.gson.JsonObject;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * Description: 图文详情页告知原生文章信息 (xjlEssayHeader): isTabb 1 gives the title's name and photo,
 * otherwise data.data is the essay; funcName is the page function the screen answers later
 * (favourite, rating, refresh).
 */
public class EssayHeaderTask extends XJLTask {
    @RequestField
    private int isTabb;
    @RequestField
    private JsonObject data;
    @RequestField
    private String funcName;

    public EssayHeaderTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        getEssayDetailAdapter().xjlEssayHeader(isTabb, data, funcName);
        return createSuccessResult();
    }
}
