/*
 * Retrofit interface with two parameterless GET calls that report today's active-value and
 * gold-coin status as Flowables.
 */
package com.pingan.course.module.mine.api

import com.pingan.xjl.common.Resource

import io.reactivex.Flowable

import retrofit2.http.GET

interface SignInApi {

    /**
     * 当日是否领取活跃值
     */
    @GET("training/clientapi/home/todayActive.do")
    fun getActive(): Flowable<Resource<ActiveResponse>>

    /**
     * 当日是否领取金币列表
     */
    @GET("training/clientapi/home/getTodayGold.do")
    fun getCoins(): Flowable<Resource<CoinsResponse>>

}
