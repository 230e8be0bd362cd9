/*
 * Asks the server, through a form-encoded POST to LIVE_SINGLEFINISH, to end speaking for one
 * viewer in a room, and returns the reply as a Flowable of XJLResp.
 */
package com.pingan.module.live.live.core.http;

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

public class EndMemberSpeak extends XJLApi<XJLResp> {

    @ApiParam
    private final String viewerId;
    @ApiParam
    private final String roomId;

    /**
     * 关闭成员端
     *
     * @param roomId   直播ID
     * @param viewerId 被关闭用户的id
     */
    public EndMemberSpeak(String roomId, String viewerId) {
        // Both ids are fixed at construction and the fields are final, so another viewer or room
        // needs a new instance.
        this.roomId = roomId;
        this.viewerId = viewerId;
    }

    @Override
    public Flowable<XJLResp> build() {
        // Calling build only creates the Flowable; the request runs once something subscribes to
        // it.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SINGLEFINISH),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> params);
    }
}
