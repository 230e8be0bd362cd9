/*
 * Builds a paged GET request for more recommended items tied to one course, and decodes the reply
 * as a GenericResp around a list of HomeSecBaseInfo. The constructor fixes the course id, page and
 * page size. build() joins the server host with the recommend-list path and sends the request map
 * as query parameters. Besides the three constructor values, the class holds a constant nonGzip
 * field of 0, marked @ApiParam like the others, while the Api interface still asks for gzip
 * encoding.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class NewRecommendListApi extends XJLApi<GenericResp<List<HomeSecRespone.HomeSecBaseInfo>>> {

    @ApiParam
    private final String courseId;
    @ApiParam
    private final int curPage;
    @ApiParam
    private final int numPerPage;

    //Gzip 压缩
    @ApiParam
    private final int nonGzip = 0;

    public NewRecommendListApi(String courseId, int curPage, int numPerPage) {
        this.courseId = courseId;
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<List<HomeSecRespone.HomeSecBaseInfo>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<List<HomeSecRespone.HomeSecBaseInfo>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants
                .APP_GET_MORE_RECOMMEND_LIST), getRequestMap());
    }

}
