/*
 * Sends a form-encoded POST to the server's manual-verification endpoint with a face image as
 * Base64 text, a real name, a national ID and an ID image path. The annotated fields become the
 * request parameters that build() passes as the field map. The reply is read into an empty Entity,
 * so callers only see the GenericResp wrapper.
 */
package com.pingan.course.module.ai.face.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ApplyArtificialVerifyApi extends XJLApi<GenericResp<ApplyArtificialVerifyApi.Entity>> {

    @ApiParam
    private final String faceImgBase64;
    @ApiParam
    private final String realName;
    @ApiParam
    private final String nationalId;
    @ApiParam
    private final String identifyImgPath;

    public ApplyArtificialVerifyApi(String faceImgBase64, String realName, String nationalId, String identifyImgPath) {
        this.faceImgBase64 = faceImgBase64;
        this.realName = realName;
        this.nationalId = nationalId;
        this.identifyImgPath = identifyImgPath;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Resolves the endpoint against the server host and posts the collected parameters.
        // Nothing is sent until the returned Flowable is subscribed.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.AI_APPLY_ARTIFICIAL_VERIFY), getRequestMap());
    }

    public static class Entity {

    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
