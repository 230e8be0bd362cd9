/*
 * Requests keyword suggestions for a search word. build() creates an Api proxy and issues a GET to
 * the APP_QUERYSUGGEST path on the server host, with getRequestMap() as query parameters. The
 * response body is mapped into Entity, whose searchArr holds the suggestion entries.
 */
package com.pingan.course.module.search.xjl.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.search.xjl.http.entity.SuggestEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class KeyWordAssociate extends XJLApi<GenericResp<KeyWordAssociate.Entity>> {
    @ApiParam private final String searchWord;

    public KeyWordAssociate(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override public Flowable<GenericResp<KeyWordAssociate.Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYSUGGEST), getRequestMap());
    }

    public interface Api {
        @GET @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<KeyWordAssociate.Entity>> of(@Url String apiUrl, @QueryMap Map<String, String> params);
    }

    public static class Entity {
       public List<SuggestEntity> searchArr;
    }
}
