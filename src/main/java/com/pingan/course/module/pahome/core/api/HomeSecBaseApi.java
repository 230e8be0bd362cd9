/*
 * Loads a page of a home section whose endpoint depends on the block type. The constructor stores
 * the block id, type, page and size. build() maps the type to a path through getUrlByBlockType and
 * sends a GET via Api, decoding HomeSecRespone. HomeSecCourseApi reuses the Api interface declared
 * here.
 */
package com.pingan.course.module.pahome.core.api;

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

public class HomeSecBaseApi extends XJLApi<GenericResp<HomeSecRespone>> {

    @ApiParam
    private final String blockId;//区块id
    @ApiParam
    private final int pageNo;//页码
    @ApiParam
    private final int pageSize;//每页数
    private final int mBlockType;//区块类型
    @ApiParam
    private final int nonGzip = 0;

    public HomeSecBaseApi(String blockId, int mBlockType, int pageNo, int pageSize) {
        this.blockId = blockId;
        this.mBlockType = mBlockType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<HomeSecRespone>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, getUrlByBlockType()), getRequestMap());
    }

    /**
     * Converts the int with HomeBlockType.getTypeEnum and returns the path for the three handled
     * sections. Any other type falls through to an empty string, which is then handed to getUrl as
     * the path.
     */
    private String getUrlByBlockType() {
        switch (HomeBlockType.getTypeEnum(mBlockType)) {
            case SUPERVISOR_LEARN: //人员主管学习情况
                return APIUrlConstants.APP_GET_CHIEF_STUDY;
            case TOP: //知识排行榜
                return APIUrlConstants.APP_LIST_SUPERIOR_LEARNED;
            case BIGGIE_RECOMMEND: //大咖推荐
                return APIUrlConstants.APP_LIST_MASTER_RECOMMEND;
        }
        return "";
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<HomeSecRespone>> of(@Url String url, @QueryMap Map<String, String> map);
    }

}
