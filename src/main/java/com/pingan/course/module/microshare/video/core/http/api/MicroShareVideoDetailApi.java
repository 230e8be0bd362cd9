/*
 * Loads the detail of one share. The constructor builds a body of type, code and a fixed fromType.
 * build() POSTs it to the share detail path on the server host with getRequestMap() as query
 * parameters, and the share item comes back inside Entity under wfxShareResp.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**************************************
 * <p>
 * Implementation Requirement：
 * <p>
 * 微分享详情
 **************************************/

public class MicroShareVideoDetailApi extends XJLApi<GenericResp<MicroShareVideoDetailApi.Entity>> {

    RequestBean mRequestBean = new RequestBean();

    public MicroShareVideoDetailApi(int type, String code) {
        mRequestBean.code = code;
        // The int type is sent as text, so 2 becomes "2", and fromType is "single" for every
        // request.
        mRequestBean.type = "" + type;
        mRequestBean.fromType = "single";
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/share/detail"), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {

        /**
         * Holds the share item returned by the detail path and is the only field of the response
         * data.
         */
        private MicroShareVideoItem wfxShareResp;

        public MicroShareVideoItem getWfxShareResp() {
            return wfxShareResp;
        }

        public void setWfxShareResp(MicroShareVideoItem wfxShareResp) {
            this.wfxShareResp = wfxShareResp;
        }

    }

    private class RequestBean {
        String type;
        String code;
        String fromType;
    }

}
