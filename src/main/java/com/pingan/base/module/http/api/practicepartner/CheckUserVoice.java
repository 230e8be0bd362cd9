/*
 * Sends the outcome of a user voice check for a practice record to the server as a GET request.
 * The constructor fixes scene and vprcAppId to constant values, copies the ids and user name, and
 * turns the boolean result into a string code. build() then hands getRequestMap() to the
 * COMMON_FRAMEWORK_CHECK_USER_VOICE endpoint on the server host as query parameters.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class CheckUserVoice extends XJLApi<XJLResp> {

    @ApiParam
    private final String scene;
    @ApiParam
    private final String vprcAppId;
    @ApiParam
    private final String checkResult;
    @ApiParam
    private final String compareId;
    @ApiParam
    private final String quesBankRecordId;

    @ApiParam
    private final String userName;

    public CheckUserVoice(boolean checkResult, String compareId, String quesBankRecordId,String userName) {
        scene = "zhi_pei_cll";
        vprcAppId = "YOUR_VPRC_APP_ID";
        // The result goes out as a string code, not a boolean. true becomes "1" and false becomes
        // "2", the same codes MissionCardList.CardBean reads from voiceCheckStatus.
        this.checkResult = checkResult ? "1" : "2";
        this.compareId = compareId;
        this.quesBankRecordId = quesBankRecordId;
        this.userName = userName;
    }

    @Override
    public Flowable<XJLResp> build() {
        // Nothing is sent here. Retrofit's RxJava Flowable runs the HTTP call when it is
        // subscribed to, so each subscriber triggers its own request.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_CHECK_USER_VOICE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<XJLResp> of(@Url String url, @QueryMap Map<String, String> params);
    }

}
