/*
 * Reports that the green-screen background fileId is being used.
 */
package com.pingan.module.live.live.activity.audition;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import io.reactivex.Flowable;
import java.util.Map;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GreenUseReport extends XJLApi<XJLResp> {

    @ApiParam
    public String fileId;

    public GreenUseReport(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public Flowable<XJLResp> build() {
        // Posts to the server host's LIVE_USESCREEN path with the entries of getRequestMap as
        // query parameters; nothing is sent until the returned Flowable is subscribed.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_USESCREEN), getRequestMap());
    }

    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<XJLResp> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
