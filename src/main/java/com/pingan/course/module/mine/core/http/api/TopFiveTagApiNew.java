/*
 * Calls the same /report/app/record/top5Label.do path as TopFiveTagApi, but decodes the body as a
 * single TopFiveTagNew instead of a list. The two classes therefore expect different reply shapes
 * from one endpoint. The enterprise id is taken from LoginBusiness in the constructor, and the
 * user id comes from the caller. build() sends getRequestMap() as query parameters, and Resp
 * reports success only for the code "200".
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TopFiveTagApiNew extends XJLApi<TopFiveTagApiNew.Resp<TopFiveTagNew>> {
    @ApiParam
    private final String userId;
    @ApiParam
    private final String enterpriseId;

    public TopFiveTagApiNew(String userId) {
        this.userId = userId;
        // Captured at construction, not per request, so the company id is the one current when
        // this object was made.
        this.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<TopFiveTagApiNew.Resp<TopFiveTagNew>> build() {
        // The literal path keeps this request outside APIUrlConstants; getUrl resolves it for the
        // server host.
        return createApi(TopFiveTagApiNew.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/report/app/record/top5Label.do"), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<TopFiveTagApiNew.Resp<TopFiveTagNew>> of(@Url String url, @QueryMap Map<String, String> params);
    }


    /**
     * A wrapper private to this class with code, message and body, separate from GenericResp.
     */
    public class Resp<BusinessEntity> {
        private  String  code;
        private  String  message;
        private  BusinessEntity body;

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

        public BusinessEntity getBody() {
            return body;
        }

        public void setBody(BusinessEntity body) {
            this.body = body;
        }

        /**
         * null yields false; any other text, such as "0200" or "200 ", also yields false.
         */
        public boolean isSuccess() {
            return code != null && code.equals("200");
        }
    }


}
