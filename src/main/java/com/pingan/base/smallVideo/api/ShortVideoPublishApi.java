/*
 * Builds the request that publishes a short video record. The caller passes the video's metadata
 * to the constructor, which stores it in @ApiParam fields along with the logged-in user's company
 * id. build() then sends a GET to /microshare/app/video/insert on the server host, with
 * getRequestMap() as the query string. The reply is a GenericResp wrapping an Entity that
 * describes the saved video.
 */
package com.pingan.base.smallVideo.api;

import android.text.TextUtils;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ShortVideoPublishApi extends XJLApi<GenericResp<ShortVideoPublishApi.Entity>> {
    @ApiParam
    String categoryId;
    @ApiParam
    String code;
    @ApiParam
    String enterpriseId;
    @ApiParam
    int allowDownload = 1;
    @ApiParam
    int isPublic;
    @ApiParam
    String name;
    @ApiParam
    int type;
    @ApiParam
    String videoCoverUrl;
    @ApiParam
    int videoDuration;
    @ApiParam
    int videoHeight;
    @ApiParam
    String videoUrl;
    @ApiParam
    int videoWidth;
    @ApiParam
    int anonymousFlag;
    @ApiParam
    String specialCode;
    @ApiParam
    String videoRotation;

    public ShortVideoPublishApi(String categoryId, String code, int isPublic,
                                String name, int type, String videoCoverUrl,
                                int videoDuration, int videoHeight, String videoUrl,
                                int videoWidth, int anonymousFlag, String specialCode
            , int  videoRotation) {
        this.categoryId = categoryId;
        this.code = code;
        // Read from the login session once, at construction time; a later change of account does
        // not update an already built request.
        enterpriseId = LoginBusiness.getInstance().getCompanyId();
        this.isPublic = isPublic;
        this.name = name;
        this.type = type;
        this.videoCoverUrl = videoCoverUrl;
        this.videoDuration = videoDuration;
        this.videoHeight = videoHeight;
        this.videoUrl = videoUrl;
        this.videoWidth = videoWidth;
        this.anonymousFlag = anonymousFlag;
        // A null or empty specialCode is normalised to "", so this field is never null when the
        // request map is built.
        this.specialCode = TextUtils.isEmpty(specialCode) ? "" : specialCode;
        this.videoRotation = String.valueOf(videoRotation);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                "/microshare/app/video/insert"),
                getRequestMap());
    }

    /**
     * Retrofit service: the full URL comes from each call and every map entry becomes a query
     * parameter; the header asks the server for a gzip-encoded reply.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<ShortVideoPublishApi.Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * The server's view of the stored video. Besides echoing the request fields, it adds values
     * the request never sends, such as id, categoryName and specialName.
     */
    public static class Entity {
        public int id;
        public String code;
        public String name;
        public String enterpriseId;
        public int isPublic;
        public String categoryId;
        public String categoryName;
        public String specialCode;
        public String specialName;
        public int type;
        public String videoUrl;
        public String videoCoverUrl;
        public int videoDuration;
        public int videoWidth;
        public int videoHeight;
        public int videoRotation;
        public int anonymousFlag;
    }
}
