/*
 * Fetches the enterprise's configured skin and language. build issues a GET to the skin-language
 * path on the server host, with getRequestMap() sent as query parameters, and the envelope wraps a
 * SkinLanguageEntity. The class declares no parameters of its own.
 */
package com.pingan.base.module.http.api.learlogin;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.SkinLanguageEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 企业配置的皮肤与语言
 */
public class GetSkinAndLanguage extends XJLApi<GenericResp<SkinLanguageEntity>> {

    @Override
    public Flowable<GenericResp<SkinLanguageEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.COMMON_FRAMEWORK_SKIN_LANGUAGE), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<SkinLanguageEntity>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
