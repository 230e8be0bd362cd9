/*
 * Checks, by a GET to the MICRO_WORKFLOW_ISOPEN path on the server host, a yes-or-no setting for
 * the workflow type held in workflowType, and reads the answer as a GenericResp wrapping a
 * Boolean.
 */
package com.pingan.module.microshare.http.api;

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
 * 审批流是否开启接口
 */
public class WorkFlowIsOpenApi extends XJLApi<GenericResp<Boolean>> {

    /**
     * The only input this class carries; with a GET and no body, getRequestMap's query map is the
     * only way it can reach the server.
     */
    @ApiParam
    String workflowType = "SHARE_RELEASE_APPROVAL";

    @Override
    public Flowable<GenericResp<Boolean>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.MICRO_WORKFLOW_ISOPEN), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Boolean>> of(@Url String url,
                                                            @QueryMap Map<String, String> queryParams);
    }
}
