/*
 * Asks the server for the address of a training class's web page and returns it in Entity.url. The
 * class id is the only input, and build sends it as a GET request with the shared query map and no
 * body.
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

public class TrainingAlbumH5Api extends XJLApi<GenericResp<TrainingAlbumH5Api.Entity>> {

    /**
     * Can reach the server only through getRequestMap, because build passes nothing else to the
     * call.
     */
    @ApiParam
    private final String classId;  //班级id

    public TrainingAlbumH5Api(String classId) {
        this.classId = classId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYTRAININGCLASSGRADCEURL);
        return api.of(url, getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {
        /**
         * Null if the reply leaves it out, so check it before loading.
         */
        public String url;
    }
}
