/*
 * Uploads one picture in two steps. getImgToken posts the file name, and a bucket when one is
 * given, to get an upload token. upload then sends the file as multipart form data to the token's
 * uploadUrl on a background thread and posts the outcome back to the main thread. Every outcome
 * goes to the single listener from setUploadListener; when that listener is null the outcome is
 * dropped.
 */
package com.pingan.hrx.commons.http.upload;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.picupload.ResIobsEntity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Uploads a picture to the object storage: asks the server for an upload token (object key and
 * a signed upload address), then sends the file to that address.
 */
public class UploadBussiness {

    /**
     * Token failures go to getTokenFail. Upload outcomes go to onProgress, onUploadSuccess or
     * onError and arrive on the main thread.
     */
    public interface UploadListener {
        void getTokenFail(String msg, String code);

        void onUploadSuccess(int index, ResIobsEntity iobsEntity);

        void onProgress(double current, double total);

        void onError(String msg, int status);
    }

    /** The upload token: the signed address to send the file to, and where it is kept afterwards. */
    static class UploadToken extends ResIobsEntity {
        /**
         * Gson fills this together with the inherited storage fields. A missing value stops the
         * upload with getTokenFail.
         */
        String uploadUrl;
    }

    interface TokenService {
        @POST("app/clientapi/iobs/getUploadToken.do")
        Call<ResponseBaseBean<UploadToken>> getUploadToken(@Body RequestBody body);
    }

    /**
     * Both steps read this field at the moment each callback fires, so a listener set or cleared
     * during an upload takes effect for the callbacks that follow.
     */
    private UploadListener listener;

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void getImgToken(final String path) {
        getImgToken(path, null);
    }

    /** Same as getImgToken(path), asking for a token in the given storage bucket when one is set. */
    public void getImgToken(final String path, String bucket) {
        final File file = new File(path);
        Map<String, Object> body = new HashMap<>();
        body.put("fileName", file.getName());
        // A null bucket leaves the key out of the request entirely instead of sending null.
        if (bucket != null) {
            body.put("bucket", bucket);
        }
        RetrofitManager.getInstance().createReq(TokenService.class).getUploadToken(HttpUtils.getRequestBody(body))
                .enqueue(new ICallBack<ResponseBaseBean<UploadToken>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<UploadToken> responseBean) {
                        UploadToken token = responseBean.getData();
                        // A null data or a token without uploadUrl counts as a token failure and
                        // is reported with the envelope's responseCode.
                        if (token == null || token.uploadUrl == null) {
                            if (listener != null) {
                                listener.getTokenFail("no upload token", responseBean.getResponseCode());
                            }
                            return;
                        }
                        upload(file, token);
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<UploadToken>> call, Throwable t, String code, boolean isNetErr) {
                        if (listener != null) {
                            // A null throwable gives an empty message.
                            listener.getTokenFail(t == null ? "" : t.getMessage(), code);
                        }
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    private void upload(final File file, final UploadToken token) {
        if (listener != null) {
            // Progress starts at 0 of the file size in bytes. No intermediate progress is
            // reported, only the full value on success.
            listener.onProgress(0, file.length());
        }
        // The request below runs on its own thread, so results are posted to the main looper to
        // make every listener call happen on the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            Request request = new Request.Builder().url(token.uploadUrl).post(body).build();
            // try-with-resources closes the response, body included, on every path.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                String text = response.body() == null ? "" : response.body().string();
                // An empty body parses to null, so the raw text becomes the message. A body that
                // is not JSON throws and ends in onError with status -1.
                ResponseBaseBean answer = new Gson().fromJson(text, ResponseBaseBean.class);
                // Success needs an HTTP 2xx status and responseCode "0". For example, a 200 answer
                // with responseCode "500" goes to onError with its responseMsg and status 200, the
                // HTTP code rather than the server code.
                boolean stored = response.isSuccessful() && answer != null && "0".equals(answer.getResponseCode());
                final int code = response.code();
                final String msg = answer == null ? text : answer.getResponseMsg();
                main.post(() -> {
                    if (listener == null) {
                        return;
                    }
                    if (stored) {
                        listener.onProgress(file.length(), file.length());
                        // The index is always 0 here, and the token itself is passed as the stored
                        // location.
                        listener.onUploadSuccess(0, token);
                    } else {
                        listener.onError(msg, code);
                    }
                });
            } catch (Exception e) {
                // Any exception, from the network or from parsing, reaches onError with status -1.
                main.post(() -> {
                    if (listener != null) {
                        listener.onError(e.getMessage(), -1);
                    }
                });
            }
        }).start();
    }
}
