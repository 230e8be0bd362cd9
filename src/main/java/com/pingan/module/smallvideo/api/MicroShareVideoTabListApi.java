/*
 * Describes a POST request that fetches the list of video category tabs from the server host. The
 * constructor fills a RequestBean that Retrofit sends as the request body. build() joins the host
 * URL with XJLApi's shared query map and returns a Flowable of the wrapped list.
 */
package com.pingan.module.smallvideo.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.smallvideo.entity.VideoTabEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MicroShareVideoTabListApi extends XJLApi<GenericResp<List<VideoTabEntity>>> {

    RequestBean mRequestBean = new RequestBean();

    @Override
    public Flowable<GenericResp<List<VideoTabEntity>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/category/list"),
                getRequestMap(), mRequestBean);
    }

    public MicroShareVideoTabListApi(int type, boolean needRecomend) {
        this.mRequestBean.type = type;
        // Turns the boolean into the server's codes: true gives 2 and false gives 1.
        this.mRequestBean.needRecomend = needRecomend ? 2 : 1;
    }

    public interface Api {

        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<VideoTabEntity>>> of(@Url String url, @QueryMap Map<String, String> map,
                                                       @Body RequestBean requestBean);
    }

    private class RequestBean {
        int type;
        /**
         * 是否查询推荐Tab 1不需要，2需要
         */
        int needRecomend;
    }
}
