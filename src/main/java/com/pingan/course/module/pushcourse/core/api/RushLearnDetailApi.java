/*
 * Posts a date and read-state filter for rush-learn records and reads back a RushLearnHttpResult.
 * The constructor fills a private RequestBean with date, isRead and the logged-in umid, while the
 * bean's initializer reads the company id. build() sends the bean as the POST body to the fixed
 * listRushLearnRecord.do path on the server host, with the map from getRequestMap() as query
 * parameters.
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

public class RushLearnDetailApi extends XJLApi<GenericResp<RushLearnHttpResult>> {

    public static final int ERROR_CODE = 22092;

    private final RequestBean requestBean = new RequestBean();

    public RushLearnDetailApi(String date, int isRead) {
        requestBean.date = date;
        requestBean.isRead = isRead;
        requestBean.userId = LoginBusiness.getInstance().getUmid();
    }

    @Override
    public Flowable<GenericResp<RushLearnHttpResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/course/listRushLearnRecord.do"), getRequestMap(), requestBean);
    }

    private class RequestBean {
        public String date;
        public int isRead;
        public String userId;
        /**
         * This is evaluated when the outer requestBean field is initialised, before the
         * constructor body sets userId. Both ids therefore reflect the login at construction time.
         */
        public String enterpriseId = LoginBusiness.getInstance().getCompanyId();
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
