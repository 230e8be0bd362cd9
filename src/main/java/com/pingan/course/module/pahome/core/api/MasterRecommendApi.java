/*
 * Loads the next page of a recommendation-style home block, always from APP_LIST_MASTER_RECOMMEND
 * whatever the block type. The constructor stores the block id, type, paging values and
 * onlineData. build() sends a GET through this class's Api with the inherited request map and
 * decodes HomeSecRespone.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 加载大咖推荐等模块下一页Api
 */

public class MasterRecommendApi extends XJLApi<GenericResp<HomeSecRespone>> {

    @ApiParam
    private final String blockId;//区块id
    @ApiParam
    private final int pageNo;//页码
    @ApiParam
    private final int pageSize;//每页数
    private final int mBlockType;//区块类型
    @ApiParam
    private final int nonGzip = 0;
    /**
     * The empty default is always replaced by the constructor argument.
     */
    @ApiParam
    private String onlineData = "";

    public MasterRecommendApi(String blockId, int mBlockType, int pageNo, int pageSize, String onlineData) {
        this.blockId = blockId;
        this.mBlockType = mBlockType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.onlineData = onlineData;
    }

    @Override
    public Flowable<GenericResp<HomeSecRespone>> build() {

        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_LIST_MASTER_RECOMMEND), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<HomeSecRespone>> of(@Url String url, @QueryMap Map<String, String> map);
    }

}
