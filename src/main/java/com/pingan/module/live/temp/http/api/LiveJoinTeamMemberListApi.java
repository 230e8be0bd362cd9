/*
 * Members of a live-room answer-battle team (for a user who joins the team later): build() posts
 * the team id form-encoded to the server host; the reply wraps an Entity with the member list.
 */
package com.pingan.module.live.temp.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class LiveJoinTeamMemberListApi extends XJLApi<GenericResp<LiveJoinTeamMemberListApi.Entity>> {

    @ApiParam
    private final String competeTeamId;

    public LiveJoinTeamMemberListApi(String competeTeamId) {
        this.competeTeamId = competeTeamId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_LATERJOINTEAMPERSONLIST),
                getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> requestMap);
    }

    public static class Entity {
        public List<Item> list;
    }

    /** One member: avatar url and name. */
    public static class Item {
        public String icon;
        public String empName;
    }
}
