/*
 * One page of micro-share essays whose text matches keyword. build() POSTs the body to the
 * search path of that kind.
 */
package com.pingan.course.module.microshare.search.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.microshare.essay.core.entity.EssayListItemEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MicroShareEssaySearchApi extends XJLApi<GenericResp<MicroShareEssaySearchApi.Entity>> {

    /**
     * Sent as pageSize on every request, so each page asks for 20 essays.
     */
    public static final int PAGER_SIZE = 20;
    public static final String PATH = "/microshare/app/search/imageText";

    /**
     * Filled once in the constructor, so every build() of one instance asks the same keyword and
     * page; the next page needs a new instance.
     */
    private final RequestBean mRequestBean = new RequestBean();

    public MicroShareEssaySearchApi(String keyword, int pageNum) {
        mRequestBean.keyword = keyword;
        mRequestBean.pageNum = pageNum;
        mRequestBean.pageSize = PAGER_SIZE;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The URL is the server host plus PATH; the shared request map goes as query parameters
        // and the bean as the POST body.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap(), mRequestBean);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean requestBean);
    }

    public static class Entity {
        /**
         * Filled from the response and may be null when the reply carries no list.
         */
        public List<EssayListItemEntity> list;

        public List<EssayListItemEntity> getList() {
            return list;
        }
    }

    private static class RequestBean {
        /**
         * The field names are the keys sent in the body, so renaming one changes the request.
         */
        String keyword;
        int pageNum;
        int pageSize;
    }
}
