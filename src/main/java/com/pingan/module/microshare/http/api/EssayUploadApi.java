/*
 * Builds the POST request to /microshare/app/share/insertOrUpdate on the server host and returns a
 * GenericResp wrapping a Boolean. The body holds the post content, images, category, specialCode,
 * randomCode and the save and type codes. The constructor fills the RequestBean once, and build()
 * passes it with getRequestMap's query map to the Retrofit interface Api.
 */
package com.pingan.module.microshare.http.api;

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

/**
 *  /microshare/app/share/insertOrUpdate
 */

public class EssayUploadApi extends XJLApi<GenericResp<Boolean>> {
    private RequestBean requestBean = new RequestBean();

    /**
     * saveType and type are stored exactly as given, with no range check, and every string may be
     * null.
     */
    public EssayUploadApi(String content, String images, String categoryId, String specialCode, int saveType, int type, String randomCode) {
        this.requestBean.content = content;
        this.requestBean.images = images;
        this.requestBean.saveType = saveType;
        this.requestBean.type = type;
        this.requestBean.categoryId = categoryId;
        this.requestBean.specialCode = specialCode;
        this.requestBean.randomCode = randomCode;
        // Not a constructor argument: every request from this class carries the same processType
        // string.
        this.requestBean.processType = "microsharemaster";
    }

    @Override
    public Flowable<GenericResp<Boolean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                "/microshare/app/share/insertOrUpdate"), getRequestMap(),requestBean);
    }

    private class RequestBean {
        public String content;

        public String images;

        private String categoryId ;

        private String specialCode ;

        private String randomCode;

        private String processType;

        public int saveType;

        public int type;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Boolean>> of(
                @Url String url,
                @QueryMap Map<String, String> queryParams,
                @Body EssayUploadApi.RequestBean requestBean);
    }
}
