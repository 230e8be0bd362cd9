/*
 * One page of the logged-in user's own micro-share entries, filtered by category and by work state
 * (empty for all). build() POSTs the body to the "owned" path.
 */
package com.pingan.course.module.microshare.video.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MineMicroShareVideoListApi extends XJLApi<GenericResp<MineMicroShareVideoListApi.Entity>> {

    /**
     * Every request asks for this many entries, because the constructor always sets pageSize to it
     * and offers no override.
     */
    public static final int PAGER_SIZE = 20;

    private final RequestBean mRequestBean = new RequestBean();

    /**
     * categoryId, workState and pageNum go into the body exactly as passed, null included.
     */
    public MineMicroShareVideoListApi(String categoryId, String workState, int pageNum) {
        mRequestBean.categoryId = categoryId;
        mRequestBean.workState = workState;
        mRequestBean.pageNum = pageNum;
        mRequestBean.pageSize = PAGER_SIZE;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // A new call is built on each invocation. The base parameters from getRequestMap() go in
        // the query string and mRequestBean is the POST body, sent to the owned-list path on the
        // server host.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.MS_MINE_ESSAY_LIST), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    /**
     * Payload of the reply, filled in when the response is converted; this class never writes list
     * itself.
     */
    public static class Entity {
        public List<MicroShareVideoItem> list;
    }

    /**
     * Private and without accessors, so only the body serializer reads these fields.
     */
    private static class RequestBean {
        String categoryId;
        String workState;
        int pageNum;
        int pageSize;
    }
}
