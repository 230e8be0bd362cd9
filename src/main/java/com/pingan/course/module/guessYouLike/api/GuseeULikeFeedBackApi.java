/*
 * Sends guess-you-like feedback about one course as a GET request. The course id and feedback type
 * are marked @ApiParam and stored at construction. build() resolves the feedback endpoint on the
 * server host and passes getRequestMap() as query parameters. The response body is typed only as
 * Object inside GenericResp.
 */
package com.pingan.course.module.guessYouLike.api;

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

public class GuseeULikeFeedBackApi extends XJLApi<GenericResp<Object>> {

    @ApiParam
    private final int feedBackType;
    @ApiParam
    private final String courseId;

    /**
     * The course id comes first and the feedback type second, in the opposite order to the field
     * declarations.
     */
    public GuseeULikeFeedBackApi(String courseId,int feedBackType) {
        this.courseId = courseId;
        this.feedBackType=feedBackType;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // The URL is fixed to the feedback constant, so only the two stored fields change from one
        // call to the next.
        Flowable<GenericResp<Object>> of = createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LIST_GUESS_U_LIKE_FEEDBACk), getRequestMap());
        return of;
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> data);
    }
}
