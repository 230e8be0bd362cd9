/*
 * Sends a GET request that deletes one study card by its id and yields only the plain XJLResp
 * status, with no payload type. The id is fixed at construction in an @ApiParam field. build()
 * passes the server URL and the base class's request map to the Retrofit Api interface.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MyStudyCardDeleteApi extends XJLApi<XJLResp> {

    @ApiParam
    private final String id;

    public MyStudyCardDeleteApi(String id){
        this.id = id;
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MY_STUDY_CARD_DELETE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<XJLResp> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
