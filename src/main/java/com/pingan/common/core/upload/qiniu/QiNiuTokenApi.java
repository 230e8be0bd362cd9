/*
 * Fetches an upload token. build() produces an observable POST to the token path on the server
 * host, with the shared request parameters sent as query values. Entity receives the token, its
 * lifetime in seconds and a domain address wrapped in GenericResp. The Api interface also has a
 * blocking Call variant, which the upload helper uses when a token is needed synchronously.
 */
package com.pingan.common.core.upload.qiniu;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 七牛token获取接口
 */

public class QiNiuTokenApi extends XJLApi<GenericResp<QiNiuTokenApi.Entity>> {

    //视频token
    public static final String VIDEO_TYPE = "1";
    //图片token
    public static final String IMGAE_TYPE = "2";

    @Override
    public Flowable<GenericResp<Entity>> build() {
        String url = getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/common/token");
        // The body is one shared, fieldless RequestBean, so only the query map from
        // getRequestMap() carries data.
        return createApi(Api.class).of(url, getRequestMap(), requestBean);
    }

    /**
     * 网络请求封装类
     */
    public interface Api {
        /**
         * Same endpoint as of(), but it returns a Call that is executed on the calling thread. It
         * does not send the gzip Accept-Encoding header.
         */
        @POST
        Call<GenericResp<Entity>> call(@Url String url, @QueryMap Map<String, String> commonParams, @Body RequestBean body);

        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> commonParams, @Body RequestBean body);
    }


    /**
     * 请求体
     */
    public static class RequestBean {
    }


    private RequestBean requestBean = new RequestBean();

    public static class Entity {
        /**
         * 过期时间 单位秒
         */
        private Integer exipreSeconds;
        /**
         * 七牛云token
         */
        private String token;
        /**
         * 七牛云 domainAddress
         */
        private String domainAddress;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getDomainAddress() {
            return domainAddress;
        }

        public void setDomainAddress(String domainAddress) {
            this.domainAddress = domainAddress;
        }

        public Integer getExipreSeconds() {
            return exipreSeconds;
        }

        public void setExipreSeconds(Integer exipreSeconds) {
            this.exipreSeconds = exipreSeconds;
        }
    }
}
