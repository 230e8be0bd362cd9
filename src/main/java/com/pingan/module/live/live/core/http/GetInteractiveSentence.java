/*
 * Makes a parameterless GET to LIVE_GETINTERACTIVESENTENCE and parses the reply into Entity.
 * Entity holds two lists of Item, greetings and warm-up lines, and each Item carries an id, a type
 * code and the sentence text.
 */
package com.pingan.module.live.live.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 获取互动预设语句
 */

public class GetInteractiveSentence extends XJLApi<GenericResp<GetInteractiveSentence.Entity>> {

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.LIVE_GETINTERACTIVESENTENCE),
                getRequestMap());
    }

    /**
     * The getters return the fields as they are, with no empty list put in their place, so callers
     * must handle a null list.
     */
    public static class Entity {
        /**
         * 问候语
         */
        private List<Item> greeting;
        /**
         * 暖场语
         */
        private List<Item> warmLanguage;

        public List<Item> getGreeting() {
            return greeting;
        }

        public void setGreeting(List<Item> greeting) {
            this.greeting = greeting;
        }

        public List<Item> getWarmLanguage() {
            return warmLanguage;
        }

        public void setWarmLanguage(List<Item> warmLanguage) {
            this.warmLanguage = warmLanguage;
        }
    }

    /**
     * Item has public fields and no accessors; interactiveType is an int code whose values are not
     * interpreted here.
     */
    public static class Item {
        /**
         * 编号id
         */
        public String id;
        /**
         * 语句类型
         */
        public int interactiveType;
        /**
         * 语句
         */
        public String sentence;
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

}
