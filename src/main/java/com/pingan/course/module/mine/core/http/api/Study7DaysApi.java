/*
 * Fetches a Study7Days record for a given user from a fixed report path. The constructor pairs
 * userId with the company id read from LoginBusiness. build() sends both through the base class's
 * request map to the Retrofit Api interface.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.core.entity.MyFile.Study7Days;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class Study7DaysApi extends XJLApi<GenericResp<Study7Days>> {

    @ApiParam
    private final String userId;

    @ApiParam
    private final String enterpriseId;

    public Study7DaysApi(String userId) {
        this.userId = userId;
        // The company id is read once, at construction. If the login changes later, this instance
        // still sends the old id, so a new instance is needed.
        this.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<Study7Days>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/report/app/record/study7Days"),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Study7Days>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
