/*
 * Describes a paged GET request for a home section's course list, returned as a GenericResp of
 * HomeSecRespone. The block type chooses the endpoint path. Block id, page number, page size and a
 * nonGzip value are marked @ApiParam. build() combines the server host with the chosen path and
 * passes getRequestMap() as the query map.
 */
package com.pingan.course.module.guessYouLike.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.api.HomeSecBaseApi;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GuessYouLikeListApi extends XJLApi<GenericResp<HomeSecRespone>> {
    private final int mBlockType;
    @ApiParam
    private final String blockId;
    @ApiParam
    private final int pageNo;
    /**
     * pageNo and pageSize come straight from the constructor with no range checks.
     */
    @ApiParam
    private final int pageSize;
    @ApiParam
    private final int nonGzip=0;

    public GuessYouLikeListApi(String id, int blockType, int pageNo, int pageSize) {
        this.blockId = id;
        this.mBlockType = blockType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<HomeSecRespone>> build() {
        // Sends the request through HomeSecBaseApi.Api, not the nested Api declared below; both
        // have the same gzip GET signature.
        Flowable<GenericResp<HomeSecRespone>> of = createApi(HomeSecBaseApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, getUrlByBlockType()), getRequestMap());
        return of;
    }

    // Picks the list endpoint for the block type; unknown types give an empty path
    private String getUrlByBlockType() {
        HomeBlockType typeEnum = HomeBlockType.getTypeEnum(mBlockType);
        // For example, a block type that maps to GUESS_U_LIKE returns APP_LIST_GUESS_U_LIKE. The
        // four known cases each return, so only other enum values reach the fallback.
        switch (typeEnum) {
            case BIGGIE_RECOMMEND:
                return APIUrlConstants.APP_LIST_MASTER_RECOMMEND;
            case SUPERVISOR_LEARN:
                return APIUrlConstants.APP_GET_CHIEF_STUDY;
            case TOP:
                return APIUrlConstants.APP_LIST_SUPERIOR_LEARNED;
            case GUESS_U_LIKE:
                return APIUrlConstants.APP_LIST_GUESS_U_LIKE;

        }
        return "";
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<HomeSecRespone>> of(@Url String url, @QueryMap Map<String, String> data);
    }
}
