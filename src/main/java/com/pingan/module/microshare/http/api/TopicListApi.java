/*
 * Looks up topics by POSTing a specialName and a type code to
 * /microshare/app/activity/special/select on the server host, and reads the reply as a GenericResp
 * holding a list of Entity. The constructor fills the private RequestBean, and build() passes it
 * with the query map from getRequestMap to the Retrofit interface Api. Each build() on one
 * instance therefore repeats the same query.
 */
package com.pingan.module.microshare.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 话题列表
 */

public class TopicListApi extends XJLApi<GenericResp<List<TopicListApi.Entity>>> {
    private RequestBean requestBean = new RequestBean();

    public TopicListApi(String specialName, int type) {
        requestBean.specialName = specialName;
        requestBean.type = type;
    }
    @Override
    public Flowable<GenericResp<List<Entity>>> build() {
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/activity/special/select"),
                getRequestMap(),
                requestBean);
    }

    private class RequestBean {
        public String specialName;
        public int type;
    }

    /**
     * One topic per entry: its code and name plus three counts held as long, so large totals fit
     * without int overflow.
     */
    public static class Entity {
        public boolean doNothing;
        public String specialCode;
        public String specialName;
        public long playNumber;
        public long videoNumber;
        public long textNumber;

        /**
         * Lists every field on one line, with the two strings in single quotes, for example
         * Entity{doNothing=false, specialCode='a', ...}.
         */
        @Override
        public String toString() {
            return "Entity{" +
                    "doNothing=" + doNothing +
                    ", specialCode='" + specialCode + '\'' +
                    ", specialName='" + specialName + '\'' +
                    ", playNumber=" + playNumber +
                    ", videoNumber=" + videoNumber +
                    ", textNumber=" + textNumber +
                    '}';
        }
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<Entity>>> of(
                @Url String url,
                @QueryMap Map<String, String> queryParams,
                @Body TopicListApi.RequestBean requestBean);
    }
}
