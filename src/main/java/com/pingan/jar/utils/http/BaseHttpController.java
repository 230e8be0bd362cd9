/*
 * Abstract contract of the older request path. A subclass runs GET or POST with varargs
 * HttpRequestParamBase values and returns a Response or throws HttpException. It then hands that
 * Response to PostResult. HttpListener, JsonResult and UnifyListener are the callback shapes used
 * around it.
 */
package com.pingan.jar.utils.http;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧版请求控制器：发 GET/POST，把结果交给 PostResult 分发给监听者。
 */
public abstract class BaseHttpController {

    /** 请求结果监听 */
    public interface HttpListener {
        void onHttpFinish(BaseReceivePacket packet);

        void onHttpError(int errorCode, Response response);
    }

    /** 把返回的 JSON 解析为报文对象 */
    public interface JsonResult {
        /**
         * Implementations may throw JSONException for required fields; BaseJson reads with
         * optString and does not.
         */
        BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException;
    }

    /** 统一的错误码处理 */
    public interface UnifyListener {
        void onErrorCode(int errCode, String msg);
    }

    public abstract Response httpRequestGet(HttpRequestParamBase... params) throws HttpException;

    public abstract Response httpRequestPost(HttpRequestParamBase... params) throws HttpException;

    public abstract void PostResult(Response response);
}
