/*
 * Describes the GET request for the video category list, whose response is a list of Entity
 * wrapped in GenericResp. build joins the category path to the server host and sends the request
 * map as query parameters through the Retrofit interface Api. It returns a Flowable, so nothing is
 * sent until something subscribes. The two @ApiParam fields have the fixed value 1.
 */
package com.pingan.module.smallvideo.newShortVideo.base.api;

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

public class ShortVideoFilterListApi extends XJLApi<GenericResp<List<ShortVideoFilterListApi.Entity>>> {

    @ApiParam
    int type = 1;
    @ApiParam
    int needRecomend = 1;

    @Override
    public Flowable<GenericResp<List<Entity>>> build() {
        // createApi returns an implementation of Api. The URL is passed at call time through @Url
        // rather than fixed in the annotation.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/category/list"), getRequestMap());
    }

    /**
     * The gzip header is added to every call made through this interface.
     */
    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<List<Entity>>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * One category as parsed from the response. The tag adapter also uses it to hold which tag the
     * user has picked.
     */
    public static class Entity {

        private String code;
        private int isRecomend;
        private String name;
        private int order;
        private int textCount;
        private int type;
        private int videoCount;

        /**
         * Starts as false, so a freshly built entity is unselected until setSelected changes it.
         */
        private boolean isSelected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsRecomend() {
            return isRecomend;
        }

        public void setIsRecomend(int isRecomend) {
            this.isRecomend = isRecomend;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getTextCount() {
            return textCount;
        }

        public void setTextCount(int textCount) {
            this.textCount = textCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
