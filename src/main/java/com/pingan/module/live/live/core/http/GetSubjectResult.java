/*
 * Fetches the outcome of one quiz question in a room by GET to LIVE_BACKDOTITLERESULT, using
 * GetSubjectInfo.Question as the reply type.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Because the reply is a Question, callers get getJoinCount, getCorrectResult and isPushed on the
 * result with no separate model.
 */
public class GetSubjectResult extends XJLApi<GenericResp<GetSubjectInfo.Question>> {

    @ApiParam
    public String roomId;
    @ApiParam
    public String questionId;

    /**
     * Room and question ids are both sent, so each question needs a new instance.
     */
    public GetSubjectResult(String roomId, String questionId) {
        this.roomId = roomId;
        this.questionId = questionId;
    }

    @Override
    public Flowable<GenericResp<GetSubjectInfo.Question>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_BACKDOTITLERESULT),
                getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<GetSubjectInfo.Question>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
