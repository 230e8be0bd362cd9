/*
 * Sends a point red packet in a room: its name, the members it goes to, the points each gets and a
 * wish.
 */
package com.pingan.module.live.live.core.presenter.api;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import io.reactivex.Flowable;
import java.util.List;
import java.util.Map;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class PointRedPacketApi extends XJLApi<GenericResp<Object>> {

    @ApiParam
    public String redPacketName;

    @ApiParam
    public String roomId;

    @ApiParam
    public String userIds;

    /**
     * Boxed, so it may hold null where an int could not.
     */
    @ApiParam
    public Integer points;

    @ApiParam
    public String desc;

    public PointRedPacketApi(String redPacketName, String roomId, List<String> userIdList, Integer points, String desc) {
        this.redPacketName = redPacketName;
        this.roomId = roomId;
        // Joins the ids with commas: ["a", "b"] becomes "a,b" and an empty list gives ""; a null
        // list makes TextUtils.join throw here.
        this.userIds = TextUtils.join(",", userIdList);
        this.points = points;
        this.desc = desc;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // Posts to the SERVER_HOST address plus LIVE_SEND; getRequestMap's entries go into the
        // URL's query string through @QueryMap, so the request carries no body.
        return this.createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_SEND), getRequestMap());
    }

    public interface Api {
        @POST
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
