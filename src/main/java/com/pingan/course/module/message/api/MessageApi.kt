/*
 * Retrofit interface whose single GET call checks, by delivery id, whether a pushed task was
 * cancelled.
 */
package com.pingan.course.module.message.api

import com.pingan.xjl.common.Resource

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {

    /**
     * 根据 delivery id 查询是否被撤回
     */
    @GET("clientapi/misc/message/isTaskPushCancled")
    fun isDeliveryTaskPushCancelled(@Query("deliveryId") deliveryId: String)
            : Observable<Resource<CancelledResponse>>

}
