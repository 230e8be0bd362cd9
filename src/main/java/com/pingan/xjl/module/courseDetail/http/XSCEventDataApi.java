/*
 * Reports an event for a courseware item to the server with a GET request. The constructor stores
 * the courseware ID and event code and fills the three device fields itself. build() then sends
 * getRequestMap() as the query parameters.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.device.Device;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 新商城课程，事件数据上报
 */

public class XSCEventDataApi extends XJLApi<GenericResp<XSCEventDataApi.Entity>>{

    @ApiParam
    private final String coursewareId;// 课件 ID
    @ApiParam
    private final String eventCode;// 事件编码
    /**
     * Unlike the two fields above, these are not final; the constructor always sets them to "1",
     * "UUID" and the device ID.
     */
    @ApiParam
    String devicePlat;// 设备平台
    @ApiParam
    String deviceIdType;// UUID
    @ApiParam
    String deviceId; // 用户设备的 UUID


    public XSCEventDataApi(String coursewareId, String eventCode) {
        this.coursewareId = coursewareId;
        this.eventCode = eventCode;
        this.devicePlat = "1";
        this.deviceIdType = "UUID";
        // Read once per instance from the Device singleton, using the application context.
        this.deviceId = Device.INSTANCE.getDeviceID(XJLApplication.getContext());
    }


    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(XSCEventDataApi.Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_REPORT_XSC),
                        this.getRequestMap()
                );
    }

    /**
     * Empty reply type, so only the common XJLResp fields are parsed.
     */
    public static class Entity extends XJLResp {
    }

    public interface Api{
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap
        );
    }
}
