/*
 * Posts a paging request to the same listPushRecord.do path as PushCourseDetailApi. It sends
 * pageNo and a fixed pageSize of 10 in place of the course, date and read filters. The constructor
 * fills the private RequestBean with the page and the logged-in umid and company id. build() sends
 * the bean as the POST body, with the map from getRequestMap() as query parameters.
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.model.push_course.PushRecordHttpResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 推课记录列表
 */
public class PushCourseRecordListApi extends XJLApi<GenericResp<PushRecordHttpResult>> {

    public static final int ERROR_CODE = 22092;

    private final RequestBean requestBean = new RequestBean();

    public PushCourseRecordListApi(int pageNo) {
        requestBean.pageNo = pageNo;
        // Both ids are read once here, so they reflect the login at construction time, not at send
        // time.
        requestBean.userId = LoginBusiness.getInstance().getUmid();
        requestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<PushRecordHttpResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/course/listPushRecord.do"), getRequestMap(), requestBean);
    }

    private class RequestBean {
        public int pageNo;
        public int pageSize = 10;
        public String userId;
        public String enterpriseId;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<PushRecordHttpResult>> of(
                @Url String url,
                @QueryMap Map<String, String> queryMap,
                @Body RequestBean bean);
    }
}
