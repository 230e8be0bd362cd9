/*
 * Requests a page of face-course listings from QUERY_FACE_COURSE_LIST_FOR_APP. Three constructors
 * choose which optional filters are set: an id, no filter, or an attribute id plus a course name.
 * Every constructor sets the same url, and build() sends it as a GET with the inherited request
 * map, decoding the reply as FaceCourseListEntity.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.FaceCourseListEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 课程列表api
 */

public class FaceCourseThemeListApi extends XJLApi<GenericResp<FaceCourseListEntity>> {

    /**
     * Each optional filter starts as an empty string, and a filter that the chosen constructor
     * does not assign keeps that value.
     */
    @ApiParam(required = false)
    String id = "";
    @ApiParam(required = false)
    String attributeId = "";
    @ApiParam(required = false)
    String faceCourseName = "";
    @ApiParam
    int pageNo;
    @ApiParam
    int pageSize;
    @ApiParam(required = false)
    int limitedScope;

    private final String url;

    public FaceCourseThemeListApi(String id, int pageNo, int pageSize) {
        this.id = id;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.url = APIUrlConstants.QUERY_FACE_COURSE_LIST_FOR_APP;
    }

    public FaceCourseThemeListApi(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.url = APIUrlConstants.QUERY_FACE_COURSE_LIST_FOR_APP;
    }

    public FaceCourseThemeListApi(String attributeId, String faceCourseName, int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.attributeId = attributeId;
        this.faceCourseName = faceCourseName;
        this.url = APIUrlConstants.QUERY_FACE_COURSE_LIST_FOR_APP;
    }


    @Override
    public Flowable<GenericResp<FaceCourseListEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, url), getRequestMap());
    }

    public static interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<FaceCourseListEntity>> of(@Url String url, @QueryMap Map<String, String> map);
    }
}
