/*
 * Uploads files using a cached token. Before each upload it asks QiNiuPreference whether the
 * stored token has expired. If it has not, the stored token is reused; otherwise a new one is
 * fetched through QiNiuTokenApi and stored with its lifetime and domain. The params, now carrying
 * the token, are then passed to QiNiuUploadManager. The asynchronous path reports failures through
 * the params' UploadListener, and the blocking path returns null.
 */
package com.pingan.common.core.upload.qiniu;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.upload.IUploadHelper;
import com.pingan.common.core.upload.UploadListener;
import com.pingan.common.core.upload.UploadParams;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class QiNiuUploadHelper implements IUploadHelper {

    private final QiNiuUploadManager uploadManager;

    public QiNiuUploadHelper() {
        this.uploadManager = new QiNiuUploadManager();
    }


    @Override
    public void upload(final Context context, final UploadParams uploadParams) {
        if (QiNiuPreference.getInstance().isExpired()) {
            // The upload starts only inside onNext, so nothing is uploaded until the token request
            // answers.
            XJLApiExecutor.execute(new QiNiuTokenApi().build(), new XJLApiSubscriber<GenericResp<QiNiuTokenApi.Entity>>() {
                @Override
                public void onNext(GenericResp<QiNiuTokenApi.Entity> resp) {

                    QiNiuTokenApi.Entity body = resp.getBody();
                    // A missing body or an empty token is reported as an IllegalArgumentException
                    // with an empty first argument, and the cache is left unchanged. The upload is
                    // started before the new token is written to QiNiuPreference.
                    if (body != null && !TextUtils.isEmpty(body.getToken())) {
                        uploadParams.setUploadToken(body.getToken());
                        uploadManager.upload(context, uploadParams);
                        QiNiuPreference.getInstance().setToken(body.getExipreSeconds(), body.getToken(), body.getDomainAddress());
                    } else {
                        UploadListener uploadListener = uploadParams.getUploadListener();
                        if (uploadListener != null) {
                            uploadListener.onError("", new IllegalArgumentException("七牛云token获取失败"));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    UploadListener uploadListener = uploadParams.getUploadListener();
                    if (uploadListener != null) {
                        uploadListener.onError("", e);
                    }
                }
            }, context);
        } else {
            // The token is still valid, so the upload starts without a token request.
            uploadParams.setUploadToken(QiNiuPreference.getInstance().getToken());
            uploadManager.upload(context, uploadParams);
        }
    }


    @Override
    public ResponseInfo uploadSync(Context context, UploadParams params) {
        try {
            // The token request runs on the calling thread through call.execute(), so this path is
            // for callers that are allowed to block on network work.
            if (!QiNiuPreference.getInstance().isExpired()) {
                params.setUploadToken(QiNiuPreference.getInstance().getToken());
                return uploadManager.uploadSync(context, params);
            } else {
                Call<GenericResp<QiNiuTokenApi.Entity>> call = getCall(params);
                Response<GenericResp<QiNiuTokenApi.Entity>> response = call.execute();
                if (response.isSuccessful()) {
                    GenericResp<QiNiuTokenApi.Entity> resp = response.body();
                    // Stricter than the asynchronous path, because the response's own isSuccess()
                    // flag must also be true. An HTTP error, a false flag, a missing body or an
                    // empty token all skip the upload and end in the null return below.
                    if (resp != null && resp.isSuccess() && resp.getBody() != null && !TextUtils.isEmpty(resp.getBody().getToken())) {
                        QiNiuTokenApi.Entity body = resp.getBody();
                        params.setUploadToken(body.getToken());
                        QiNiuPreference.getInstance().setToken(body.getExipreSeconds(), body.getToken(), body.getDomainAddress());
                        return uploadManager.uploadSync(context, params);
                    }
                }
            }
        } catch (IOException e) {
            // Only an IOException from the token request or the upload is caught, and the method
            // then returns null.
            e.printStackTrace();
        }
        return null;
    }

    @NotNull
    private Call<GenericResp<QiNiuTokenApi.Entity>> getCall(UploadParams params) {
        // The call is built directly on HttpCore's Retrofit instance, with HttpDataSource's
        // default parameters and a new empty RequestBean, instead of going through XJLApi.
        String url = HttpCore.getInstance().getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/token");
        return HttpCore.getInstance().getRetrofit().create(QiNiuTokenApi.Api.class).call(url, HttpDataSource.getInstance().getDefaultParam(), new QiNiuTokenApi.RequestBean());
    }
}
