/*
 * Posts a like or unlike for one share item to the thumup endpoint. The constructor fills a
 * RequestBean with the item code, content type and praise flag, and build sends it as the body
 * with the shared request map as query parameters.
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
 * @类描述  点赞请求
 */
public class MicroSharePraiseApi extends XJLApi<GenericResp> {

    /**
     * Filled once in the constructor, so one instance sends one praise state for one item.
     */
    RequestBean mRequestBean = new RequestBean();

    /**
     * 赞
     */
    public MicroSharePraiseApi(String code,int type,boolean praiseStatus) {
        mRequestBean.code = code;
        mRequestBean.praiseStatus = praiseStatus;
        mRequestBean.type = type;
    }

    /**
     * Uses the raw GenericResp type, so the reply's data is not bound to a typed entity.
     */
    @Override
    public Flowable<GenericResp> build() {

        final Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST,"/microshare/app/common/thumup"), getRequestMap(), mRequestBean);
    }

    public interface Api {

        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp> of(@Url String url, @QueryMap Map<String, String> temp, @Body RequestBean bean);
    }

    private class RequestBean{
        private String code;
        private boolean praiseStatus;
        private int type; //1:图文,2:视频
    }
}
