/*
 * Builds the request for one tag's classify module tree. build() makes a Retrofit proxy of the
 * nested Api interface, resolves the endpoint path against the server host, and sends the base
 * class's request map as query parameters. The returned Flowable emits the parsed GenericResp of
 * ClassifyResponse2 once it is subscribed.
 */
package com.pingan.course.module.category.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.category.core.entity.ClassifyResponse2;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class CourseClassifyApi extends XJLApi<GenericResp<ClassifyResponse2>> {

    @ApiParam
    private final String moduleTagId;

    public CourseClassifyApi(String moduleTagId) {
        this.moduleTagId = moduleTagId;
    }

    @Override
    public Flowable<GenericResp<ClassifyResponse2>> build() {
        Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_CLASSIFY_TYPE_MODULE_TREE), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<ClassifyResponse2>> of(@Url String url, @QueryMap Map<String, String> param);
    }
}
