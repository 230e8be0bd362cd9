/*
 * Posts the logged-in user's identity to fetch team study statistics. The no-argument constructor
 * copies the umid and company id from LoginBusiness into a private RequestBean. build() sends the
 * bean as the POST body to the fixed queryTeamStudyData.do path on the server host, with the map
 * from getRequestMap() as query parameters. The reply parses into a GenericResp of TeamStudyData.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.core.entity.TeamStudyData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 团队学习数据
 */
public class TeamStudyDataApi extends XJLApi<GenericResp<TeamStudyData>> {

    private final RequestBean requestBean = new RequestBean();

    public TeamStudyDataApi() {
        // Both ids are captured here rather than in build(), so a later change of login does not
        // reach an instance that already exists.
        requestBean.userId = LoginBusiness.getInstance().getUmid();
        requestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<TeamStudyData>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/course/queryTeamStudyData.do"), getRequestMap(), requestBean);
    }

    private class RequestBean {
        public String userId;
        public String enterpriseId;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<TeamStudyData>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap,
                @Body RequestBean bean);
    }
}
