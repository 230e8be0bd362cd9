/*
 * One page of the staff who report to a leader (the people the leader can push courses to).
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Sent as a POST: userId, enterpriseId and the paging go in the request body built from
 * requestBean, while getRequestMap() supplies the query parameters; the reply is one Entity page.
 */
public class GetSubordinateListApi extends XJLApi<GenericResp<GetSubordinateListApi.Entity>> {

    private final RequestBean requestBean = new RequestBean();

    public GetSubordinateListApi(String userId, int pageNo, int pageSize) {
        requestBean.userId = userId;
        requestBean.pageNo = pageNo;
        requestBean.pageSize = pageSize;
        // The company id is read from the current login when the object is built, not when build()
        // runs.
        requestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GET_SUBORDINATE_LIST),
                getRequestMap(), requestBean);
    }

    /**
     * These field names become the keys of the request body, so renaming one changes what the
     * server receives.
     */
    private static class RequestBean {
        public String userId;
        public String enterpriseId;
        public int pageNo;
        public int pageSize;
    }

    public static class Entity {
        public List<Subordinate> list;
        /**
         * True when the server has a further page after this one.
         */
        public boolean hasMore;
    }

    public static class Subordinate {
        public String userId;
        public String userName;
        public String photo;
        /** The subordinate is on leave. */
        public boolean onLeave;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap, @Body RequestBean bean);
    }
}
