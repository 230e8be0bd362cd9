/*
 * Requests the detail of one live room and answers with a LiveDetailPacket. The constructors fill
 * final and defaulted fields marked @ApiParam. build() sends those fields through getRequestMap()
 * as a form-encoded POST to the room-detail URL on the server host. The fromType argument is
 * turned into a string only for meaningful sources, and dataType and supportInteractive are always
 * fixed to "1".
 */
package com.pingan.module.live.live.model.api;

import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 描述:直播间详情
 */

public class QueryLiveRoomDetail extends XJLApi<GenericResp<LiveDetailPacket>> {
    /**
     * A sentinel source value; when the constructor receives it, fromType is left as the empty
     * string.
     */
    public static final int INVALID_FROM_TYPE = -1;

    /**
     * Form-encoded, so the options map is sent as form fields in the POST body rather than as
     * query parameters.
     */
    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<LiveDetailPacket>> of(@Url String url,
                                                   @FieldMap Map<String, String> options);
    }

    /**
     * 房间id
     */
    @ApiParam
    private final String roomId;
    /**
     * 设备类型
     */
    @ApiParam
    private final String deviceType;
    /**
     * 是否支持连麦： 1：支持
     */
    @ApiParam
    private final String supportInteractive;

    /**
     * Marked not required and left empty whenever the source value is skipped by the constructor.
     */
    @ApiParam(required = false)
    private String fromType = "";

    /**
     * A constant that is sent the same way on every request.
     */
    @ApiParam
    private final String dataType = "1";

    /**
     * The declared default is always overwritten by the four-argument constructor, which both
     * constructors reach.
     */
    @ApiParam
    private boolean needAuth = true; // 默认是需要鉴权的

    public QueryLiveRoomDetail(String roomId, String deviceType, int fromType, boolean needAuth) {
        super();
        this.roomId = roomId;
        this.deviceType = deviceType;
        this.supportInteractive = "1";
        this.needAuth = needAuth;
        // 来源为 -1 或 -30 时不传 fromType
        if (fromType != INVALID_FROM_TYPE && fromType != -30) {
            this.fromType = String.valueOf(fromType);
        }
    }

    public QueryLiveRoomDetail(String roomId, String deviceType, int fromType) {
        // Delegates with needAuth true, so callers that omit the flag always get an authenticated
        // request.
        this(roomId, deviceType, fromType, true); // 默认是需要鉴权的
    }

    @Override
    public Flowable<GenericResp<LiveDetailPacket>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_QUERYLIVEROOMDETAILBYID), getRequestMap());
    }
}
