/*
 * Records a visit to a share. The constructor stores the share code and three time values as
 * strings, and build() POSTs them to the visit data add path on the server host with
 * getRequestMap() as query parameters, returning the raw GenericResp.
 */
package com.pingan.course.module.microshare.video.core.http.api;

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
 * 更新阅读记录
 */

public class UploadVisitionApi extends XJLApi<GenericResp> {

    public RequestBean requestBean = new RequestBean();

    /**
     * All four values pass through as strings without parsing or checks, so their format is set
     * entirely by the caller.
     */
    public UploadVisitionApi(String shareCode, String visitTime, String startTime, String endTime) {
        requestBean.code = shareCode;
        requestBean.visitTime = visitTime;
        requestBean.startTime = startTime;
        requestBean.endTime = endTime;
    }

    @Override
    public Flowable<GenericResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/visit/data/add"), getRequestMap(), requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private static class RequestBean {
        String code;
        String visitTime;
        String startTime;
        String endTime;
    }

}
