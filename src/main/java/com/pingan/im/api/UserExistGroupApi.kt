package com.pingan.im.api

import com.pingan.im.model.UserExistGroup
import com.pingan.xjl.common.Resource
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * 用户是否在组中请求
 */

interface UserExistGroupApi {

    /*
     * 接口功能描述:
     * 进入聊天室 :通过验证码获取聊天室的时候 判断是否用户已存在聊天室
     */
    @GET("clientapi/im/chatRoomExt/getChatRoomInfoByValidateCode.do")
    @Headers("Injection: All")
    fun getChatRoomInfoByValidateCode(@Query("validateCode") validateCode: String):
            Observable<com.pingan.xjl.common.Resource<UserExistGroup>>

}
