/*
 * Asks the server for the exam behind a boss-exam resource (the president-exam service): the
 * answer's examId is the exam to open; an empty answer means the exam is not open.
 */
package com.pingan.xjl.utils.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class BossExamStateApi extends XJLApi<GenericResp<BossExamStateApi.Entity>> {

    @ApiParam
    private final String id;

    public BossExamStateApi(String id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GETEXAMID), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    public static class Entity {
        public String examId;
    }
}
