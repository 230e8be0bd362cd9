/*
 * Fetches an agent's business statistics with a form-encoded POST to the APP_GETAGENTBUSINESSSTAT
 * path, using getRequestMap() as the body. The sid and type given to the constructor are the
 * request values. The reply's Entity splits BusinessInfo rows into two separate lists.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.MyFile.BusinessInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * description: 代理人公司绩效详情
 * <p>
 */
public class BusinessInfoApi extends XJLApi<GenericResp<BusinessInfoApi.Entity>> {

    @ApiParam
    private final String sid;
    /**
     * Being an int, type always has a value: a caller passing 0 sends 0, and there is no way to
     * leave it unset.
     */
    @ApiParam
    private final int type;

    public BusinessInfoApi(String sid,int type) {
        this.sid = sid;
        this.type = type;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GETAGENTBUSINESSSTAT), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    /**
     * Either list stays null when the reply omits its key, so check both before iterating.
     */
    public static class Entity extends XJLResp {

        private List<BusinessInfo> sxBusiness;
        private List<BusinessInfo> synthesizeFinance;

        public List<BusinessInfo> getSxBusiness() {
            return sxBusiness;
        }

        public void setSxBusiness(List<BusinessInfo> sxBusiness) {
            this.sxBusiness = sxBusiness;
        }

        public List<BusinessInfo> getSynthesizeFinance() {
            return synthesizeFinance;
        }

        public void setSynthesizeFinance(List<BusinessInfo> synthesizeFinance) {
            this.synthesizeFinance = synthesizeFinance;
        }

    }
}
