/*
 * Sends a like or unlike for one resource as a POST request. The constructor wraps the flag, the
 * resource id and the type in a ThumbUpReq. build posts it as the body, with the shared query map,
 * to the thumb-up address. The reply's Entity is empty, so callers learn only success or failure
 * from GenericResp.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 课程点赞 接口
 */
public class ThumbUpApi extends XJLApi<GenericResp<ThumbUpApi.Entity>> {

    //点赞的类型----------作业
    public static final int ASSIGNMENT = 0;

    //点赞的类型----------评论
    public static final int COMMENT = 1;

    private final ThumbUpReq thumbUpReq;

    /**
     * type is meant to be ASSIGNMENT or COMMENT, but no check is made; the value is stored as the
     * body's resourceType.
     */
    public ThumbUpApi(boolean isThumbUp, String resourceId, int type) {
        thumbUpReq = new ThumbUpReq(isThumbUp, resourceId, type);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_THUMBUP);
        return api.of(url, getRequestMap(), thumbUpReq);
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body ThumbUpReq thumbUpReq);
    }


    /**
     * Private, so its setters can be reached only from ThumbUpApi; build sends whatever values it
     * holds at that moment.
     */
    private static class ThumbUpReq {
        private boolean isThumbUp;
        private String resourceId;
        private int resourceType;

        public ThumbUpReq(boolean isThumbUp, String resourceId, int resourceType) {
            this.isThumbUp = isThumbUp;
            this.resourceId = resourceId;
            this.resourceType = resourceType;
        }

        public boolean isIsThumbUp() {
            return isThumbUp;
        }

        public void setIsThumbUp(boolean isThumbUp) {
            this.isThumbUp = isThumbUp;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }
    }

    /**
     * Has no fields, so any data in the reply's body is dropped.
     */
    public static class Entity {}
}
