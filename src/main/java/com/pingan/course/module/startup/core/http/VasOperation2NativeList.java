/*
 * Requests the value-added operation rights as a Retrofit GET. build resolves the query-auth path
 * on the server host, passes the shared request map as query parameters and returns the
 * GenericResp of AuthBean as a Flowable.
 */
package com.pingan.course.module.startup.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.auth.AuthBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks the server which value-added operations are open for the user's enterprise. */
public class VasOperation2NativeList extends XJLApi<GenericResp<AuthBean>> {

    @Override
    public Flowable<GenericResp<AuthBean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.MAKE_COURSE_QUERYVASOPERATIONAUTH), getRequestMap());
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<AuthBean>> of(@Url String url, @QueryMap Map<String, String> param);
    }
}
