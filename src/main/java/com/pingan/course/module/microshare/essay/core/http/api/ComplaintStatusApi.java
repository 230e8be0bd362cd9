/*
 * Queries the review status of one report for the logged-in user, building the query string from
 * the report id and the current user's umid when build runs. Entity has no fields, so none of the
 * reply's data is mapped into fields.
 */
package com.pingan.course.module.microshare.essay.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ComplaintStatusApi extends XJLApi<GenericResp<ComplaintStatusApi.Entity>> {

    private final String id;

    public ComplaintStatusApi(String id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {

        String url = "/clientapi/misc/report/queryReportStatus";
        // The umid is read when build runs, not when the object is made, so a login change in
        // between sends the newer user.
        String params = "?reportId=" + this.id + "&reportUserId=" + LoginBusiness.getInstance().getUmid();

        final Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST, url + params), getRequestMap());
    }

    public static class Entity {

    }

    public interface Api {

        // RequestMap 作为 get 参数
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }
}
