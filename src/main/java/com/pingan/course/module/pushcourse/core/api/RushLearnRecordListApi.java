/*
 * Posts a paging request to the same listRushLearnRecord.do path as RushLearnDetailApi. It sends
 * pageNo and a fixed pageSize of 10 instead of the date and read filters. The constructor fills
 * the private RequestBean with the page and the logged-in umid and company id. build() sends the
 * bean as the POST body, with the map from getRequestMap() as query parameters, and the reply
 * parses into RushLearnHttpResult.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.model.push_course.RushLearnHttpResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class RushLearnRecordListApi extends XJLApi<GenericResp<RushLearnHttpResult>> {

    public static final int ERROR_CODE = 22092;

    private final RequestBean requestBean = new RequestBean();

    public RushLearnRecordListApi(int pageNo) {
        requestBean.pageNo = pageNo;
        requestBean.userId = LoginBusiness.getInstance().getUmid();
        requestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<RushLearnHttpResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/course/listRushLearnRecord.do"), getRequestMap(), requestBean);
    }

    private class RequestBean {
        public int pageNo;
        /**
         * Fixed at 10. Only pageNo varies, and it is passed through unchecked, so 0 or negative
         * values reach the server as given.
         */
        public int pageSize = 10;
        public String userId;
        public String enterpriseId;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<RushLearnHttpResult>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap,
                @Body RequestBean bean);
    }
}
