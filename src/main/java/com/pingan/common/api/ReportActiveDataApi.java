/*
 * Reports app activity with a POST whose JSON-style body is a RequestBean. The constructor fills
 * the bean once, taking user and enterprise fields from a ReportEntity and device fields from
 * Build, ZDeviceUtils and CoreConfig. build() then posts that same bean together with the request
 * map as query parameters to the server-host report URL, so every subscription sends the values
 * captured at construction.
 */
package com.pingan.common.api;

import android.os.Build;

import com.pingan.common.core.bean.ReportEntity;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.util.ZDeviceUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ReportActiveDataApi extends XJLApi<GenericResp<Object>> {

    private final RequestBean requestBean;

    /**
     * Throws NullPointerException on a null ent, because its getters are called with no check.
     */
    public ReportActiveDataApi(ReportEntity ent) {
        requestBean = new RequestBean();
        requestBean.appVersion = ZDeviceUtils.getSystemVersionName();
        requestBean.empId = ent.getEmpId();
        requestBean.enterpriseId = ent.getEnterpriseId();
        requestBean.latitude = ent.getLatitude();
        requestBean.longitude = ent.getLongitude();
        // Joins brand and model with no separator, so brand "A" and model "B1" give "AB1".
        requestBean.mobileModel = Build.BRAND + Build.MODEL;
        // A release string of "10" gives "android 10".
        requestBean.osType = "android " + Build.VERSION.RELEASE;
        requestBean.phoneNum = ent.getPhoneNum();
        requestBean.userId = ent.getUserId();
        requestBean.channel = ent.getChannel();
        requestBean.appId = CoreConfig.getAppId();
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // The body is serialized by the Retrofit converter, while the request map goes into the
        // query string.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_REPORT_ACTIVE),
                        getRequestMap(),
                        requestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> params, @Body RequestBean requestBean);
    }

    private class RequestBean {
        public String appVersion;
        public String empId;
        public String enterpriseId;
        public String latitude;
        public String longitude;
        public String mobileModel;
        public String osType;
        public String phoneNum;
        public String userId;
        public String channel;
        public String appId;
    }
}
