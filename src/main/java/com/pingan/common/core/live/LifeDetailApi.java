/*
 * Request for one live room's detail, parsed as Entity whose body is a LifeRoomDetail. build
 * passes getRequestMap() as the query map of a GET sent to the detail-info path on the server
 * host.
 */
package com.pingan.common.core.live;

import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The detail of one live room (detailInfo), as entering the room needs it. */
public class LifeDetailApi extends XJLApi<LifeDetailApi.Entity> {
    @ApiParam
    String roomId;
    @ApiParam
    int payType;
    @ApiParam
    int playBackId;

    /** payType and playBackId -1: not given. */
    public LifeDetailApi(String roomId, int payType, int playBackId) {
        this.roomId = roomId;
        this.payType = payType;
        this.playBackId = playBackId;
    }

    @Override
    public Flowable<Entity> build() {
        // Retrofit sends nothing until the returned Flowable is subscribed, and each subscription
        // sends the request again.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_CORE_DETAIL_INFO),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity extends GenericResp<LifeRoomDetail> {
    }
}
