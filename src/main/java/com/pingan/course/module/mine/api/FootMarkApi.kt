/*
 * Retrofit interface that pages through footmark records grouped by day, emitting each page as a
 * Flowable. Kotlin callers may omit pageSize, which then defaults to 20. Every request carries the
 * Injection header.
 */
package com.pingan.course.module.mine.api

import com.pingan.course.module.mine.footmark.FootMarkByDay
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FootMarkApi {

    /**
     * 查询足迹列表
     */
    @Headers("Injection: All")
    @GET("clientapi/misc/footmark/list.do")
    fun queryFootMarkList(
            @Query("pageNo") pageIndex: Int,
            @Query("pageSize") pageSize: Int = 20): Flowable<Resource<Multiple<FootMarkByDay>>>

}
