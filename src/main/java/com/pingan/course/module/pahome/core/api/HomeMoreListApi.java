/*
 * Describes one GET request for a page of a home column's resources. The constructor fixes the
 * query values, and the fields marked @ApiParam are the request's parameters. build sends the map
 * from getRequestMap through the Retrofit interface Api and returns the reply as a Flowable.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * One page (15 rows) of the resources of a home column ("more" list), by the column's id, type,
 * column mode and sort rule, from the home module-data endpoint.
 */
public class HomeMoreListApi extends XJLApi<GenericListResp<CellItemInfo>> {
    @ApiParam
    private final String id;
    @ApiParam
    private final int type;
    @ApiParam
    private final int columnMode;
    @ApiParam
    private final int orderRule;
    @ApiParam
    private final int pageNo;
    /**
     * Fixed here rather than passed in, so every request asks for 15 rows and callers move through
     * the list only by pageNo.
     */
    @ApiParam
    private final int pageSize = 15;

    public HomeMoreListApi(String id, int type, int columnMode, int orderRule, int pageNo) {
        this.id = id;
        this.type = type;
        this.columnMode = columnMode;
        this.orderRule = orderRule;
        this.pageNo = pageNo;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericListResp<CellItemInfo>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericListResp<CellItemInfo>> build() {
        // The host is the server host and the path is the home query constant; the query is
        // whatever getRequestMap returns.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_HOME), getRequestMap());
    }
}
