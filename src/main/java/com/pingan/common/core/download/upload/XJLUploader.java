/*
 * Uploads form fields and files over HTTP with its own OkHttp client, either as a multipart POST
 * or as a single-file PUT, and reports the outcome to the UploadListener carried by the
 * UploadParam. Every public entry point first rejects bad params with check. It then builds the
 * request through getRequest or getPutRequest, both of which finish in createSignHead, which adds
 * the signing headers. Asynchronous uploads enqueue the call and route the response through
 * parseResponse, with callbacks posted to the main thread. The blocking variants execute on the
 * caller's thread and call the listener directly.
 */
package com.pingan.common.core.download.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.exception.XJLApiException;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.log.XJLLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 使用okhttp进行上传
 */
public class XJLUploader {
    /**
     * Bound to the main looper, so asynchronous listener callbacks run on the UI thread whichever
     * OkHttp thread produced them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String TAG = "XJLUploader";
    /**
     * Built from the shared HttpCore client by newBuilder, so it keeps that client's settings but
     * uses 50-second read, connect and write timeouts.
     */
    private OkHttpClient mOkHttpClient;

    private XJLUploader() {
        if (mOkHttpClient == null) {
            mOkHttpClient = HttpCore.getInstance().getOkHttpClient().newBuilder()
                    .readTimeout(50, TimeUnit.SECONDS)
                    .connectTimeout(50, TimeUnit.SECONDS)
                    .writeTimeout(50, TimeUnit.SECONDS).build();
        }
    }

