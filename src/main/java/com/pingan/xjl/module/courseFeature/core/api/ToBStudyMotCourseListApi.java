/*
 * Requests one page of course-feature items from the server as a Flowable. It sends a
 * gzip-accepting GET to the APP_TOBSTUDYMOTLIST path on the server host, with the request map as
 * query parameters. The caller picks only the page number. The page size, home id and zip flag are
 * fixed when the object is constructed, and build issues the call.
 */
package com.pingan.xjl.module.courseFeature.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.xjl.module.courseFeature.CourseFeatureReceivePacket;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ToBStudyMotCourseListApi extends XJLApi<GenericResp<CourseFeatureReceivePacket>> {

    /**
     * Read once from the config manager when the object is constructed, so a later change of home
     * id needs a new instance.
     */
    @ApiParam
    private final String pageId = SystemManager.getConfigManager().getHomeId();
    @ApiParam
    private final String numPerPage;
    @ApiParam
    private final String curPage;
    @ApiParam
    private final String isZip = String.valueOf(1);


    public ToBStudyMotCourseListApi(String curPage) {
        this.curPage = curPage;
        this.numPerPage = String.valueOf(15);
    }

    @Override
    public Flowable<GenericResp<CourseFeatureReceivePacket>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TOBSTUDYMOTLIST), getRequestMap());
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<CourseFeatureReceivePacket>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
