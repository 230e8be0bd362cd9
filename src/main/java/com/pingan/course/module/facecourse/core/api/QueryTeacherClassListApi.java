/*
 * Requests one page of a teacher's classes by page number and size through a GET request to
 * APP_QUERY_TEACHER_CLASS_LIST. The reply's data list holds ReservationClassDetailInfo items.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.facecourse.core.entity.ReservationClassDetailInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class QueryTeacherClassListApi extends XJLApi<GenericResp<QueryTeacherClassListApi.Entity>> {

    /**
     * Both paging values are stored unchecked and sent only through getRequestMap(), because the
     * request has no body.
     */
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public QueryTeacherClassListApi(final int pageNo, final int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_TEACHER_CLASS_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    public static class Entity {
        /**
         * Package-private and without a setter, so only deserialization fills it; getData()
         * returns null if the reply had no list.
         */
        List<ReservationClassDetailInfo> data;

        public List<ReservationClassDetailInfo> getData(){
            return data;
        }
    }

}
