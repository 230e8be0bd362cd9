/*
 * Asks the server for the signed-in user's study panorama with a GET that adds no fields of its
 * own, only what getRequestMap() returns. build resolves PATH against the server host, and Api's
 * @Url carries the full address.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The signed-in user's study panorama (null body when the user has none). */
public class MyStudyPanoramaApi extends XJLApi<GenericResp<MyStudyPanorama>> {

    /**
     * Kept as a public constant here, while the other requests take their paths from
     * APIUrlConstants.
     */
    public static final String PATH = "/clientapi/misc/studyPanorama/myPanorama.do";

    @Override
    public Flowable<GenericResp<MyStudyPanorama>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<MyStudyPanorama>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
