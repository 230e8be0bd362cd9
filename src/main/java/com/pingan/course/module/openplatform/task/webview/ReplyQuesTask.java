/*
 * Forwards a reply-to-question call from the web page onto the app's EventBus as a
 * LiveReplyQuestionEvent. The event carries the callback function name, the message and the
 * underlying web view, so a subscriber can answer the page.
 */
package com.pingan.course.module.openplatform.task.webview;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.pingan.module.live.event.LiveReplyQuestionEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReplyQuesTask extends XJLTask {

    @RequestField
    private String message;
    @RequestField
    private String functionName;


    public ReplyQuesTask(String taskId, IXJLWebView webView, ArrayList<String> nativeComponents) {
        super(taskId, webView, nativeComponents);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // Logs the function name and message before posting, for tracing bridge calls.
        XJLLog.d(TAG, "ReplyQuesTask " + functionName + " " + message);
        LiveReplyQuestionEvent baseEvent = new LiveReplyQuestionEvent(functionName, message,getWebView().getWebView());
        EventBus.getDefault().post(baseEvent);
        // Success is returned as soon as the event is posted. It does not wait for any subscriber
        // to handle it.
        return createSuccessResult();
    }
}
