/*
 * Retrofit service for weather lookups by city name or by coordinates, for fetching a weather
 * token, and for checking whether a native workbench upgrade exists. Each method returns an
 * unexecuted Call that the caller must execute or enqueue, and each path is resolved against the
 * Retrofit base URL. Only the two weather queries send requestId and token headers.
 */
package com.pingan.hrx.commons.weather;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetServiceData {
    /**
     * 查询城市天气
     */
    @POST("rest/v1/weather/queryByCityName")
    Call<WeatherCityBean> queryByCityName(@Header("requestId") String requestId, @Header("token") String token,
                                          @Body RequestBody body);

    /**
     * 查询经纬度天气
     */
    @POST("rest/v1/weather/queryByLonAndLat")
    Call<WeatherBean> queryByLonAndLat(@Header("requestId") String requestId, @Header("token") String token,
                                       @Body RequestBody body);

    /**
     * This call takes no headers, unlike the weather queries, so it needs no token in order to be
     * made.
     */
    @POST("token")
    Call<WeatherTokenBean> queryToken(@Body RequestBody body);

    /**
     * 检测工作台的更新版本
     */
    @POST("app/clientapi/VersionManage/getNativeWorkBenchUpgradeVersion.do")
    Call<ResponseBaseBean<ResponseNativeUpgradeBean>> getUpgradeInfor(@Body RequestBody body);
}
