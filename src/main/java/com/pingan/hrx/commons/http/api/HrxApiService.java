/*
 * Declares the HTTP endpoints that RetrofitManager.createReq turns into callable proxies.
 * getLoginCode and upload return Call objects for direct execution. get, post and uploadPic return
 * RxJava Observables that take a full or relative URL per call and deliver the raw body as a
 * String inside Retrofit's Response.
 */
package com.pingan.hrx.commons.http.api;

import com.pingan.hrx.commons.bean.LoginCodeBean;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HrxApiService {

    @POST("third/auth/getCode.do")
    Call<ResponseBaseBean<LoginCodeBean>> getLoginCode(@Body RequestBody requestBody);

    /**
     * With encoded = true, the map's keys and values go into the query as given, without further
     * percent-encoding.
     */
    @GET
    Observable<Response<String>> get(@Url String url, @QueryMap(encoded = true) Map<String, Object> params);

    @POST
    Observable<Response<String>> post(@Url String url, @Body final Map<String, Object> params);

    @Multipart
    @POST
    Observable<Response<String>> uploadPic(@Url String reqUrl, @Part MultipartBody.Part file);

    /**
     * The two header values are supplied by the caller on every call.
     */
    @Multipart
    @POST
    Call<ResponseBaseBean> upload(@PartMap HashMap<String, RequestBody> imgInfo, @Header("Authorization") String key, @Header("x-amz-date") String date);
}
