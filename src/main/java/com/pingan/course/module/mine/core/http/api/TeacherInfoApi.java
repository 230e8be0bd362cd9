/*
 * Fetches one instructor's details with a GET to the APP_QUERY_INSTUCTOR address and replies with
 * a TeacherInfo. The three constructor strings are kept in final @ApiParam fields that build()
 * does not read. The request carries getRequestMap() as query parameters. Unlike the other
 * requests here, its Api sets no Accept-Encoding header.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.TeacherInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TeacherInfoApi extends XJLApi<GenericResp<TeacherInfo>> {


    @ApiParam
    private final String userId;
    @ApiParam
    private final String enterpriseId;
    @ApiParam
    private final String idTrainingInstructorInfo;

    /**
     * Values are stored as given, null included, and nothing here checks them.
     */
    public TeacherInfoApi(String userId, String enterpriseId, String idTrainingInstructorInfo) {
        this.userId = userId;
        this.enterpriseId = enterpriseId;
        this.idTrainingInstructorInfo = idTrainingInstructorInfo;
    }

    @Override
    public Flowable<GenericResp<TeacherInfo>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_INSTUCTOR), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<TeacherInfo>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
