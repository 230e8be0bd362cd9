/*
 * Requests one page of items for a home block and decodes the reply into Entity. The constructor
 * fixes the page number and block id. build() resolves APP_BIG_SHOT_LIST against the server host
 * and passes it, with the inherited request map, to the Retrofit interface Api, which returns a
 * Flowable of the wrapped response.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.BigShotEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class BigShotListApi extends XJLApi<GenericResp<BigShotListApi.Entity>> {

    @ApiParam
    private final int pageSize = 15;

    @ApiParam
    public int pageNo; // 页码

    @ApiParam
    private final String blockId; // 区块id


    public BigShotListApi(int pageNo, String blockId) {
        this.pageNo = pageNo;
        this.blockId = blockId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(
                HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_BIG_SHOT_LIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<BigShotListApi.Entity>> of(
            @Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public List<BigShotEntity> data;
        public boolean haveMore;
        public int haveMoreAsInt;
        public int pageNo;
        public int pageQuantity;
        public int pageSize;
        public int total;
    }
}
