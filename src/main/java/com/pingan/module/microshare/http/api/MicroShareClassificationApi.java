/*
 * Fetches the category list by POSTing a two-field body, type and needRecomend, to
 * /microshare/app/category/list on the server host. The reply is read as a GenericResp holding a
 * list of MicroShareTabEntity. The constructor fills mRequestBean, and build() hands it, with the
 * query map from getRequestMap, to the Retrofit interface Api.
 */
package com.pingan.module.microshare.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.microshare.entity.MicroShareTabEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 分类列表
 */
public class MicroShareClassificationApi extends XJLApi<GenericResp<List<MicroShareTabEntity>>> {

    /**
     * Package-private and mutable, so code in the same package can still change type before
     * build() is called.
     */
    RequestBean mRequestBean = new RequestBean();

    public MicroShareClassificationApi(int type, boolean needRecomend) {
        this.mRequestBean.type = type;
        this.mRequestBean.needRecomend = needRecomend ? 1 : 0;
    }


    @Override
    public Flowable<GenericResp<List<MicroShareTabEntity>>> build() {
        return createApi(MicroShareClassificationApi.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/category/list"), getRequestMap(),mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<MicroShareTabEntity>>> of(@Url String url,
                                                            @QueryMap Map<String, String> queryParams,
                                                            @Body RequestBean requestBean);
    }

    private class RequestBean {
        int type;
        int needRecomend;
    }
}
