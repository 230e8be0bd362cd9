/*
 * Makes a GET to the sharePet path on the server host for the pet id passed in and reads the
 * reply's body into an Entity of public fields.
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

/** A pet's state for its share pictures (material, score, card, growth book). */
public class PetShare extends XJLApi<GenericResp<PetShare.Entity>> {

    static final String PATH = "/clientapi/live/life/pet/sharePet.do";

    @ApiParam
    private final String id;

    public PetShare(String id) {
        this.id = id;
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
     * The fields are public and have no getters; an int nothing fills stays 0 and a string stays
     * null.
     */
    public static class Entity {
        public String petName;
        public String ownerName;
        public int level;
        public int growth;
        public int score;
        public int material;
        public int taskCount;
        public String qrCodeUrl;
    }
}
