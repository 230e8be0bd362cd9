/*
 * One page of the small videos an administrator reviews: auditStatus "0" those waiting for a
 * decision, "1" those already decided.
 */
package com.pingan.course.module.smallvideo.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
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

public class SmallVideoAuditListApi extends XJLApi<GenericResp<SmallVideoAuditListApi.Entity>> {

    public static final String STATUS_WAITING = "0";
    public static final String STATUS_DONE = "1";

    @ApiParam
    private final String auditStatus;
    @ApiParam
    private final String page;
    /**
     * Every request asks for 20 items, and callers have no way to change this.
     */
    @ApiParam
    private final String pageSize = "20";

    /**
     * page is stored as its decimal string, so 3 becomes "3". auditStatus is kept unchanged, so
     * callers pass STATUS_WAITING or STATUS_DONE.
     */
    public SmallVideoAuditListApi(String auditStatus, int page) {
        this.auditStatus = auditStatus;
        this.page = String.valueOf(page);
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public int total;
        public List<Item> list;
    }

    public static class Item {
        public String id;
        public String title;
        public String userName;
        /** "0" waiting, "1" passed, "2" not passed. */
        public String auditStatus;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Queries APP_SHORTVIDEO_AUDIT_LIST on the server host with the map returned by
        // getRequestMap.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SHORTVIDEO_AUDIT_LIST), getRequestMap());
    }
}
