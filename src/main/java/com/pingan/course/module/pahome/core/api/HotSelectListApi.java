/*
 * Fetches one page of a home block's hot selections from APP_HOT_SELECTED_LIST. The constructor
 * sets the page number and block id. build() pairs the server-host URL with the inherited request
 * map and calls Api, which performs a gzip-accepting GET and returns a Flowable of the response
 * wrapped around Entity.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.HotSelectInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class HotSelectListApi extends XJLApi<GenericResp<HotSelectListApi.Entity>> {

    @ApiParam
    private final int pageSize = 15;

    @ApiParam
    public int pageNo; // 页码

    @ApiParam
    private final String blockId; // 区块id


    public HotSelectListApi(int pageNo, String blockId) {
        this.pageNo = pageNo;
        this.blockId = blockId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(
                HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_HOT_SELECTED_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<HotSelectListApi.Entity>> of(
            @Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        /**
         * Holds the HotSelectInfo items for the requested page.
         */
        public List<HotSelectInfo> data;
        public boolean haveMore;
        public int haveMoreAsInt;
        public int pageNo;
        public int pageQuantity;
        public int pageSize;
        public int total;
    }
}
