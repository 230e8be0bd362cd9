/*
 * Uploads a batch of track records to the server's app-track endpoint as one form POST with token,
 * timestamp and data fields. The constructor does all the preparation: it resolves the URL,
 * serializes the list to JSON, derives the token, and builds the client and the body. run() then
 * only checks the URL and enqueues the call. Results come back asynchronously through the optional
 * IHttpListener: onSuccess with the response text, or onFailure with a message.
 */
package com.pingan.common.core.track.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.track.db.TrackEntity;
import com.pingan.jar.utils.MD5Util;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HttpTask implements Runnable {
    public static final String TOKEN_APPID = "YOUR_TOKEN_APPID";
    private final IHttpListener mHttpListener;
    private OkHttpClient mClient;
    private Request mRequest;
    private final String mTimeMills;
    private final String mToken;
    private final String mData;
    private final String path;
    private RequestBody formBody;


    public HttpTask(List<TrackEntity> entityList, IHttpListener httpListener) {
        mHttpListener = httpListener;
        // Resolved once here; run() checks this stored value and never re-reads it.
        path = HttpCore.getInstance().getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRACK);
        // One timestamp feeds both the token hash and the timestamp field, so the two values sent
        // always belong together.
        long timeMills = System.currentTimeMillis();
        String pre = "" + timeMills;
        // token = MD5(app id + timestamp)
        mToken = MD5Util.getMD5String(TOKEN_APPID + pre);
        mTimeMills = "" + timeMills;
        // Serialized now, so later changes to the list or its entities are not part of the upload.
        mData = new Gson().toJson(entityList);
        initOkHttpRequest();
    }

    private void initOkHttpRequest() {
        mClient = new OkHttpClient.Builder().build();
        formBody = new FormBody.Builder()
                .add("token", mToken)
                .add("timestamp", mTimeMills)
                .add("data", mData)
                .build();
    }

    @Override
    public void run() {
        // run() returns as soon as the call is enqueued; the listener is called later on OkHttp's
        // callback thread, not on the thread running this task.
        if (isLegalUrl(path)) {
            try {
                postOkHttp();
            } catch (Exception e) {
                if (mHttpListener != null) {
                    mHttpListener.onFailure(e.getMessage());
                }
            }
        } else {
            if (mHttpListener != null) {
                mHttpListener.onFailure("url=" + path + ":不合法");
            }
        }
    }

    private boolean isLegalUrl(final String url) {
        return !TextUtils.isEmpty(url) && url.toUpperCase().startsWith("HTTP");
    }

    private void postOkHttp() {
        mRequest = new Request.Builder().url(path).post(formBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (mHttpListener != null) {
                    mHttpListener.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (mHttpListener != null) {
                    // Only exactly 200 counts as success; any other status, 204 included, reaches
                    // onFailure as the bare code, for example "404".
                    if (response.code() != 200) {
                        response.close();
                        mHttpListener.onFailure("" + response.code());
                    } else {
                        String result;
                        try {
                            result = response.body().string();
                        } catch (Exception e) {
                            mHttpListener.onFailure(e.getMessage());
                            return;
                        }
                        mHttpListener.onSuccess(result);
                    }
                }
            }
        });
    }

    public class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
