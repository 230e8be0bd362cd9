/* The action plan of a training class as the signed-in user sees it (own plan, or a staff member's as leader). */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class QueryActionPlanResultApi extends XJLApi<GenericResp<ActionPlanEntity>> {

    @ApiParam
    private final String trainingClassId;
    @ApiParam
    private final String actionPlanResultId;
    /** 0 the user's own plan, 1 a plan the user approves as leader. */
    @ApiParam
    private final int identityType;

    public QueryActionPlanResultApi(String trainingClassId, String actionPlanResultId, int identityType) {
        this.trainingClassId = trainingClassId == null ? "" : trainingClassId;
        this.actionPlanResultId = actionPlanResultId == null ? "" : actionPlanResultId;
        this.identityType = identityType;
    }

    @Override
    public Flowable<GenericResp<ActionPlanEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYACTIONPLANRESULT), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<ActionPlanEntity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }
}
