/*
 * Forwards an HTTP request from the page to the configured H5 host and passes the reply's body
 * back. call builds the address from the H5_HOST setting plus the page's path, adds every entry of
 * data as a query parameter, picks the method from type and starts the request. It then returns a
 * hang-up result at once, and the real outcome is passed to onResult from the listener: success
 * with body set, or a failure with code -1.
 */
package com.pingan.course.module.openplatform.task.assay;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.data.FailureResponse;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.utils.http.HttpModel;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: http代理
 */
public class HttpProxyTask extends XJLTask {

    @RequestField
    private JsonObject data;
    @RequestField
    private String type;
    @RequestField
    private String url;

    @ResponseField
    private String body;

    public HttpProxyTask(String functionName, IXJLWebView ixjlWebView, ArrayList<String> paramsName) {
        super(functionName, ixjlWebView, paramsName);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        HttpRequestParam requestParam = new HttpRequestParam();
        // Only one leading slash is removed, e.g. "/api/list" becomes "api/list" before being
        // appended to the host value.
        if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
            url = url.substring(1);
        }
        requestParam.setUrl(PAConfig_XJL.getConfig("H5_HOST") + url);
        Set<String> dataKeys = data.keySet();
        for (String key : dataKeys) {
            // Each value must be a JSON primitive, since Gson's getAsString throws for objects and
            // arrays; entries go into the query even when the method is POST.
            requestParam.addQuery(key, data.get(key).getAsString());
        }
        // 0: GET, 1: POST
        requestParam.setMethod("get".equals(type) ? 0 : 1);
        new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                try {
                    // A reply that is not JSON, has no "body" key, or whose "body" is not an
                    // object (getJSONObject throws) all end as the same failure.
                    JSONObject jsonObject = new JSONObject(baseReceivePacket.getResult());
                    if (jsonObject.has("body")) {
                        body = jsonObject.getJSONObject("body").toString();
                        TaskResult taskResult = createSuccessResult();
                        onResult(taskResult);
                    } else {
                        onResult(createFailureResult(new FailureResponse(-1, "null")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onResult(createFailureResult(new FailureResponse(-1, "null")));
                }
            }

            @Override
            public void onHttpError(int httpCode, Response httpResponse) {
                // The HTTP code and response are discarded; the page gets the same failure as for
                // a bad reply.
                onResult(createFailureResult(new FailureResponse(-1, "null")));
            }
        }, requestParam, new HttpModel.NewContentJson()).run();
        return createHangUpResult();
    }
}
