/*
 * Declares the Retrofit endpoints used for app configuration, H5 module versions, counts and the
 * language pack. Paths are relative, so they resolve against the base URL of whichever Retrofit
 * instance creates the service. Each method returns a Call that the caller must still execute or
 * enqueue.
 */
package com.pingan.hrx.commons.h5;

import com.pingan.hrx.commons.bean.LanMapBean;
import com.pingan.hrx.commons.h5.bean.ConfigBean;
import com.pingan.hrx.commons.h5.bean.MessageCount;
import com.pingan.hrx.commons.h5.bean.http.H5UpdateResponseBean;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpdateService {

    /**
     * Every endpoint sends the same JSON headers. POST bodies arrive as prebuilt OkHttp
     * RequestBody objects, so callers serialize the JSON themselves.
     */
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("app/config/getConfig.do")
    Call<ResponseBaseBean<ConfigBean>> Config(@Body RequestBody body);


    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("app/clientapi/moduleVersion/getModuleUpgradeVersion.do")
    Call<ResponseBaseBean<H5UpdateResponseBean>> H5Update(@Body RequestBody body);

    /**
     * Declared with the raw ResponseBaseBean, so no payload type is fixed for the reply.
     */
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("app/clientapi/moduleVersion/sendModUpgradeVerResult.do")
    Call<ResponseBaseBean> H5UpdateResult(@Body RequestBody body);

    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("app/clientapi/h5Module/callNative.do")
    Call<ResponseBaseBean> callNativeNum(@Body RequestBody body);

    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @GET("app/cooperation/unreadCount.do ")
    Call<ResponseBaseBean> unreadCount();


    /**
     * 获取语言包信息
     *
     * @param vCode
     */
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @GET("app/internation/getInternationAll.do")
    Call<LanMapBean> getLanMap(@Query("vCode") String vCode);


    /**
     * Sits under a different path root from the others and returns a list of MessageCount entries
     * inside one wrapped response.
     */
    @Headers({
            "Content-Type:application/json",
            "Accept:application/json"
    })
    @POST("hbp-general-mobile/message/rawItem/getAppMsgCount.do")
    Call<ResponseBaseBean<List<MessageCount>>> getMsgTypeCount(@Body RequestBody info);


}
