/*
 * Asks the server which user-center sections apply and returns one boolean flag per section. There
 * are no @ApiParam fields, so build() sends only what the base class's request map supplies, to a
 * fixed path, through the Retrofit Api interface. The reply decodes into Entity.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ShowIconsApi extends XJLApi<GenericResp<ShowIconsApi.Entity>> {

    @Override
    public Flowable<GenericResp<ShowIconsApi.Entity>> build() {
        return createApi(ShowIconsApi.Api.class).of(getUrl(HttpCore.HostType
                .SERVER_HOST, "/clientapi/misc/userCenter/showIcons.do"), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        public abstract Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }

    public static class RequestParam {
        public String empId = "";

        public String positionId = "";
    }

    /**
     * Every flag is a primitive boolean, so it stays false when its key is missing from the reply.
     * haveCourse, haveFtfCourse and haveTeachedCourse have getters but no setters, so they are
     * only ever set by decoding.
     */
    public static class Entity extends XJLResp {

        private boolean haveLive;

        // 微课
        private boolean haveMicroShare;

        private boolean haveCourse;

        // 面授
        private boolean haveFtfCourse;

        private boolean haveTeachedCourse;

        public boolean isHaveCourse() {
            return haveCourse;
        }

        public boolean isHaveFtfCourse() {
            return haveFtfCourse;
        }

        public boolean isHaveTeachedCourse() {
            return haveTeachedCourse;
        }

        public boolean isHaveLive() {
            return haveLive;
        }

        public void setHaveLive(boolean haveLive) {
            this.haveLive = haveLive;
        }

        public boolean isHaveMicroShare() {
            return haveMicroShare;
        }

        public void setHaveMicroShare(boolean haveMicroShare) {
            this.haveMicroShare = haveMicroShare;
        }
    }
}
