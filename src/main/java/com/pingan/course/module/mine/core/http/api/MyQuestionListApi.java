/*
 * Fetches one page of question items at a fixed fifteen per page and returns them together with
 * the total page count. The constructor sets the page. build() joins the server URL with the base
 * class's request map and calls the Retrofit Api interface. The response decodes into Entity.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.QuestionItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MyQuestionListApi extends XJLApi<GenericResp<MyQuestionListApi.Entity>> {

    @ApiParam
    private final int numPerPage;

    /**
     * Unlike numPerPage, this field is public and not final, so a caller can change it before
     * calling build().
     */
    @ApiParam
    public int curPage;

    public MyQuestionListApi(int curPage) {
        this.numPerPage = 15;
        this.curPage = curPage;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GET_INTG_PUSH_FOR_ME),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }

    /**
     * Decoded body of the response: intgArr holds this page's items, and totalPage is the number
     * of pages at fifteen items each.
     */
    public static class Entity {
        public int totalPage;
        public List<QuestionItem> intgArr;
    }
}
