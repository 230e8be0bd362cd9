/*
 * Asks, before an identity is bound, whether an enterprise has been activated. The constructor
 * fixes the user name, employee id and enterprise id, and build form-posts getRequestMap() to the
 * enterprise-active path on the login host. The envelope wraps an Entity whose isSuccess holds the
 * result code as text.
 */
package com.pingan.base.module.http.api.startup;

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
 * 绑定身份前查询该企业是否已开通
 */
public class EnterpriseIsActive extends XJLApi<GenericResp<EnterpriseIsActive.Entity>> {

    @ApiParam
    private final String userName;

    @ApiParam
    private final String empId;

    @ApiParam
    private final String enterpriseId;

    public EnterpriseIsActive(String userName, String empId, String enterpriseId) {
        this.userName = userName;
        this.empId = empId;
        this.enterpriseId = enterpriseId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_ENTERPRISE_IS_ACTIVE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    public static class Entity {
        /** 企业开通结果码 */
        private String isSuccess;

        /**
         * Returns the code unparsed, which may be null if the reply omits it; callers decide what
         * each value means.
         */
        public String getIsSuccess() {
            return isSuccess;
        }
    }
}
