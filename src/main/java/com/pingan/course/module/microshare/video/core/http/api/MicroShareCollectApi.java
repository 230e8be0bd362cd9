/*
 * Tells the server the collect state of one micro-share entry (isCollect 1 collected, 0 not), so
 * the entry's own collect flag follows the favorites. build() POSTs the body to the isCollect path.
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

public class MicroShareCollectApi extends XJLApi<GenericResp> {

    private final RequestBean mRequestBean = new RequestBean();

    public MicroShareCollectApi(int type, String code, int isCollect) {
        mRequestBean.type = type;
        mRequestBean.code = code;
        mRequestBean.isCollect = isCollect;
    }

    @Override
    public Flowable<GenericResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.MS_COMMON_ISCOLLECT), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    private static class RequestBean {
        int type;
        String code;
        int isCollect;
    }
}
