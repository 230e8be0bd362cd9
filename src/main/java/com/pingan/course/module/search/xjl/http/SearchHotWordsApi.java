package com.pingan.course.module.search.xjl.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks a search screen's hot words (the body is the list of words) from the given address. */
public class SearchHotWordsApi extends XJLApi<GenericResp<List<String>>> {
    private final String mPath;
    /** Where the search was opened from. */
    @ApiParam
    private final String sf;

    public SearchHotWordsApi(String path, int entrance) {
        mPath = path;
        sf = String.valueOf(entrance);
    }

    @Override
    public Flowable<GenericResp<List<String>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, mPath), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<List<String>>> of(@Url String url, @QueryMap Map<String, String> paramMap);
    }
}
