package com.pingan.course.module.search.school.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Asks for the advertising words of a search box (the body is the text itself). The school
 * search asks the live-search address; another screen may give its own.
 */
public class SearchAdvertise extends XJLApi<GenericResp<String>> {
    private final String mPath;

    public SearchAdvertise() {
        this(APIUrlConstants.APP_GET_AD_WORD);
    }

    public SearchAdvertise(String path) {
        mPath = path;
    }

    @Override
    public Flowable<GenericResp<String>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, mPath), getRequestMap());
    }

    public interface Api {
        @GET
        Flowable<GenericResp<String>> of(@Url String url, @QueryMap Map<String, String> paramMap);
    }
}
