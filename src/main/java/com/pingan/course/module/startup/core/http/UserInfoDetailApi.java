/*
 * Builds a gzip GET request for one user's detail record. The constructor keeps the searched user
 * id in an @ApiParam field, and build() sends getRequestMap() as query parameters to
 * APP_PERSON_DETAIL_URL on the server host, parsing the reply as a GenericResp of
 * ModifyPersonalInformation.
 */
package com.pingan.course.module.startup.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 用户信息请求 Api
 */
public class UserInfoDetailApi extends XJLApi<GenericResp<ModifyPersonalInformation>> {

    @ApiParam
    private final String searchedUserId;

    /**
     * The id is stored as given; a null or empty value is not checked here.
     */
    public UserInfoDetailApi(String searchedUserId) {
        this.searchedUserId = searchedUserId;
    }

    @Override
    public Flowable<GenericResp<ModifyPersonalInformation>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_PERSON_DETAIL_URL), getRequestMap());
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<ModifyPersonalInformation>> of(@Url String url, @QueryMap Map<String, String> param);
    }
}
