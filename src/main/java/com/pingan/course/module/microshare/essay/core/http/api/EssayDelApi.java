/*
 * Deletes an image-text or video share by posting a RequestBean with the resource code, type and a
 * fixed delete flag to the delete endpoint, with the shared request map as query parameters.
 */
package com.pingan.course.module.microshare.essay.core.http.api;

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
 * @类描述  删除图文或者视频
 */
public class EssayDelApi extends XJLApi<GenericResp<EssayDelApi.Entity>> {

    /**
     * Created once per instance and filled in the constructor, so each EssayDelApi deletes one
     * resource.
     */
    RequestBean mRequestBean = new RequestBean();
    public EssayDelApi(String code,int type) {
        mRequestBean.code = code;
        mRequestBean.type = type;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {

        final Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST,"/microshare/app/share/delete"), getRequestMap(), mRequestBean);
    }

    public interface Api {

        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> temp, @Body RequestBean bean);
    }


    public static class Entity{

    }

    private class RequestBean{
        private String code;  //资源编号
        /**
         * Fixed at "1" and never changed, so every request sent from here carries the delete flag.
         */
        private String delFlag = "1";//是否删除 必须传1
        private int type; //1:图文,2:视频
    }

}
