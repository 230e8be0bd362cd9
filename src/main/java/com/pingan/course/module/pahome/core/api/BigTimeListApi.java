/*
 * Requests a paged block list and decodes the reply into Entity, whose data is a plain list of
 * strings. The path is a literal string rather than an APIUrlConstants entry. The constructor
 * stores the page and block id, and build() joins the path with the server host and sends a GET
 * through Api with the inherited request map.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class BigTimeListApi extends XJLApi<GenericResp<BigTimeListApi.Entity>> {

    @ApiParam
    private final int pageSize = 365;
    @ApiParam
    public int pageNo;
    @ApiParam
    private final String blockId;

    public BigTimeListApi(int pageNo, String blockId) {
        this.pageNo = pageNo;
        this.blockId = blockId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(
                HttpCore.HostType.SERVER_HOST, "/learn/app//clientapi/home/ai/queryMasterRecommendCalendar.do"), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<BigTimeListApi.Entity>> of(
            @Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Each entry arrives as a bare string, not as an entity object.
         */
        public List<String> data;
        public boolean haveMore;
        public int haveMoreAsInt;
        public int pageNo;
        public int pageQuantity;
        public int pageSize;
        public int total;
    }
}
