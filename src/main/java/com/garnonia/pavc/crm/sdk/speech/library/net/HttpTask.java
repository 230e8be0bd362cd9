/*
 * Sends asynchronous POST requests through one shared OkHttpClient and reports each outcome to an
 * HttpListener from OkHttp's worker threads. Form and JSON requests get their headers from
 * builder, which adds the defaults set by setHeader before the per-call ones. One Callback adapter
 * per response style turns the reply into a listener call: OrderCall passes the raw body text,
 * AsrCall adds timing to a parsed result, and FileCall streams the body into a file. Only stts
 * calls are tracked in mCallList, so cancelNet can cancel them, and OrderCall drops each call from
 * that list when it finishes. An interceptor replaces every request URL with the value
 * ConfigManager.getHost returns for it before the request is sent.
 */
package com.garnonia.pavc.crm.sdk.speech.library.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garnonia.pavc.crm.sdk.speech.library.asr.config.AsrResultPojo;
import com.garnonia.pavc.crm.sdk.speech.library.log.PaicLog;
import com.garnonia.pavc.crm.sdk.speech.library.utils.StringUtils;
import com.thirdlib.config.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpTask {
    private final String TAG = getClass().getSimpleName();
    /**
     * Read and write timeout in seconds; the connect timeout is a fixed 5 seconds.
     */
    private static final long TIMEOUT_W = 20L;
    private OkHttpClient mClient;
    /**
     * Copy-on-write because cancelNet iterates this list while OrderCall callbacks on worker
     * threads remove entries from it.
     */
    private List<Call> mCallList = new CopyOnWriteArrayList<>();
    /**
     * Default headers added to every request ahead of the per-call headers.
     */
    private Map<String, String> mHeader;

    public HttpTask() {
        init();
        mHeader = new HashMap<>();
    }

    private void init() {
        // Retry is off, so a failed connection reaches the Callback's onFailure once and is not
        // silently retried.
        mClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false) //如果连接失败，是否重试
                .connectTimeout(5, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(TIMEOUT_W, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(TIMEOUT_W, TimeUnit.SECONDS) //设置写的超时时间
                .sslSocketFactory(RxUtils.createSSLSocketFactory())     // 设置安全套接字层工厂
                // the token and voice servers' addresses as the app's environment names them
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(ConfigManager.getInstancs().getHost(chain.request().url().toString())).build()))
                .build();
    }

    /**
     * The defaults are replaced rather than merged, so a header from an earlier setHeader call is
     * gone unless it is passed again.
     */
    public void setHeader(@NonNull Map<String, String> header) {
        mHeader.clear();
        mHeader.putAll(header);
    }

    /**
     * Entries with a null or empty key are skipped, and a null value is sent as an empty string.
     * For example, {"username": null, "": "x"} becomes the single field "username=". These calls
     * are not added to mCallList, so cancelNet does not reach them.
     */
    public void postForm(@NonNull String url,
                              Map<String, String> header,
                              Map<String, String> params,
                              HttpListener<String> listener) {
        PaicLog.i(TAG, url + "\n" + StringUtils.toJson(params));
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry: params.entrySet()) {
                if(!TextUtils.isEmpty(entry.getKey())) {
                    formBuilder.add(entry.getKey(),  entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        Request.Builder builder = builder(header);
        final Request request = builder.url(url).post(formBuilder.build()).build();
        final Call call = mClient.newCall(request);
        // Returns at once; the listener is called later on an OkHttp thread.
        call.enqueue(new OrderCall(listener));
    }

    /**
     * The params map is serialized to a JSON body, and the response is written to targetFile by
     * FileCall. targetFile and its parent must be non-null.
     */
    public void tts(@NonNull String url, Map<String, String> header, Map<String, Object> params, File targetFile,
                    final HttpListener<File> listener) {
        PaicLog.i(TAG, url + "\n" + StringUtils.toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),  StringUtils.toJson(params));
        Request.Builder builder = builder(header);
        final Request request = builder.post(body).url(url).build();
        final Call call = mClient.newCall(request);

        // The directories must exist before FileCall opens its output stream. The result of mkdirs
        // is not checked.
        if(!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        call.enqueue(new FileCall(targetFile, listener));
    }


    /**
     * Works like asr, but the Call is tracked for cancelNet and returned so the caller can cancel
     * it directly.
     */
    public Call stts(@NonNull String url, Map<String, String> header, Map<String, Object> params,
                          final HttpListener<String> listener) {
        PaicLog.i(TAG, url + "\n" + StringUtils.toJson(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),  StringUtils.toJson(params));
        Request.Builder builder = builder(header);
        final Request request = builder.post(body).url(url).build();
        final Call call = mClient.newCall(request);
        // Added before enqueue, so the list already holds the call when OrderCall removes it.
        mCallList.add(call);

        call.enqueue(new OrderCall(listener));
        return  call;
    }

    /**
     * Cancelled calls end in OrderCall.onFailure, which removes them from the list. This method
     * does not clear the list itself.
     */
    public void cancelNet() {
        for (Call call : mCallList) {
            call.cancel();
        }
    }
    public void asr(@NonNull String url, Map<String, String> header, Map<String, Object> params,
                    final HttpListener<String> listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),  StringUtils.toJson(params));
        Request.Builder builder = builder(header);
        final Request request = builder.post(body).url(url).build();
        final Call call = mClient.newCall(request);
        call.enqueue(new AsrCall(listener));
    }

    /**
     * Uses addHeader, so a name present in both maps is sent twice rather than replaced. Per-call
     * null values become "", while values from mHeader are passed unchanged.
     */
    private Request.Builder builder(Map<String, String> header) {
        Request.Builder builder = new  Request.Builder();
        for (Map.Entry<String, String> entry : mHeader.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        if(header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder;
    }

    /**
     * Outcome codes in onResponse: 0 means the file was written, 2 means reading or writing the
     * stream threw, 3 means there was no body, and any other value is the HTTP status. Transport
     * failures report 0 through onFailure instead.
     */
    private class FileCall implements Callback{
        private File mFile;
        private HttpListener<File> mListener;

        FileCall(File targetFile, HttpListener<File> listener) {
            mFile  = targetFile;
            mListener = listener;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            if (mListener != null) {
                mListener.onFailure(0, e.getMessage(), e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            InputStream is;
            FileOutputStream outputStream = null;
            int cose = 0;
            String msg = "";
            Exception exception = null;
            String type = response.header("Content-Type");
            // A missing Content-Type counts as empty, so the contains check below does not throw.
            if(type == null) type = "";
            // A 200 response whose type mentions json is treated as an error. For example, 200
            // with "application/json;charset=utf-8" gives cose 200 and msg set to the body text,
            // and the listener's onFailure receives both.
            if (response.code() == 200 && !type.toLowerCase().contains("json")) {
                //文件下载
                ResponseBody body = response.body();
                if(body != null) {
                    is = body.byteStream();
                    byte[] buffer = new byte[2048];
                    int len;

                    try {
                        // Overwrites any existing file, copying 2048 bytes at a time.
                        outputStream = new FileOutputStream(mFile);
                        while ((len = is.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        cose = 0;
                        // Closed here on success. The finally block closes both streams again and
                        // ignores any error.
                        try {
                            is.close();
                            outputStream.flush();
                            outputStream.close();
                        } catch (Exception e) {
                            PaicLog.e(TAG, e.getMessage(), e);
                        }
                    } catch (Exception e) {
                        PaicLog.e(TAG, e.getMessage(), e);
                        msg = e.getMessage();
                        exception = e;
                        // The file may already be partly written; it is deleted below before the
                        // failure is reported.
                        cose = 2;
                    } finally {
                        try {
                            if (outputStream != null) outputStream.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                } else {
                    cose = 3;
                }
            } else {
                // The HTTP status becomes the code and the body text becomes the message. If
                // reading the body fails, msg stays empty.
                cose = response.code();
                try {
                    final ResponseBody body = response.body();
                    msg = body == null ? response.toString() : body.string();
                } catch (IOException ignored) {

                }
            }

            if (mListener != null) {
                if(cose == 0) {
                    mListener.onSuccess(mFile);
                } else {
                    // The file at mFile is deleted before onFailure, so the caller is not left
                    // with a partial or error file there.
                    if(mFile != null) {
                        PaicLog.i(TAG, "delete " + mFile.getName() + " " + mFile.delete());
                    }
                    mListener.onFailure(cose, msg, exception);
                }
            }
        }
    }

    /**
     * startTime is taken when asr enqueues the call, so resultTime covers queueing, the network
     * round trip and reading the body, in milliseconds.
     */
    private class AsrCall implements Callback{
        private HttpListener<String> mListener;
        long startTime;

        AsrCall(HttpListener<String> listener) {
            mListener = listener;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            if (mListener != null) {
                mListener.onFailure(0, e.getMessage(), e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            ResponseBody body = response.body();
            // With no body, the listener is not called at all.
            if (body == null) {
                return;
            }
            if (mListener != null) {
                try {
                    String msg = body.string();
                    // A 2xx body is parsed, given a data object if it lacks one, stamped with
                    // resultTime, and serialized again. The caller therefore receives JSON holding
                    // only the fields AsrResultPojo maps.
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        AsrResultPojo result = gson.fromJson(msg, AsrResultPojo.class);
                        // Gson returns null for an empty body; that case is reported with the HTTP
                        // status.
                        if (result == null) {
                            mListener.onFailure(response.code(), msg, null);
                            return;
                        }
                        if (result.getData() == null) {
                            result.setData(new AsrResultPojo.DataBean());
                        }
                        result.getData().setResultTime(System.currentTimeMillis() - startTime);
                        msg = gson.toJson(result);
                        mListener.onSuccess(msg);
                    } else {
                        mListener.onFailure(response.code(), msg, null);
                    }

                } catch (IOException e) {
                    // Code 1 means the body could not be read. An unparsable body is reported with
                    // the HTTP status instead.
                    mListener.onFailure(1, e.getMessage(), e);
                } catch (JsonParseException e) {
                    mListener.onFailure(response.code(), e.getMessage(), e);
                }
            }

        }
    }

    /**
     * Removes the call from mCallList on both paths before notifying, so cancelNet only touches
     * calls still in flight.
     */
    private class OrderCall implements Callback{
        private HttpListener<String> mListener;
        long startTime;

        OrderCall(HttpListener<String> listener) {
            mListener = listener;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            mCallList.remove(call);
            if (mListener != null) {
                mListener.onFailure(0, e.getMessage(), e);
            }
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) {
            mCallList.remove(call);
            ResponseBody body = response.body();
            if (body == null) {
                return;
            }
            if (mListener != null) {
                try {
                    String msg = body.string();
                    // Status 200–299 gives onSuccess with the raw text; any other status gives
                    // onFailure with that status and the body.
                    if (response.isSuccessful()) {
                        mListener.onSuccess(msg);
                    } else {
                        mListener.onFailure(response.code(), msg, null);
                    }
                } catch (IOException e) {
                    mListener.onFailure(1, e.getMessage(), e);
                }
            }

        }
    }
}
