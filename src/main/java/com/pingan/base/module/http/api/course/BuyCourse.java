/*
 * Submits a course purchase: course id, name, pay price, sale price and the chosen voucher ids.
 * These go as form fields in a POST to the server host. The reply is a bare code and message, and
 * isSuccess() treats only code "0" as success.
 */
package com.pingan.base.module.http.api.course;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class BuyCourse extends XJLApi<BuyCourse.Entity> {

    @ApiParam
    private final String storeCourseId;//课程id

    @ApiParam
    private final String storeCourseName;

    @ApiParam
    private final int payPrice;

    @ApiParam
    private final int courseSalePrice;

    /**
     * Joins the other annotated fields in getRequestMap(), so it is sent even when no voucher is
     * chosen.
     */
    @ApiParam
    private final String voucherReceiveIds;//选择的代金券id，不选：空

    /**
     * payPrice and courseSalePrice are separate ints and are passed through exactly as given.
     */
    public BuyCourse(String storeCourseId, String storeCourseName, int payPrice, int courseSalePrice, String voucherReceiveIds) {
        this.storeCourseId = storeCourseId;
        this.storeCourseName = storeCourseName;
        this.payPrice = payPrice;
        this.courseSalePrice = courseSalePrice;
        this.voucherReceiveIds = voucherReceiveIds;
    }

    @Override
    public Flowable<Entity> build() {
        // One POST per build() call, and nothing is sent until the returned Flowable is
        // subscribed.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_BUY_COURSE), getRequestMap());
    }

    public static class Entity {
        public String code;//0：成功
        public String message;

        public boolean isSuccess() {
            // Comparing from the literal side makes a missing or null code count as failure
            // instead of throwing.
            return "0".equals(code);
        }

        public String getMsg() {
            return message;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<Entity> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
