/*
 * Describes the GET request that resolves a page id into a SpecificPageReceiverPacket. The
 * constructor stores the id, and build targets the specific-page path on the server host. The
 * reply comes back wrapped in a GenericResp on a Flowable.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xjl.module.public_area.entity.SpecificPageReceiverPacket;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Asks which page a home cell's page id stands for (gotoSpecificPage). */
public class SpectificpageApi extends XJLApi<GenericResp<SpecificPageReceiverPacket>> {

    @ApiParam
    private final String pageId;

    public SpectificpageApi(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public Flowable<GenericResp<SpecificPageReceiverPacket>> build() {
        return createApi(Api.class).of(getUrl(
                HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_GOTO_SPECIFIC_PAGE), getRequestMap());
    }

    /**
     * Same shape as the home list API: the URL is given per call, the query comes from a map, and
     * gzip is asked for by header.
     */
    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<SpecificPageReceiverPacket>> of(
                @Url String url, @QueryMap Map<String, String> params);
    }
}
