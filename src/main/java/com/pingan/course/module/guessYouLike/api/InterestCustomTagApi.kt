/*
 * Retrofit endpoints for tag customisation: one pages through recommended tags, one loads the
 * user's saved tags and one posts the chosen tag ids. Each returns a Flowable of a Resource and
 * sends the same Injection header.
 */
package com.pingan.course.module.guessYouLike.api

import com.pingan.xjl.common.Resource

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface InterestCustomTagApi {

    @Headers("Injection: All")
    @GET("clientapi/course/aiHomeCourseTags.do")
    fun getRecommendData(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Flowable<Resource<CourseTagEntityList>>

    //定制数据
    @Headers("Injection: All")
    @GET("clientapi/course/aiHomeUserCourseTags.do")
    fun getRecommendUserData(): Flowable<Resource<CourseTagEntityList>>

    //保存定制结果
    @Headers("Injection: All")
    @POST("clientapi/course/saveAiHomeCourseTags.do")
    fun saveRecommendUserData(@Body request: CourseTags): Flowable<Resource<Any>>
}
