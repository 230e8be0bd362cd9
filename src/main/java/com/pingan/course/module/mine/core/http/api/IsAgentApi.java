/*
 * Asks the server whether the user is an agent and returns the ids linked to them. build() issues
 * a GET to APP_QUERY_IS_AGENT with getRequestMap() as the query parameters. The reply's Entity
 * carries userId, enterpriseId, empId and the isAgent value.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 是否代理人
 * <p>
 */
public class IsAgentApi extends XJLApi<GenericResp<IsAgentApi.Entity>> {

    /**
     * The only request value this class holds. It is final, so every build() on an instance asks
     * about the same sid.
     */
    @ApiParam
    private final String sid;

    public IsAgentApi(String system, String sid, String v) {
        this.sid = sid;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_IS_AGENT), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * isAgent is an int, not a boolean, so callers compare it against the server's codes. It reads
     * 0 when absent, and the String ids read null when absent.
     */
    public static class Entity extends XJLResp {

        private String userId;
        private String enterpriseId;
        private String empId;
        private int isAgent;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }
    }

}
