/*
 * Unwraps encrypted JSON responses: it reads the whole body, and when that body is a JSON object
 * holding a secJson string, it swaps in the output of SrcbEncryptKit.decrypt on that string. Any
 * other body, whether non-JSON, JSON without secJson, or one whose decryption throws, goes on with
 * its original text and media type.
 */
package com.pingan.hrx.commons.http.interceptors;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.common.core.http.util.SrcbEncryptKit;
import com.pingan.hrx.commons.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {

    public static final String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Proceeds first and only inspects the response; the request is untouched.
        Response original = chain.proceed(chain.request());
        // Bodies without a content type are returned as they came, unread.
        if (original.body() != null && original.body().contentType() != null) {
            MediaType mediaType = original.body().contentType();
            // string() consumes the body, which can be read only once, so every return below must
            // attach a new body rebuilt from json.
            String json = original.body().string();
            JsonObject jsonObj;
            try {
                LogUtils.i(TAG, "response data:   " + json + "..." + original.request().url().toString());
                // A top-level array or primitive throws here and takes the not-json path; an empty
                // body makes Gson return null, which the null check below passes through.
                jsonObj = new Gson().fromJson(json, JsonObject.class);
            } catch (Exception e) {
                LogUtils.i(TAG, "请求返回的json:   not json" + json);
                e.printStackTrace();
                // 原始响应体已被读取，需重新包装
                return original.newBuilder().body(ResponseBody.create(mediaType, json)).build();
            }
            if (jsonObj == null || !jsonObj.has("secJson")) {
                ResponseBody body = ResponseBody.create(mediaType, json);
                return original.newBuilder().body(body).build();
            } else {
                String tmpJson = jsonObj.get("secJson").getAsString();
                LogUtils.i(TAG, "请求返回的json:   " + jsonObj);
                try {
                    // The decrypted text gets the original media type.
                    ResponseBody body = ResponseBody.create(mediaType, SrcbEncryptKit.decrypt(tmpJson));
                    return original.newBuilder().body(body).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when decryption threw; the still-encrypted JSON is passed on as
                // received.
                return original.newBuilder().body(ResponseBody.create(mediaType, json)).build();
            }
        }
        return original;
    }
}
