/*
 * Requests the user's point level details for one pointType by POST with a form-encoded body.
 * getRequestMap() goes into the form body through @FieldMap, not the query string. The constructor
 * fixes needGzip to true, and build() never reads either final @ApiParam field directly.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.UserGradeInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class UserGradeInfoApi extends XJLApi<GenericResp<UserGradeInfo>> {

    @ApiParam
    private final String pointType;
    @ApiParam
    private final boolean needGzip;

    public UserGradeInfoApi(String pointType) {
        this.pointType = pointType;
        // Always true, because no constructor lets a caller set it.
        this.needGzip = true;
    }

    @Override
    public Flowable<GenericResp<UserGradeInfo>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_POINT_LEVEL_DETAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<UserGradeInfo>> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
