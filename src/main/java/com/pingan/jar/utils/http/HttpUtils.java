/*
 * Runs legacy HTTP calls synchronously on the caller's thread through the OkHttp client shared by
 * HttpCore, and parses each reply body as one JSONObject. uploadFile builds a multipart request
 * and, like HttpRequestPost, ends in execute. execute is the single place that checks
 * connectivity, sends the call and turns a failed status into an IOException.
 */
package com.pingan.jar.utils.http;

import com.pingan.common.core.http.core.HttpCore;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧版同步请求工具（走 HttpCore 的共享客户端）。
 */
public class HttpUtils {

    /** 无网络时抛出 */
    public static class NoNetworkException extends Exception {
        public NoNetworkException() {
            super("no network");
        }
    }

    public static boolean isConnected() {
        return NetworkUtils.isNetworkConnected();
    }

    /**
     * 以 multipart 上传一个文件（字段名 fileField），其余参数作为普通字段，返回服务端 JSON。
     */
    public static JSONObject uploadFile(String url, Map<String, String> params, String fileField, File file)
            throws NoNetworkException, IOException, JSONException {
        // MultipartBody.FORM makes the body multipart/form-data, the type file-upload forms use.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field rather than skipped.
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        // The part's filename is the file's own name. The file is read only when OkHttp writes the
        // body inside execute, so a missing file fails there with an IOException.
        body.addFormDataPart(fileField, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return execute(new Request.Builder().url(url).post(body.build()).build());
    }

    /** 同步执行请求，返回 JSON；非 2xx 抛 IOException */
    static JSONObject execute(Request request) throws NoNetworkException, IOException, JSONException {
        // Checked before any call, so offline callers get NoNetworkException and OkHttp is never
        // reached.
        if (!isConnected()) {
            throw new NoNetworkException();
        }
        // try-with-resources closes the response and its body on every path, including the throws
        // below.
        try (okhttp3.Response response = HttpCore.getInstance().getOkHttpClient().newCall(request).execute()) {
            // A 404, for example, throws IOException("http 404 " + the request URL).
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("http " + response.code() + " " + request.url());
            }
            // The body must be a JSON object; an array or plain text throws JSONException.
            return new JSONObject(response.body().string());
        }
    }
}
