/*
 * Reports that the user watched a micro-share entry: its type (1 video), its code and how long it
 * was watched, in whole seconds. build() POSTs them to the share "isLook" path on the server host.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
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

public class MicroShareLookApi extends XJLApi<GenericResp> {

    private final RequestBean mRequestBean = new RequestBean();

    public MicroShareLookApi(int type, String code, int duration) {
        mRequestBean.type = type;
        mRequestBean.code = code;
        mRequestBean.duration = duration;
    }

    @Override
    public Flowable<GenericResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.MS_COMMON_ISLOOK),
                getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private static class RequestBean {
        int type;
        String code;
        int duration;
    }
}
