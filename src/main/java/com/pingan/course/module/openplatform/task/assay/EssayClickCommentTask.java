package com.pingan.course.module.openplatform.task.assay;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * Description: 图文详情页底栏 (clickComment): position 1 the comments, 2 the comments to write one,
 * 3 favourite (collect: whether it is now, with the essay's name and imageUrl), 4 rating.
 */
public class EssayClickCommentTask extends XJLTask {
    @RequestField
    private int position;
    @RequestField
    private boolean collect;
    @RequestField
    private String name;
    @RequestField
    private String imageUrl;

    public EssayClickCommentTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        getEssayDetailAdapter().clickComment(position, collect, name, imageUrl);
        return createSuccessResult();
    }
}
