package com.pingan.hrx.commons.http.upload;

import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.api.HrxApiService;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.picupload.ResIobsEntity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Uploads a picture to the object storage: asks the server for an upload token (object key,
 * upload address, signature), then sends the file there with that signature.
 */
public class UploadBussiness {

    public interface UploadListener {
        void getTokenFail(String msg, String code);

        void onUploadSuccess(int index, ResIobsEntity iobsEntity);

        void onProgress(double current, double total);

        void onError(String msg, int status);
    }

    /** The upload token: where and how to send the file, and where it is kept afterwards. */
    static class UploadToken extends ResIobsEntity {
        String uploadUrl;
        String authorization;
        String date;
    }

    interface TokenService {
        @POST("app/clientapi/iobs/getUploadToken.do")
        Call<ResponseBaseBean<UploadToken>> getUploadToken(@Body RequestBody body);
    }

    private UploadListener listener;

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void getImgToken(final String path) {
        final File file = new File(path);
        Map<String, Object> body = new HashMap<>();
        body.put("fileName", file.getName());
        RetrofitManager.getInstance().createReq(TokenService.class).getUploadToken(HttpUtils.getRequestBody(body))
                .enqueue(new ICallBack<ResponseBaseBean<UploadToken>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<UploadToken> responseBean) {
                        UploadToken token = responseBean.getData();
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
                            listener.getTokenFail(t == null ? "" : t.getMessage(), code);
                        }
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }

    private void upload(File file, final UploadToken token) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("key", RequestBody.create(MediaType.parse("text/plain"), token.getKey()));
        parts.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        if (listener != null) {
            listener.onProgress(0, file.length());
        }
        RetrofitManager.getNewInstance(token.uploadUrl, false).createReq(HrxApiService.class)
                .upload(parts, token.authorization, token.date)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean responseBean) {
                        if (listener != null) {
                            listener.onProgress(file.length(), file.length());
                            listener.onUploadSuccess(0, token);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean isNetErr) {
                        if (listener != null) {
                            int status;
                            try {
                                status = Integer.parseInt(code);
                            } catch (NumberFormatException e) {
                                status = -1;
                            }
                            listener.onError(t == null ? "" : t.getMessage(), status);
                        }
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }
}
