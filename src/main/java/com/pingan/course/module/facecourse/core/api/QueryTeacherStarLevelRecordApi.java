/*
 * Fetches the star-rating records of one instructor through a GET request to
 * APP_QUERYINSTRUCTORSTARRECORDLIST. The instructor id travels in the query map. build() declares
 * the reply payload directly as a list of StarRecordDetailInfo.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.facecourse.core.entity.StarRecordDetailInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询名师评星记录
 */
public class QueryTeacherStarLevelRecordApi extends XJLApi<GenericResp<List<StarRecordDetailInfo>>> {
    /**
     * The only request input; it reaches the server through getRequestMap(), because no body is
     * sent.
     */
    @ApiParam
    private final String idTrainingInstructorInfo;

    public QueryTeacherStarLevelRecordApi(final String idTrainingInstructorInfo) {
        this.idTrainingInstructorInfo = idTrainingInstructorInfo;
    }

    @Override
    public Flowable<GenericResp<List<StarRecordDetailInfo>>> build() {
        // The payload type is the bare list, so callers read StarRecordDetailInfo items straight
        // from the GenericResp.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYINSTRUCTORSTARRECORDLIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<List<StarRecordDetailInfo>>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    public static class Entity {
        List<StarRecordDetailInfo> data;

        public List<StarRecordDetailInfo> getData() {
            return data;
        }
    }
}
