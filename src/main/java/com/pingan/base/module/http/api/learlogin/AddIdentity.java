/*
 * Joins the user to an enterprise identity by its number. build form-posts getRequestMap() to the
 * add-identity path on the login host, and the reply envelope wraps an Entity whose bodyCode and
 * bodyMsg tell the outcome. Both constructor values are final, so a second attempt needs a new
 * instance.
 */
package com.pingan.base.module.http.api.learlogin;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 通过身份编号加入企业身份
 */
public class AddIdentity extends XJLApi<GenericResp<AddIdentity.Entity>> {

    @ApiParam
    private final String identityId;

    /** 是否确认加入（"yes"） */
    @ApiParam
    private final String confirm;

    public AddIdentity(String identityId, String confirm) {
        this.identityId = identityId;
        this.confirm = confirm;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The login-related calls here use SERVER_HOST_LOGIN rather than SERVER_HOST.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_ADD_IDENTITY), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity {
        /** "1"：加入成功 */
        private String bodyCode;
        /**
         * Text to show alongside bodyCode, read only through its getter.
         */
        private String bodyMsg;

        public String getBodyCode() {
            return bodyCode;
        }

        public String getBodyMsg() {
            return bodyMsg;
        }
    }
}
