/*
 * Fetches a team study summary with a GET to the fixed /report/app/teamStudySituation.do path on
 * the server host. There is no constructor, so the two @ApiParam field initializers read the
 * employee id and company id from LoginBusiness when the object is created. build() passes the map
 * from getRequestMap() as query parameters. The reply is parsed into Entity directly, with its own
 * code, message and body fields instead of a GenericResp wrapper.
 */
package com.pingan.course.module.pushcourse.core.api;

import android.text.TextUtils;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.core.entity.TeamStudySituation;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TeamStudyOverViewApi extends XJLApi<TeamStudyOverViewApi.Entity>{
    @ApiParam
    private final String empId = LoginBusiness.getInstance().getEmplId();
    @ApiParam
    private final String enterpriseId = LoginBusiness.getInstance().getCompanyId();
    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/report/app/teamStudySituation.do"), getRequestMap());
    }

    /**
     * Uses private fields with accessors, unlike the public-field entities of the other calls, and
     * adds its own success check.
     */
    public static class Entity {
        private String code;
        private String message;
        private List<TeamStudySituation> body;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<TeamStudySituation> getBody() {
            return body;
        }

        public void setBody(List<TeamStudySituation> body) {
            this.body = body;
        }

        /**
         * TextUtils.equals is null-safe, so a missing code yields false. Success needs the exact
         * string "200", so codes such as "0" or "200 " count as failure.
         */
        public boolean isSuccess() {
            return TextUtils.equals("200", code);
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<Entity> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap);
    }
}
