/*
 * Sends a like or unlike for a question-bank record as a GET request. The record id and a boolean
 * flag go as query parameters, and the reply is a plain XJLResp.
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

public class PracticeLikeApi extends XJLApi<XJLResp> {
    @ApiParam
    private final boolean like;
    @ApiParam
    private final String quesBankRecordId;

    public PracticeLikeApi(String quesBankRecordId, boolean like) {
        // The flag stays a boolean rather than being mapped to a "1"/"2" code as CheckUserVoice
        // does with its result.
        this.like = like;
        this.quesBankRecordId = quesBankRecordId;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_LIKE_QUESBANK_RECORD), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<XJLResp> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
