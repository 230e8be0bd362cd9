package com.pingan.course.module.trainingclass.api

import com.pingan.xjl.common.Resource
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 课程请假
 */
interface LeaveApi {
    /*
    * 获取请假申请信息
    */
    @GET("clientapi/trainingclass/leave/leaveInfo.do")
    @Headers("Injection: All")
    fun getLeave(
        @Query("leaveId") leaveId: String
    ): Flowable<Resource<LeaveResponse>>

    /*
    * 申请请假
    */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/leave/apply.do")
    fun applyLeave(@Body request: LeaveRequest): Flowable<Resource<String>>

    /*
    * 修改重新申请请假
    */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/leave/reapply.do")
    fun reapplyLeave(@Body request: LeaveRequest): Flowable<Resource<String>>

    /*
    * 取消请假
    */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/leave/cancel.do")
    fun cancelLeave(@Body request: LeaveRequest): Flowable<Resource<String>>

    /*
   * 通过或驳回请假申请
   */
    @Headers("Injection: All")
    @POST("clientapi/trainingclass/leave/handle.do")
    fun approveLeave(@Body request: ApproveRequest): Flowable<Resource<String>>


}
