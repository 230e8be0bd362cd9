/*
 * Retrofit request for the detail of one instructor invitation. build creates the Api service,
 * joins the server host with a fixed path and sends a GET whose query parameters come from
 * getRequestMap. The result is a Flowable of the generic response.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mineteaching.api.InvitationDetailApi;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** One invitation of an instructor to teach a class. */
public class QueryInstructorInviteDetailApi extends XJLApi<GenericResp<InvitationDetailApi.InvitationDetail>> {

    /**
     * The only field marked with ApiParam: the id of the invitation to look up.
     */
    @ApiParam
    private final String id;

    public QueryInstructorInviteDetailApi(String id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<InvitationDetailApi.InvitationDetail>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GET_INSTRUCTOR_INVITEDETAIL), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<InvitationDetailApi.InvitationDetail>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
