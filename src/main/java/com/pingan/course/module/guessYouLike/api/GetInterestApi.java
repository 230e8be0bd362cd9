/*
 * Describes a GET request for the guess-you-like interest list, returned as a GenericResp of
 * CourseTagEntityList. build() resolves the full server-host URL and passes getRequestMap() as
 * query parameters to the Retrofit interface Api.
 */
package com.pingan.course.module.guessYouLike.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetInterestApi extends XJLApi<GenericResp<CourseTagEntityList>> {

    @Override
    public Flowable<GenericResp<CourseTagEntityList>> build() {
        // Because the URL is passed through @Url, the bare @GET needs no relative path.
        Flowable<GenericResp<CourseTagEntityList>> of = createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LIST_GUESS_U_LIKE_List), getRequestMap());
        return of;
    }

    public interface Api {
        /**
         * Every call asks the server for a gzip-compressed response body.
         */
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<CourseTagEntityList>> of(@Url String url, @QueryMap Map<String, String> data);
    }
}
