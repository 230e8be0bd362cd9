package com.pingan.course.module.pahome.activity.http;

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

/**
 * The course classification tree of one home (navigation id), for the course guide: top-level
 * classes, each with its sub classes down to the leaves that open a course list.
 */
public class AiHomeCourseClassify extends XJLApi<GenericResp<AiHomeCourseClassify.Entity>> {
    @ApiParam
    private final String navigationId;
    @ApiParam
    private final int isParent;

    public AiHomeCourseClassify(String navigationId, boolean isParent) {
        this.navigationId = navigationId;
        this.isParent = isParent ? 1 : 0;
    }

    public static class Entity {
        public List<Children> children;
    }

    /** A class of the tree; a leaf opens the course list of its id. */
    public static class Children {
        public String id;
        public String name;
        public boolean isLeaf;
        public boolean isSelect;
        public List<Children> children;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_CLASSIFY_TYPE_MODULE_TREE), getRequestMap());
    }
}
