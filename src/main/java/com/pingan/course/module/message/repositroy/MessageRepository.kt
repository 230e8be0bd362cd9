/*
 * Server calls of the message centre that go through the Retrofit MessageApi.
 */
package com.pingan.course.module.message.repositroy

import com.pingan.common.core.http.core.HttpCore
import com.pingan.course.module.message.api.MessageApi
import com.pingan.xjl.common.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageRepository {

    private val api: MessageApi by lazy {
        HttpCore.getInstance().retrofit.create(MessageApi::class.java)
    }

    /** True in the resource's data when the task pushed under deliveryId was withdrawn. */
    fun isTaskPushCancelled(deliveryId: String): Observable<Resource<Boolean>> {
        return api.isDeliveryTaskPushCancelled(deliveryId)
            .map { resource -> resource.map { it.cancelled } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
