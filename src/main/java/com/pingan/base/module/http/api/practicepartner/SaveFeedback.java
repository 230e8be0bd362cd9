/*
 * Posts whether the user judged a question record's result reasonable. It is sent as a
 * form-encoded POST to the feedback endpoint, with its fields taken from getRequestMap, and the
 * reply is a plain XJLResp with no entity.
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
 * 能力演练
 * 保存反馈结果 isReasonable，用户对接待中心系统返回的结果是否满意
 */
public class SaveFeedback extends XJLApi<XJLResp> {

    @ApiParam private final int isReasonable;
    @ApiParam private final String questionRecordId;

    public SaveFeedback(boolean isReasonable, String questionRecordId) {
        // The boolean is sent as an int: true becomes 1 and false becomes 0.
        this.isReasonable = isReasonable ? 1 : 0;
        this.questionRecordId = questionRecordId;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_FEEDBACK_SAVE_FEEDBACK), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> map);
    }
}
