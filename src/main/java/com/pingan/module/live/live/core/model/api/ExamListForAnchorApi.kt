/*
 * Fetches the exam list for the anchor of a room with a GET on the server host. The result is a
 * GenericResp wrapping a list of ExaminationInfo.
 */
package com.pingan.module.live.live.core.model.api

import com.pingan.common.core.http.api.APIUrlConstants
import com.pingan.common.core.http.api.XJLApi
import com.pingan.common.core.http.core.HttpCore
import com.pingan.common.core.http.core.annotation.ApiParam
import com.pingan.common.core.http.model.GenericResp
import com.pingan.module.live.live.core.model.ExaminationInfo
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.Url

class ExamListForAnchorApi(@ApiParam(require = true) val roomId: String) : XJLApi<GenericResp<List<ExaminationInfo>>>() {
    override fun build(): Flowable<GenericResp<List<ExaminationInfo>>> {
        // In one expression this creates the Retrofit service, resolves the LIVE_LISTFORANCHOR
        // path against the server host, and passes the inherited requestMap as query parameters.
        return createApi<Api>(Api::class.java).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_LISTFORANCHOR), requestMap)
    }


    /**
     * Internal, so the service interface is visible only inside this module.
     */
    internal interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        fun of(@Url url: String, @QueryMap requestMap: Map<String, String>?): Flowable<GenericResp<List<ExaminationInfo>>>
    }
}
