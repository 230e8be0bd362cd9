/*
 * Posts a filter for push-course records and reads back a PushRecordHttpResult. The constructor
 * copies courseId, date and isRead into a private RequestBean and adds the logged-in umid. The
 * bean's own initializer adds the company id. build() sends the bean as the POST body to the fixed
 * listPushRecord.do path on the server host, with the map from getRequestMap() as query
 * parameters.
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
public class PushCourseDetailApi extends XJLApi<GenericResp<PushRecordHttpResult>> {

    public static final int ERROR_CODE = 22092;

    /**
     * The bean is created before the constructor body runs, so both ids are snapshots. A kept
     * instance keeps sending the account that was logged in when it was built.
     */
    private final RequestBean requestBean = new RequestBean();

    public PushCourseDetailApi(String courseId, String date, int isRead) {
        requestBean.courseId = courseId;
        requestBean.date = date;
        requestBean.isRead = isRead;
        requestBean.userId = LoginBusiness.getInstance().getUmid();
    }

    @Override
    public Flowable<GenericResp<PushRecordHttpResult>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/course/listPushRecord.do"), getRequestMap(), requestBean);
    }

    private class RequestBean {
        public String date;
        public String courseId;
        public int isRead;
        public String userId;
        public String enterpriseId = LoginBusiness.getInstance().getCompanyId();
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
