/*
 * Builds the request for the home page navigation list. The constructor turns a locale tag into a
 * language code and keeps it in the language field. build() sends a gzip GET to APP_QUERY_PAGE_NAV
 * on the server host, with the getRequestMap() entries as query parameters. The reply is parsed as
 * a GenericResp wrapping Entity, whose navList holds the nav items.
 */
package com.pingan.course.module.startup.core.http;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.startup.core.bean.MainNavItem;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 首页导航项的 Api 接口
 */
public class MainTabApi extends XJLApi<GenericResp<MainTabApi.Entity>> {
    public static Locale INDONESIAN = new Locale("in");

    @ApiParam
    private final String language;

    public MainTabApi(String localeTag) {
        language = getLanguageSign(localeTag);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.APP_QUERY_PAGE_NAV), getRequestMap());
    }

    // 语言匹配返回需要的语言
    private String getLanguageSign(String localeTag){
        // Compares the whole tag with the toString() form of five fixed locales and returns that
        // locale's language code, so "en_US" gives "en" and "zh_TW" gives "zh". A null or empty
        // tag, or any other tag such as "zh_CN" or plain "en", gives an empty string.
        String language = "";
        if(!TextUtils.isEmpty(localeTag)) {
            if (localeTag.equals(Locale.US.toString())) {
                language = Locale.US.getLanguage();
            } else if(localeTag.equals((Locale.TAIWAN.toString()))) {
                language = Locale.TAIWAN.getLanguage();
            } else if(localeTag.equals((Locale.JAPANESE.toString()))) {
                language = Locale.JAPANESE.getLanguage();
            } else if(localeTag.equals((Locale.KOREAN.toString()))) {
                language = Locale.KOREAN.getLanguage();
            } else if(localeTag.equals((INDONESIAN.toString()))) {
                language = INDONESIAN.getLanguage();
            }
        }

        return language;
    }


    public static class Entity {
        public List<MainNavItem> navList;
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> param);
    }

}
