package com.pingan.course.module.trainingclass.api

import com.pingan.course.module.trainingclass.model.SelectionClass
import com.pingan.xjl.common.Multiple
import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/*
* 选班相关Api
*/
interface SelectClassApi {
    /*
    * 分页获取培训班列表
    */
    @GET("clientapi/trainingclass/getTrainingClassList.do")
    @Headers("Injection: All")
    fun getQuestions(
        @Query(
            "pageNo"
        ) pageIndex: Int, @Query("pageSize") pageSize: Int
    ): Flowable<Resource<Multiple<SelectionClass>>>

    /*
    * 取消报名
    */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/cancelClass.do")
    fun requestCancleClassDetail(@Body request: CancleClassRequest): Flowable<Resource<Any>>

    /*
    * 查询某一班级的详情
    */
    @GET("clientapi/trainingclass/getTrainingClassDetailWithModelList.do")
    @Headers("Injection: All")
    fun requestSelectClassDetail(@Query("trainingClassId") trainingClassId: String):
            Flowable<Resource<SelectionClass>>

}
