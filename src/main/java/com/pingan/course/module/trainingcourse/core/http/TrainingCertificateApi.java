/*
 * Fetches the completion certificate for a training class with a GET request, using only
 * trainingClassId in the query map. The reply gives the item name, the certificate name, the
 * awardee and the image as a Base64 string.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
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

public class TrainingCertificateApi extends XJLApi<GenericResp<TrainingCertificateApi.Entity>> {

    /**
     * Sent only through getRequestMap, because build adds no other value for the request.
     */
    @ApiParam
    private final String trainingClassId;

    public TrainingCertificateApi(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GETCOMPLETIONCERTIFICATE);
        return api.of(url, getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {

        private String itemName;
        private String awardee;
        private String certificateName;
        /**
         * Base64 text, not bytes, so callers must decode it before building an image. It stays
         * null when the server leaves it out.
         */
        private String imageBase64;

        public String getAwardee() {
            return awardee;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public String getImageBase64() {
            return imageBase64;
        }

        public String getItemName() {
            return itemName;
        }
    }
}
