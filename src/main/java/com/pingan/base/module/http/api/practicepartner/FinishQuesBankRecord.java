/*
 * Posts a study record id as a single form field to the COMMON_FRAMEWORK_FINISH_QUESBANK_RECORD
 * endpoint. The reply is read as a bare XJLResp with no payload type.
 */
package com.pingan.base.module.http.api.practicepartner;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 结束练习单
 */
public class FinishQuesBankRecord extends XJLApi<XJLResp> {
    @ApiParam
    private final String studyRecordId;

    public FinishQuesBankRecord(String studyRecordId) {
        this.studyRecordId = studyRecordId;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_FINISH_QUESBANK_RECORD), getRequestMap());
    }

    public interface Api {
        /**
         * Form-encoded POST, as in CommitAnswer, so the id travels in the request body rather than
         * in the URL.
         */
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