    /**
     * Holder-class idiom: the JVM initializes Holder once, thread-safely, on the first getInstance
     * call, which is when the instance is created.
     */
    public static XJLUploader getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        private static final XJLUploader instance = new XJLUploader();
    }


    /**
     * Multipart POST upload that returns at once and reports to the listener on the main thread;
     * nothing is reported when check rejects the param.
     */
    public void upload(UploadParam param) {
        if (check(param)) {
            return;
        }
        asyncUpload(param, getRequest(param), COMMON_UPLOAD_TYPE);

    }

    /**
     * PUT upload of one local file whose path and media type come from the header entries
     * localFilePath and Content-Type. A missing entry throws IllegalArgumentException on this
     * calling thread, and success is reported with a null JSON object.
     */
    public void uploadByPut(UploadParam param) {
        if (check(param)) {
            return;
        }
        asyncUpload(param, getPutRequest(param), ALIYUN_UPLOAD_TYPE);

    }

    /**
     * Blocking upload that must run off the main thread. Without a listener it delegates to
     * uploadSync and maps any exception to null. With one, non-2xx codes, a null body, JSON errors
     * and I/O errors all go to onFailure, and the method returns null.
     */
    public JSONObject uploadSyncWithListener(UploadParam param) {
        if (check(param)) {
            return null;
        }

        UploadListener uploadListener = param.getListener();


        if (uploadListener == null) {
            // 没有监听就直接上传
            try {
                return uploadSync(param);
            } catch (Exception e) {
                return null;
            }
        }

        Request request = getRequest(param);
        Call call = mOkHttpClient.newCall(request);
        //同步要在子线程中请求
        try {
            Response response = call.execute();
            if (response.isSuccessful()) {
                XJLLog.i(TAG, String.format("upload to\"%s\"%s", call.request().url(), " isSuccessful"));
                if (response.body() != null) {
                    //同步在子线程，所以直接回调。 异步需要切到主线程回调
                    String jsonString = response.body().string();

                    JSONObject result = new JSONObject(jsonString);
                    uploadListener.onSuccess(call, response, result);
                    return result;
                } else {
                    IOException e = new XJLApiException(response.code(), "response body is null ");
                    uploadListener.onFailure(call, e);
                    return null;
                }
            } else {
                response.close();
                IOException e = new XJLApiException(response.code(), String.format("upload fail response code :%d", response.code()));
                uploadListener.onFailure(call, e);
                return null;
            }
        } catch (Exception e) {
            XJLLog.e(TAG, "upload failed to server:", e);
            // Wraps every exception type, including JSONException, in an IOException so the
            // listener sees a single failure type.
            IOException ioException = new IOException("upload failed to server:" + e.getMessage());
            uploadListener.onFailure(call, ioException);
            return null;
        }
    }

    /**
     * Blocking upload with no callbacks. It returns the parsed JSON body, or null only when check
     * rejects the param, and throws for a non-2xx code, a null body, an I/O error or a body that
     * is not a JSON object.
     */
    public JSONObject uploadSync(UploadParam param) throws Exception {
        if (check(param)) {
            return null;
        }

        Request request = getRequest(param);
        Call call = mOkHttpClient.newCall(request);
        //同步要在子线程中请求
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new Exception(String.format("upload fail response code :%d", response.code()));
        }
        XJLLog.i(TAG, String.format("upload to\"%s\"%s", call.request().url(), " isSuccessful"));
        if (response.body() == null) {
            throw new Exception("upload fail response body == null");
        }

        String jsonString = response.body().string();
        return new JSONObject(jsonString);

    }

    /**
     * Blocking upload whose outcome reaches only the listener, directly on the calling thread,
     * using the same body checks as the async path. Only IOException is caught, and without a
     * listener nothing is reported.
     */
    public void uploadSyncWithListenerForLive(UploadParam param) {
        if (check(param)) {
            return;
        }

        Request request = getRequest(param);
        Call call = mOkHttpClient.newCall(request);

        try {
            Response response = call.execute();
            parseResponse(call, response, param, true, COMMON_UPLOAD_TYPE);
        } catch (IOException e) {
            XJLLog.e(TAG, "upload failed to server:", e);
            IOException ioException = new IOException("upload failed to server:" + e.getMessage());
            if (param.getListener() != null) {
                param.getListener().onFailure(call, ioException);
            }
        }

    }

    /**
     * Returns true when the upload must be skipped: no client, no param, or a null or empty remote
     * URL.
     */
    private boolean check(UploadParam param) {
        return mOkHttpClient == null
                || param == null
                || TextUtils.isEmpty(param.getRemoteUrl());
    }


    private Request getRequest(UploadParam param) {
        XJLLog.i(TAG, "url:" + param.getRemoteUrl());
        String url = param.getRemoteUrl();

        Request.Builder requestBuilder = null;

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.MIXED);


        // Collects only the String-valued body entries, because createSignHead signs these; values
        // of other types are sent but not signed.
        HashMap<String, String> param2 = new HashMap<>();

        if (param.getBody() != null) {
            for (String key : param.getBody().keySet()) {
                Object object = param.getBody().get(key);
                if (object instanceof String) {
                    param2.put(key, (String) object);
                }
                // Non-File values become text parts via toString; Files become file parts named
                // after the file, with no media type.
                if (!(object instanceof File)) {
                    builder.addFormDataPart(key, object.toString());
                } else {
                    File file = (File) object;
                    builder.addFormDataPart(key, file.getName(), RequestBody.create(null, file));
                }

            }
        }

        MultipartBody requestBody = builder.build();

        requestBuilder = new Request.Builder().url(url).tag(param.getRemoteUrl())
                .post(new ProgressRequestBody(requestBody, param.getListener()));


        HashMap<String, String> headerParama = param.getHeader();
        if (headerParama != null && headerParama.size() != 0) {
            for (String key : headerParama.keySet()) {
                requestBuilder.addHeader(key, headerParama.get(key));
            }
        }
        // Replaces the remote-URL tag set above, so every request carries TAG and cancel(TAG)
        // stops all running or queued uploads.
        requestBuilder.tag(TAG);
        return createSignHead(requestBuilder, param2);

    }

    /**
     * Chooses how parseResponse treats a 2xx response: COMMON expects a JSON body, ALIYUN reports
     * success without reading the body.
     */
    private static final int COMMON_UPLOAD_TYPE = 0;
    private static final int ALIYUN_UPLOAD_TYPE = 1;

    /**
     * Both header entries must be non-empty. For example, Content-Type image/jpeg with
     * localFilePath naming a photo yields a body of that file typed image/jpeg.
     */
    private RequestBody getPutRequestToAliYun(UploadParam param) {
        XJLLog.i(TAG, "url:" + param.getRemoteUrl());
        String localFilePath = "";
        String mediaType = "";
        if (param.getHeader() != null) {
            for (String key : param.getHeader().keySet()) {
                String value = param.getHeader().get(key);
                if (key.equals("Content-Type")) {
                    mediaType = value;
                } else if (key.equals("localFilePath")) {
                    localFilePath = value;
                }
            }
        }

        if (TextUtils.isEmpty(localFilePath) || TextUtils.isEmpty(mediaType)) {
            throw new IllegalArgumentException("Both localFilePath and mediaType can not be null!");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), new File(localFilePath));


        return requestBody;

    }

    private Request getPutRequest(UploadParam param) {
        XJLLog.i(TAG, "url:" + param.getRemoteUrl());
        String url = param.getRemoteUrl();

        Request.Builder requestBuilder = null;

        // Stays empty, so the signature header for a PUT is computed over an empty field map.
        HashMap<String, String> param2 = new HashMap<>();

        RequestBody requestBody = getPutRequestToAliYun(param);
        requestBuilder = new Request.Builder().url(url).tag(param.getRemoteUrl())
                .put(new ProgressRequestBody(requestBody, param.getListener()));

        // Every header entry is added as a request header, including the Content-Type and
        // localFilePath read above.
        HashMap<String, String> headerParama = param.getHeader();
        if (headerParama != null && headerParama.size() != 0) {
            for (String key : headerParama.keySet()) {
                requestBuilder.addHeader(key, headerParama.get(key));
            }
        }
        requestBuilder.tag(TAG);
        return createSignHead(requestBuilder, param2);

    }


    /**
     * @param param 表单中的字符串参数，用于生成签名头
     */
    private Request createSignHead(Request.Builder requestBuilder, Map<String, String> param) {
        // Adds the headerMap signature header that HttpDataSource computes from the form fields,
        // plus Referer and sid, then builds the request; a null field map counts as empty.
        Map<String, String> map;
        if (param == null) {
            map = new HashMap<>();
        } else {
            map = param;
        }
        requestBuilder.addHeader("headerMap", HttpDataSource.getInstance().getHeaderMap(map))
                .addHeader("Referer", HeaderParam.getRefererUrl())
                .addHeader("sid", HttpDataSource.getInstance().getSID());

        return requestBuilder.build();
    }


    /**
     * OkHttp runs these callbacks on a background thread, so both paths pass isSync false to be
     * posted to the main thread. A transport failure is only logged when the param has no
     * listener.
     */
    private void asyncUpload(final UploadParam param, final Request request, final int type) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XJLLog.e(TAG, e.toString());
                if (param.getListener() != null) {
                    postFailure(param.getListener(), call, e, false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                parseResponse(call, response, param, type);
            }
        });
    }


    private void parseResponse(final Call call, Response response, final UploadParam param, int type) throws IOException {
        parseResponse(call, response, param, false, type);
    }

    /**
     * Without a listener it returns before reading the body. A 2xx COMMON upload needs a body with
     * a nonzero content length, though an unknown length of -1 still passes and is read in full.
     * Any non-2xx code becomes a generic IOException.
     */
    private void parseResponse(final Call call, Response response, final UploadParam param, boolean isSync, int type) throws IOException {

        if (param.getListener() == null) {
            response.close();
            return;
        }
        if (response.isSuccessful()) {
            XJLLog.d(TAG, String.format("upload to\"%s\"%s", call.request().url(), " isSuccessful"));

            if (type == ALIYUN_UPLOAD_TYPE) {
                response.close();
                postSuccess(param.getListener(), call, response, null, isSync);
                return;
            }
            if (response.body() != null && response.body().contentLength() != 0) {
                //同步在子线程，所以直接回调。 异步需要切到主线程回调
                String jsonString = response.body().string();
                parseJsonString(call, response, param, isSync, jsonString);

                return;
            }

            XJLLog.i(TAG, "response body == null");
            IOException ioException = new IOException("response body == null");
            postFailure(param.getListener(), call, ioException, isSync);
            return;
        }

        XJLLog.i(TAG, "upload failed to server");
        response.close();
        IOException ioException = new IOException("upload failed to server:");
        postFailure(param.getListener(), call, ioException, isSync);

    }

    /**
     * A body that is not a JSON object, such as array text, is reported through onFailure as an
     * IOException.
     */
    private void parseJsonString(final Call call, Response response, final UploadParam param, boolean isSync, String jsonString) {
        try {
            JSONObject result = new JSONObject(jsonString);
            postSuccess(param.getListener(), call, response, result, isSync);
        } catch (Exception e) {
            XJLLog.e(TAG, "error parse to json ", e);
            IOException ioException = new IOException("error parse to json ");
            postFailure(param.getListener(), call, ioException, isSync);
        }
    }

    /**
     * 停止一个Call
     */
    public void cancel(String tag) {
        // Checks queued calls as well as running ones, since an enqueued upload may still be
        // waiting for a dispatcher slot; tags are compared with equals.
        if (mOkHttpClient == null || TextUtils.isEmpty(tag)) {
            return;
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }


    /**
     * isSync true means the caller is already on a worker thread, so the listener is called
     * directly; otherwise the call is posted to the main looper.
     */
    private void postFailure(final UploadListener listener, final Call call, final IOException e, boolean isSync) {
        if (isSync) {
            listener.onFailure(call, e);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(call, e);
                }
            });
        }
    }


    /**
     * Follows the same threading rule as postFailure; jsonObject is null for ALIYUN uploads.
     */
    private void postSuccess(final UploadListener listener, final Call call, final Response response, final JSONObject jsonObject, boolean isSync) {
        if (isSync) {
            listener.onSuccess(call, response, jsonObject);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(call, response, jsonObject);
                }
            });
        }
    }
}
