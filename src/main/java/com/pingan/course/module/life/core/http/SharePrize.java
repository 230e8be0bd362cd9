/*
 * Sends a GET with a prize id and an int type to the sharePrize path on the server host and reads
 * the reply's body into an Entity of four strings.
 */
package com.pingan.course.module.life.core.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** What a won prize's share picture shows: the prize, its winner and the link of the QR code. */
public class SharePrize extends XJLApi<GenericResp<SharePrize.Entity>> {

    static final String PATH = "/clientapi/live/life/prize/sharePrize.do";

    @ApiParam
    private final String id;
    /**
     * This is sent with id as a second parameter, and its values are not checked here.
     */
    @ApiParam
    private final int type;

    public SharePrize(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    /**
     * The fields are public and have no getters; a string nothing fills stays null.
     */
    public static class Entity {
        public String prizeName;
        public String prizeDesc;
        public String userName;
        public String qrCodeUrl;

        /**
         * Shows only the prize and the winner's name; prizeDesc and qrCodeUrl are left out.
         */
        @Override
        public String toString() {
            return "SharePrize.Entity{prizeName=" + prizeName + ", userName=" + userName + "}";
        }
    }
}
