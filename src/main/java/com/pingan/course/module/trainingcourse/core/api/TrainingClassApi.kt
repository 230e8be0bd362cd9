/*
 * Retrofit endpoint that checks, by class id, whether the user is in a training class's chat room,
 * returning a Resource inside a Flowable.
 */
package com.pingan.course.module.trainingcourse.core.api

import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TrainingClassApi {

    /*
     * 进入聊天室 判断用户是否在聊天室
     * @classId	班级Id
     */
    @GET("clientapi/trainingclass/chatRoomCheckUser.do")
    @Headers("Injection: All")
    fun getTrainingGroupInfo(@Query("classId") classId: String): Flowable<Resource<TrainingGroupInfo>>

}
