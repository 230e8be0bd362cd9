/*
 * Posts a body holding the list type to the special-banner path on the server host, with the
 * shared request map as query parameters. The constructor fixes the type, build creates the
 * Retrofit call, and the reply arrives as a Flowable list of SpecialSubjectBean.
 */
package com.pingan.course.module.subject;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks for the special subjects shown as banners of one kind of list (type). */
public class SpecialSubjectBannerListApi extends XJLApi<GenericResp<List<SpecialSubjectBean>>> {

    private static class RequestBean {
        int type;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<SpecialSubjectBean>>> of(@Url String url, @QueryMap Map<String, String> umgProxyMap, @Body RequestBean requestBean);
    }

    private final RequestBean mRequestBean = new RequestBean();

    public SpecialSubjectBannerListApi(int type) {
        mRequestBean.type = type;
    }

    @Override
    public Flowable<GenericResp<List<SpecialSubjectBean>>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.SPECIAL_BANNER_LIST), getRequestMap(), mRequestBean);
    }
}
