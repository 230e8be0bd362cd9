/*
 * Builds a POST request for special-subject details. The constructor stores the code in a request
 * body, and build() creates the Retrofit interface and sends that body with the query map to the
 * detail path on the server host.
 */
package com.pingan.module.specialSubject.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.subject.SpecialSubjectBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SpecialSubjectDetailsApi extends XJLApi<GenericResp<SpecialSubjectBean>> {
    /**
     * Sent as the request body; its only field holds the code passed to the constructor.
     */
    private class RequestBean{
        String specialCode;
    }
    public interface Api{
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<SpecialSubjectBean>> of(@Url String url, @QueryMap Map<String,String> umgProxyMap, @Body RequestBean requestBean);
    }
    /**
     * Each instance keeps one body, so every build() sends the code set at construction.
     */
    RequestBean mRequestBean = new RequestBean();
    public SpecialSubjectDetailsApi(String code){
        mRequestBean.specialCode = code;
    }
    @Override
    public Flowable<GenericResp<SpecialSubjectBean>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/activity/special/detail"), getRequestMap(), mRequestBean);
    }
}
