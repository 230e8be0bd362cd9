/*
 * Base of every call from a page to the native side. A task is constructed with its function name,
 * web view and the sent key names, filled by the factory, and run as a Callable. Its TaskResult
 * comes back through onResult, which is also the executor's result callback. onResult routes by
 * type: SUCCESS and FAILURE are written into the page as a call to the stored callback, and
 * HANG_UP is ignored so the subclass can report later. Other types go to the pause listener, and
 * resume() then ends the call with a success. Cancel and timeout both become FAILURE with code -1.
 */
package com.pingan.course.module.openplatform.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.openplatform.XJLOpenPlatformEngine;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.business.IEssayDetail;
import com.pingan.course.module.openplatform.business.IEssayEdit;
import com.pingan.course.module.openplatform.business.IFilePre;
import com.pingan.course.module.openplatform.business.IImagePre;
import com.pingan.course.module.openplatform.business.INavigation;
import com.pingan.course.module.openplatform.business.INotification;
import com.pingan.course.module.openplatform.business.IPageRouter;
import com.pingan.course.module.openplatform.business.IShare;
import com.pingan.course.module.openplatform.common.XJLConstants;
import com.pingan.course.module.openplatform.data.FailureResponse;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * One call of a web page to the native side (window.XJLBridge.postMessage(functionName, jsonData)).
 * Its @RequestField fields are filled from the JSON data by TaskParseFactory; call() (the
 * @TaskMethod) does the work and returns a result. SUCCESS and FAILURE go back to the page's
 * callback function at once, HANG_UP means onResult comes later, the other types pause the task for
 * its manager.
 */
public abstract class XJLTask implements Callable<TaskResult>, CallableExecutor.OnResultCallBack<TaskResult>,
        CallableExecutor.OnCancelCallBack, CallableExecutor.OnTimeoutCallBack {

    /**
     * Holds the runtime subclass name, so logs and toString() name the concrete task.
     */
    protected final String TAG = getClass().getSimpleName();

    private final String mFunctionName;
    private final IXJLWebView mWebView;
    /**
     * Only read by toString().
     */
    private final ArrayList<String> mParamsName;
    /** The page function that receives the result (the "callback" of the JSON data). */
    private String mCallback;
    /**
     * Receives each result whose type is not SUCCESS, FAILURE or HANG_UP; while it is null, such
     * results are dropped.
     */
    private OnTaskPausedCallBack mOnTaskPausedCallBack;

    public XJLTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        this.mFunctionName = functionName;
        this.mWebView = ixjlWebView;
        this.mParamsName = paramsName;
    }

    void setCallback(String callback) {
        this.mCallback = callback;
    }

    public void setOnTaskPausedCallBack(OnTaskPausedCallBack callBack) {
        this.mOnTaskPausedCallBack = callBack;
    }

    /** The manager is done with the pause; the page gets its success result. */
    public void resume(Bundle data) {
        // The bundle is not read; the success body is rebuilt from the @ResponseField fields as
        // they are at this moment.
        onResult(createSuccessResult());
    }

    @Override
    public void onResult(TaskResult result) {
        if (result == null) {
            return;
        }
        // A task may pass through here more than once, for example HANG_UP first and the final
        // result later.
        switch (result.getType()) {
            case SUCCESS:
            case FAILURE:
                XJLLog.d(TAG, mFunctionName + " -> " + result);
                // Without a callback name or a web view, the result is only logged.
                if (!TextUtils.isEmpty(mCallback) && mWebView != null) {
                    // The body is formatted through its toString(), that is as JSON text, into the
                    // script template next to the callback name.
                    mWebView.loadUrl(String.format(XJLConstants.JSBridge.LOCATION_JS_CALLBACK, mCallback, result.getBody()));
                }
                break;
            case HANG_UP:
                break;
            default:
                if (mOnTaskPausedCallBack != null) {
                    mOnTaskPausedCallBack.onPaused(this, result);
                }
                break;
        }
    }

    @Override
    public void onCancel() {
        // The executor also reports an exception thrown by call() as a cancel, so that case ends
        // here too.
        onResult(createFailureResult(new FailureResponse(-1, "cancel")));
    }

    @Override
    public void onTimeout() {
        onResult(createFailureResult(new FailureResponse(-1, "timeout")));
    }

    protected TaskResult createSuccessResult() {
        JsonObject data = new JsonObject();
        Gson gson = new Gson();
        // Uses the same walk as the factory, from the subclass up to but not including XJLTask; a
        // field that can't be read is logged and left out.
        for (Class<?> c = getClass(); c != XJLTask.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ResponseField.class)) {
                    try {
                        field.setAccessible(true);
                        data.add(field.getName(), gson.toJsonTree(field.get(this)));
                    } catch (IllegalAccessException e) {
                        XJLLog.e(TAG, e);
                    }
                }
            }
        }
        JsonObject body = new JsonObject();
        // The body reads {"code":0,"message":"success","data":{...}}; a task without
        // @ResponseField fields sends "data":{}.
        body.addProperty("code", TaskResult.CODE_SUCCESS);
        body.addProperty("message", "success");
        body.add("data", data);
        return new TaskResult(TaskResult.Type.SUCCESS, body, null);
    }

    protected TaskResult createFailureResult(FailureResponse response) {
        JsonObject body = new JsonObject();
        body.addProperty("code", response.getCode());
        body.addProperty("message", response.getMessage());
        // A failure body has no data key.
        return new TaskResult(TaskResult.Type.FAILURE, body, null);
    }

    protected TaskResult createHangUpResult() {
        // Has no body, because onResult sends nothing to the page for HANG_UP.
        return new TaskResult(TaskResult.Type.HANG_UP, null, null);
    }

    /** Script that calls the page function functionName with this task's success result. */
    protected String createJsCbResult(String functionName) {
        // Answers a page function other than the call's own callback, such as a funcName the page
        // gave earlier.
        return String.format(XJLConstants.JSBridge.LOCATION_JS_CALLBACK, functionName, createSuccessResult().getBody());
    }

    public IXJLWebView getWebView() {
        return mWebView;
    }

    protected Context getApplicationContext() {
        // Needs the web view; a task built with a null one throws here.
        return mWebView.getWebView().getContext().getApplicationContext();
    }

    protected IShare getShareAdapter() {
        // Each adapter is looked up on every call, keyed by this task's web view.
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, IShare.class);
    }

    protected INotification getNotificationAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, INotification.class);
    }

    protected IPageRouter getPageRouterAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, IPageRouter.class);
    }

    protected INavigation getNavigationAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, INavigation.class);
    }

    protected IEssayEdit getEssayEditAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, IEssayEdit.class);
    }

    protected IEssayDetail getEssayDetailAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, IEssayDetail.class);
    }

    protected IImagePre getImagePreAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, IImagePre.class);
    }

    protected IFilePre getFilePreAdapter() {
        return XJLOpenPlatformEngine.getInstance().getAdapter(mWebView, IFilePre.class);
    }

    @Override
    public String toString() {
        return TAG + "{" + mFunctionName + ", params=" + mParamsName + "}";
    }
}
