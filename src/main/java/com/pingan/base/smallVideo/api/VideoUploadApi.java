/*
 * Saves a share (text content plus video metadata) by POSTing to
 * /microshare/app/share/insertOrUpdate. The caller fills a RequestBean, and the constructor stamps
 * fixed saveType, type and processType values onto it. build() then sends the bean as the request
 * body, with getRequestMap() as query parameters, and the reply is a GenericResp carrying a
 * Boolean.
 */
package com.pingan.base.smallVideo.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class VideoUploadApi extends XJLApi<GenericResp<Boolean>> {
    private RequestBean requestBean;
    /**
     * Changes the caller's bean in place and overwrites any saveType, type or processType it
     * already held. A null bean throws NullPointerException here.
     */
    public VideoUploadApi(RequestBean requestBean) {
        this.requestBean = requestBean;
        requestBean.saveType = "1";
        requestBean.type = 1;
        requestBean.processType = "microsharemaster";
    }

    @Override
    public Flowable<GenericResp<Boolean>> build() {
        return createApi(VideoUploadApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                "/microshare/app/share/insertOrUpdate"),
                getRequestMap(),requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Boolean>> of(@Url String url, @QueryMap Map<String, String> map, @Body VideoUploadApi.RequestBean categoryResp);
    }
    /**
     * Request body. The caller sets the category, code, content and video fields; the three fixed
     * fields are always replaced by the constructor.
     */
    public static class RequestBean {
        // 分类编码
        public String categoryId;
        public String code;
        public String content;
        public String processType;

        public String randomCode;
        public String saveType;
        public String specialCode;
        public int type;
        public String videoCoverUrl;
        public int videoDuration;
        public int videoHeight;
        public int videoRotation;
        public String videoUrl;
        public int videoWidth;
    }
}
