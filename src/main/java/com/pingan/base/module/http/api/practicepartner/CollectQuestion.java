/*
 * Marks or unmarks a question as a favourite with a GET request. The question id and the boolean
 * flag are sent as query parameters.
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

public class CollectQuestion extends XJLApi<XJLResp> {
    @ApiParam
    private final boolean isFavorite;
    @ApiParam
    private final String questionId;

    public CollectQuestion(String questionId, boolean isFavorite) {
        // The boolean is kept as is rather than mapped to a numeric code as CheckUserVoice does.
        // As a primitive it is always present, even when false.
        this.isFavorite = isFavorite;
        this.questionId = questionId;
    }

    @Override
    public Flowable<XJLResp> build() {
        // The nested Api interface takes the full URL through @Url. The endpoint therefore comes
        // from APIUrlConstants and the server host type rather than from a path annotation.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_FAVORITE_QUESTION_COLLECT), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<XJLResp> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
