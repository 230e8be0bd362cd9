/*
 * Fetches a user's top-five tags from the fixed path /report/app/record/top5Label.do. The reply is
 * decoded into this class's own Resp wrapper, whose body is a List of TopFiveTag. The user id
 * comes from the caller, but the enterprise id is read from LoginBusiness when the object is
 * built. build() sends getRequestMap() as the query string, and Resp judges success only by its
 * code field.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTag;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TopFiveTagApi extends XJLApi<TopFiveTagApi.Resp<List<TopFiveTag>>> {
    @ApiParam
    private final String userId;
    @ApiParam
    private final String enterpriseId;

    public TopFiveTagApi(String userId) {
        this.userId = userId;
        // Read once here rather than in build(), so an instance kept across an account change
        // still sends the earlier company id.
        this.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<TopFiveTagApi.Resp<List<TopFiveTag>>> build() {
        // The path is a literal rather than an APIUrlConstants entry; getUrl resolves it for the
        // server host.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/report/app/record/top5Label.do"), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<TopFiveTagApi.Resp<List<TopFiveTag>>> of(@Url String url, @QueryMap Map<String, String> params);
    }


    /**
     * Holds code as a String, so the success check compares strings rather than numbers.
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
         * Only an exact "200" passes: null returns false, and so do "0200" and " 200".
         */
        public boolean isSuccess() {
            return code != null && code.equals("200");
        }
    }


}
