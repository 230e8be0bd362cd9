/*
 * Tells the server the user does not want a small video (or its author) in the feed: id is the
 * short video, type the option chosen on the not-love layer.
 */
package com.pingan.course.module.life.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SmallVideoNotLoveApi extends XJLApi<XJLResp> {

    @ApiParam
    private final int id;
    @ApiParam
    private final int type;

    public SmallVideoNotLoveApi(int id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_SAVE_DISLIKE_RESOURCE),
                getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        @Headers("Accept-Encoding:gzip")
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
