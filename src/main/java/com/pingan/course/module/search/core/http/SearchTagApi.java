/*
 * A GET request for course tags. build creates the Retrofit proxy with createApi and calls it with
 * the tag search URL on the server host and the query map from getRequestMap. The keyword is held
 * as an @ApiParam field, and no map is built in this class.
 */
package com.pingan.course.module.search.core.http;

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

/** The course tags whose name holds a keyword (for tagging a comment). */
public class SearchTagApi extends XJLApi<GenericResp<List<SearchTagApi.TagItem>>> {

    @ApiParam
    private final String keyword;

    public SearchTagApi(String keyword) {
        this.keyword = keyword;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<List<TagItem>>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<List<TagItem>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_TAG), getRequestMap());
    }

    /**
     * Public fields. CommentTagSearchFragment reads only tagName.
     */
    public static class TagItem {
        public String tagId;
        public String tagName;
    }
}
