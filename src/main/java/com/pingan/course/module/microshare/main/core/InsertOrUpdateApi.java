/*
 * Sends the logged-in user's profile to the server's microshare insert-or-update endpoint and
 * returns the reply as a Flowable. The constructor copies enterprise id, photo, sex, user id, name
 * and employee id from LoginBusiness into a RequestBean. build() then posts that bean as the
 * request body, with the common request map as query parameters.
 */
package com.pingan.course.module.microshare.main.core;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class InsertOrUpdateApi extends XJLApi<GenericResp<InsertOrUpdateApi.Entity>> {

    private final RequestBean requestBean = new RequestBean();

    /**
     * The values are read once, here, so an instance built before the login data changes still
     * sends the old profile.
     */
    public InsertOrUpdateApi() {
        requestBean.enterpriseId = LoginBusiness.getInstance().getCompanyId();
        requestBean.photo = LoginBusiness.getInstance().getUserPhoto();
        requestBean.sex = LoginBusiness.getInstance().getSex();
        requestBean.userId = LoginBusiness.getInstance().getLoginUmid();
        requestBean.userName = LoginBusiness.getInstance().getUserName();
        requestBean.empId = LoginBusiness.getInstance().getEmplId();
    }

    @Override
    public Flowable<GenericResp<InsertOrUpdateApi.Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/user/insertOrUpdate"), getRequestMap(), requestBean);

    }

    public static class Entity {

    }

    /**
     * Its field names are the keys the body converter writes, so renaming one changes what the
     * server receives.
     */
    private class RequestBean {
        String enterpriseId;
        String photo;
        String sex;
        String userId;
        String userName;
        String empId;

    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<InsertOrUpdateApi.Entity>> of(@Url String url, @QueryMap Map<String, String> map, @Body RequestBean bean);
    }
}
