/*
 * Fetches one page of the user's study cards. build joins the server host with the card-list path
 * and sends getRequestMap() as query parameters through the Retrofit interface Api, whose @Url
 * takes the full address. The page number and size are fixed by the constructor, so each page
 * needs a new instance.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.StudyCardInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** One page of the user's study cards. */
public class MyStudyCardListApi extends XJLApi<GenericResp<MyStudyCardListApi.Entity>> {

    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public MyStudyCardListApi(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MY_STUDY_CARD_LIST), getRequestMap());
    }

    /**
     * Unlike the per-card course page, this body has no page number, only the cards; data stays
     * null unless the response fills it.
     */
    public static class Entity {
        private List<StudyCardInfo> data;

        public List<StudyCardInfo> getData() {
            return data;
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
