/*
 * Loads a page of courses for a home section, taking both the endpoint and the optional filters
 * from a HomeBlockType and the extras in EnterParams. The constructor reads those extras under the
 * public key constants. build() picks a path with getUrlByBlockType and sends a GET through
 * HomeSecBaseApi.Api rather than this class's own Api, decoding HomeSecRespone.
 */
package com.pingan.course.module.pahome.core.api;

import android.text.TextUtils;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 加载更多课程api
 */

public class HomeSecCourseApi extends XJLApi<GenericResp<HomeSecRespone>> {

    @ApiParam
    private final int pageNo;//页码
    @ApiParam
    private final int pageSize;//每页数
    @ApiParam
    private final int nonGzip = 0;

    @ApiParam(required = false)
    private String courseTagClassifyId = "";
    @ApiParam(required = false)
    private String queryCondition = "";
    @ApiParam(required = false)
    private String courseClassifyId = "";

    private HomeBlockType mBlockType;
    @ApiParam(required = false)
    private String courseTagId = "";

    @ApiParam(required = false)
    private String queryBlockId = "";

    @ApiParam(required = false)
    private String includeEBook = "";

    /**
     * These are the keys looked up in EnterParams through getExtStr, so a caller must store filter
     * values under exactly these names.
     */
    public static final String Condition = "api_queryCondition";
    public static final String ClassifyId = "api_courseClassifyId";
    public static final String TagId = "api_courseTagId";
    @ApiParam(required = false)
    private final String isCase;

    public HomeSecCourseApi(HomeBlockType blockType, EnterParams params, int pageNo, int pageSize) {
        this.mBlockType = blockType;
        // For COURSE, a tag id takes precedence, and the classify id and params id are read only
        // when the tag extra is empty. COMPANY_OVER_VIEW instead puts the classify extra into
        // courseTagClassifyId and sets includeEBook to "1". Every other type reads the classify id
        // plus the params id.
        if (blockType == HomeBlockType.COURSE) {
            courseTagId = params.getExtStr(TagId, "");
            if (TextUtils.isEmpty(courseTagId)) {
                courseClassifyId = params.getExtStr(HomeSecCourseApi.ClassifyId, "");
                queryBlockId = params.getId();
            }
        } else if (blockType == HomeBlockType.COMPANY_OVER_VIEW) {
            courseTagClassifyId = params.getExtStr(ClassifyId, "");
            includeEBook = "1";
        } else {
            courseClassifyId = params.getExtStr(ClassifyId, "");
            queryBlockId = params.getId();
        }
        this.mBlockType = blockType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        // This runs for every block type after the branch, so the condition extra always applies;
        // a missing extra gives an empty string.
        queryCondition = params.getExtStr(Condition, "");
        if (mBlockType == HomeBlockType.CASE) {
            this.isCase = "1";
        } else {
            this.isCase = "";
        }
    }

    @Override
    public Flowable<GenericResp<HomeSecRespone>> build() {
        return createApi(HomeSecBaseApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, getUrlByBlockType()), getRequestMap());
    }

    /**
     * CHAOS, COURSE, CASE and COMPANY_OVER_VIEW share one course-list path, while ELECTRONIC_BOOK
     * has its own. Any other type yields an empty string.
     */
    private String getUrlByBlockType() {
        switch (mBlockType) {
            case CHAOS:// 杂活
            case COURSE:// 课程
            case CASE:// 案例
            case COMPANY_OVER_VIEW://公司概览
                return APIUrlConstants.APP_AI_HOME_COURSE_LIST;
            case ELECTRONIC_BOOK:// 电子书
                return APIUrlConstants.APP_AI_HOME_EBOOK_COURSE_LIST;
        }
        return "";
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<HomeSecRespone>> of(@Url String url, @QueryMap Map<String, String> map);
    }

}
