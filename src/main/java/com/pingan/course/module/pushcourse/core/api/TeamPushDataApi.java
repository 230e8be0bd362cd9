/*
 * Posts the logged-in user's identity to fetch team push statistics. The no-argument constructor
 * copies the umid and company id from LoginBusiness into a private RequestBean. build() sends the
 * bean as the POST body to the fixed queryTeamPushData.do path on the server host, with the map
 * from getRequestMap() as query parameters. The reply parses into a GenericResp of TeamPushData.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.core.entity.TeamPushData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 团队推课数据
 */
public class TeamPushDataApi extends XJLApi<GenericResp<TeamPushData>> {

    private final RequestBean requestBean = new RequestBean();

    public TeamPushDataApi() {
        // Both ids are read once at construction, so a kept instance reports for whoever was
        // logged in then.
        requestBean.userId = LoginBusiness.getInstance().getUmid();
        requestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<TeamPushData>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/course/queryTeamPushData.do"), getRequestMap(), requestBean);
    }

    private class RequestBean {
        public String userId;
        public String enterpriseId;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<TeamPushData>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap,
                @Body RequestBean bean);
    }
}
