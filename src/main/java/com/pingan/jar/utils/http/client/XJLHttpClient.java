/*
 * Runs one request on a background pool, calling HttpRequestPost or HttpRequestGet by the param's
 * method. It turns the reply's "body" into the caller's type with Gson and posts the result to the
 * main thread. Every outcome, success or failure, reaches the listener exactly once through that
 * main-thread post.
 */
package com.pingan.jar.utils.http.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pingan.jar.utils.http.HttpRequestGet;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpRequestParamBase;
import com.pingan.jar.utils.http.HttpRequestPost;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 简单请求：后台发出，把返回的 body 解析为给定类型，在主线程回调（失败或 code 非 0 时回调 null）。
 */
public class XJLHttpClient {
    private static final Gson GSON = new Gson();
    /**
     * A cached pool has no thread limit; a request reuses an idle worker or gets a new thread.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every listener call runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void doRequest(final HttpRequestParam param, final Class<T> type, final IHttpListener<T> listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    // Any method other than METHOD_POST is sent as GET, and the GET path gets no
                    // noEncrypt flag.
                    JSONObject json = param.getMethod() == HttpRequestParamBase.METHOD_POST
                            ? HttpRequestPost.requestPost(param.getUrl(), param.getQueries(), param.isGzip(), param.isNoEncrypt())
                            : HttpRequestGet.requestGet(param.getUrl(), param.getQueries(), param.isGzip());
                    // A missing code gives -1 here and leaves result null; optInt also accepts the
                    // string "0".
                    if (json.optInt("code", -1) == 0) {
                        JSONObject body = json.optJSONObject("body");
                        // A missing body parses from "{}", so success still yields a default
                        // instance rather than null.
                        result = GSON.fromJson(body == null ? "{}" : body.toString(), type);
                    }
                } catch (Exception ignored) {
                    // 失败时回调 null
                }
                // A final copy is needed so the anonymous Runnable can capture the result.
                final T value = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null listener the request still runs and its result is dropped.
                        if (listener != null) {
                            listener.onHttpListener(value);
                        }
                    }
                });
            }
        });
    }
}
