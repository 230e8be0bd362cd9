/*
 * Asks where an e-book courseware's file can be downloaded: the reply gives the address
 * (downLoadURL) and the book file's id (fileId), which names the file kept on the device.
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class BookUrlDownloadApi extends XJLApi<GenericResp<BookUrlDownloadApi.Entity>> {

    private static final String PATH = "/clientapi/course/getBookDownloadUrl.do";

    @ApiParam
    private final String coursewareId;

    public BookUrlDownloadApi(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, PATH), getRequestMap());
    }

    public static class Entity extends XJLResp {
        public String downLoadURL;
        public String fileId;
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }
}
