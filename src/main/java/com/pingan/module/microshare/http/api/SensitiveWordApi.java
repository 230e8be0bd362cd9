/*
 * Sends a piece of text for the sensitive-word check. The constructor wraps the content in a
 * RequestEntity, and build() POSTs it to the CHECK_SENSITIVE_WORDS path on the server host with
 * the query map from getRequestMap. The reply is a GenericResp holding a list of Entity, each with
 * a start index and a word length.
 */
package com.pingan.module.microshare.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 检查敏感字
 */
public class SensitiveWordApi extends XJLApi<GenericResp<List<SensitiveWordApi.Entity>>> {
    private RequestEntity requestEntity;

    public SensitiveWordApi(String content) {
        // A null content is stored as it is; no check is made here.
        requestEntity = new RequestEntity(content);
    }

    @Override
    public Flowable<GenericResp<List<Entity>>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.CHECK_SENSITIVE_WORDS),
                getRequestMap(),
                requestEntity);
    }

    public class RequestEntity {
        public String content;

        public RequestEntity(String content) {
            this.content = content;
        }
    }

    /**
     * Holds positions as plain ints; nothing in this class checks them against the length of the
     * submitted content.
     */
    public class Entity {
        public int startIndex;
        public int wordLength;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<SensitiveWordApi.Entity>>> of(@Url String url,
                                                                @QueryMap Map<String, String> queryParams,
                                                                @Body RequestEntity entity);
    }
}
