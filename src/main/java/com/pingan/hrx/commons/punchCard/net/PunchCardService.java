/*
 * Retrofit interface that posts a punch request to a relative URL chosen by the caller, sending
 * the body as given.
 */
package com.pingan.hrx.commons.punchCard.net;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.punchCard.bean.ResponseParamsLocateCardBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 打卡接口，url为相对地址（GPS/WIFI/人脸打卡各一个）
 */
public interface PunchCardService {
    @POST
    Call<ResponseBaseBean<ResponseParamsLocateCardBean>> getLocateCardData(@Url String url, @Body RequestBody body);
}
