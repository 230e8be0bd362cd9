/*
 * Fetches one page of members who have signed in to a room by POSTing to LIVE_SIGNEDLIST on the
 * server host. Page number, page size and room id are all sent as query parameters, and the
 * reply's data is parsed as GetSignedInMemberListPacket.
 */
package com.pingan.module.live.live.core.model.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.module.live.live.core.model.GetSignedInMemberListPacket;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class SignMemberListApi extends XJLApi<GenericResp<GetSignedInMemberListPacket>> {

    @ApiParam
    public String curPage;//列表当前页

    @ApiParam
    public String numPerPage;//每页记录数

    @ApiParam
    public String roomId;//服务室ID

    /**
     * The argument order (roomId, curPage, numPerPage) differs from the order in which the fields
     * are declared.
     */
    public SignMemberListApi(String roomId, String curPage, String numPerPage) {
        this.roomId = roomId;
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public Flowable<GenericResp<GetSignedInMemberListPacket>> build() {
        return this.createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SIGNEDLIST), getRequestMap());
    }

    public interface Api {
        /**
         * All three fields travel in the query string, and no body is declared.
         */
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<GetSignedInMemberListPacket>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
