/*
 * Builds the micro-share rating request: an instance carries type, share code, content and score,
 * and build() turns it into one POST call whose response is parsed into Entity. build() creates a
 * Retrofit proxy of the nested Api interface, resolves the rating endpoint on the server host, and
 * passes the request map as query parameters. Nothing is sent until the caller subscribes to the
 * returned Flowable.
 */
package com.pingan.course.module.microshare.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MicroShareRating extends XJLApi<GenericResp<MicroShareRating.Entity>> {
    /**
     * Fields are final and set only in the constructor, so each rating needs a new instance.
     */
    @com.pingan.common.core.http.core.annotation.ApiParam
    private final String shareCode;
    @com.pingan.common.core.http.core.annotation.ApiParam
    private final String content;
    @ApiParam
    private final int type;
    @com.pingan.common.core.http.core.annotation.ApiParam
    private final String score;

    public MicroShareRating(int type, String shareCode, String content, String score) {
        this.shareCode = shareCode;
        this.content = content;
        this.type = type;
        this.score = score;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // @formatter:off
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MICROSHARE_RATING),
                // parameters
                getRequestMap());
        // @formatter:on
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }

    /**
     * Response body; type, shareCode and score are read back, with score kept as a string.
     */
    public static class Entity extends XJLResp {

        private int type ;
        private String shareCode ;
        private String score ;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

    }

}
