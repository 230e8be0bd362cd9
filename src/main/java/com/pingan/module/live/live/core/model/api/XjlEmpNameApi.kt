/*
 * Builds a GET request to the XJL_LIVE_GET_EMP_NAME path on the server host, with the inherited
 * requestMap as its query. The body decodes into a String-to-String HashMap inside GenericResp.
 */
package com.pingan.module.live.live.core.model.api

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 取得名字的请求Api
 */
class XjlEmpNameApi(
    @ApiParam val empIds: String
) : XJLApi<GenericResp<HashMap<String, String>>>() {

    override fun build(): Flowable<GenericResp<HashMap<String, String>>> {
        return createApi(Api::class.java).of(
            getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.XJL_LIVE_GET_EMP_NAME),
            requestMap
        )
    }

    interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(
            @Url url: String?,
            @QueryMap requestMap: Map<String?, String?>?
        ): Flowable<GenericResp<HashMap<String, String>>>
    }
}
