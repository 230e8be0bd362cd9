/*
 * Retrieves the level rules for a given point type, plus the user's current level, by posting form
 * fields to APP_QUERY_POINT_RULE_LIST. Both request values are fixed at construction, and build()
 * turns them into the POST body through getRequestMap().
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.GradeRule;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * description: 等级规则
 * <p>
 */
public class GradeRuleApi extends XJLApi<GenericResp<GradeRuleApi.Entity>> {

    @ApiParam
    private final String pointType;
    /**
     * This value is always true, because the constructor sets it and nothing else assigns it. It
     * is a request value, separate from the Accept-Encoding header on the Api method.
     */
    @ApiParam
    private final boolean needGzip;

    /**
     * No null check on pointType: a null is stored and goes into build() as given.
     */
    public GradeRuleApi(String pointType) {
        this.pointType = pointType;
        this.needGzip = true;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_POINT_RULE_LIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    /**
     * level reads 0 and levelList reads null when the reply leaves them out.
     */
    public static class Entity extends XJLResp {

        private int level;
        private List<GradeRule> levelList;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<GradeRule> getLevelList() {
            return levelList;
        }

        public void setLevelList(List<GradeRule> levelList) {
            this.levelList = levelList;
        }
    }

}
