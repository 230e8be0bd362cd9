/*
 * Sends a reminder request for team members and decodes the reply as a plain XJLResp. The
 * constructor captures the two flags, the staff list strings and the leader id, and build() posts
 * them to APP_MY_TEAM_STUDY_URGE through Api. Unlike the other requests, Api is @FormUrlEncoded
 * and @POST, so the request map travels in a form body via @FieldMap instead of the query string.
 */
package com.pingan.course.module.pahome.core.api;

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

/**
 * 名称：催办接口
 */

public class MyTeamStudyUrgeApi extends XJLApi<XJLResp> {

    @ApiParam
    private final boolean isPushAll;
    @ApiParam
    private final boolean isSynUrge;
    @ApiParam
    private final String staffList;
    @ApiParam
    private final String isLeaderStaffList;
    @ApiParam
    private final String leaderUserId;

    public MyTeamStudyUrgeApi(boolean isPushAll, boolean isSynUrge, String staffList, String isLeaderStaffList, String leaderUserId) {
        super();
        this.isPushAll = isPushAll;
        this.isSynUrge = isSynUrge;
        this.staffList = staffList;
        this.isLeaderStaffList = isLeaderStaffList;
        // A null leader id is replaced with an empty string, so leaderUserId is never null after
        // construction.
        if (leaderUserId == null) {
            this.leaderUserId = "";
        } else {
            this.leaderUserId = leaderUserId;
        }
    }

    @Override
    public Flowable<XJLResp> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_MY_TEAM_STUDY_URGE), getRequestMap());

    }

    public interface Api {
        @FormUrlEncoded
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<XJLResp> of(@Url String url, @FieldMap Map<String, String> map);
    }
}
