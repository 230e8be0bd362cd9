/*
 * Fetches one page of the courses and live sessions tied to one expert, chosen by id and
 * enterpriseId, with the given type passed through unchanged. Parameters are set once in the
 * constructor, except for the public pageNo. The single response holds both lists.
 */
package com.pingan.course.module.search.core.http;

import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 专家在线课程直播
 */
public class SearchExpertResourceApi extends XJLApi<GenericResp<SearchExpertResourceApi.Entity>> {

    @ApiParam
    public int pageNo;
    /**
     * Page size is fixed at 15 and applies to the request as a whole.
     */
    @ApiParam
    private final int pageSize = 15;

    @ApiParam
    private final String id;
    @ApiParam
    private final String enterpriseId;
    @ApiParam
    private final int type;


    public SearchExpertResourceApi(String id, String enterpriseId, int pageNo, int type) {
        this.pageNo = pageNo;
        this.id = id;
        this.enterpriseId = enterpriseId;
        this.type = type;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The response is wrapped in GenericResp rather than a list response, because the body is
        // one Entity holding two separate result sets.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SEARCH_EXPERT_RESOURCE),
                        getRequestMap());
    }

    /**
     * Each part is a ResultMore, the form that PreviewCard.setList(ResultMore) takes, so course
     * and live results can fill separate cards. Either part may lack data, and setList then only
     * clears hasMore.
     */
    public static class Entity {
        public ResultMore<CoursewareInfo> course;
        public ResultMore<SearchLiveItem> live;
    }
}
