/*
 * Requests a user's detail record from the server and exposes its flags and study score as strings
 * in Entity. The no-arg constructor targets the logged-in user: it reads the UMID from
 * LoginBusiness twice, once as the requester and once as the searched user. The one-arg
 * constructor looks up another user by id. build sends the @ApiParam values from getRequestMap as
 * GET query parameters.
 */
package com.pingan.base.module.http.api.user;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class PersonDetail extends XJLApi<GenericResp<PersonDetail.Entity>> {

    @ApiParam
    private final String searchedUserId;

    @ApiParam
    private String UMID;

    public PersonDetail() {
        UMID = LoginBusiness.getInstance().getUmid();
        searchedUserId = LoginBusiness.getInstance().getUmid();
    }

    /**
     * UMID is not assigned in this constructor, so it stays null for this form of the request.
     */
    public PersonDetail(String searchedUserId) {
        this.searchedUserId = searchedUserId;
    }

    @Override
    public Flowable<GenericResp<PersonDetail.Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_OTHER_PERSON_DETAIL), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<PersonDetail.Entity>> of(
                @Url String url, @QueryMap Map<String, String> params
        );
    }

    public static class Entity {
        public String isLifeInsuranceAgent;
        public String isSchoolLiveSuperAdmin;
        public String isSchoolAnchor;//是否为学堂主播，YES-是，NO-否
        public String studyScore;
        public String isInternalLifeInsurance;
    }
}
