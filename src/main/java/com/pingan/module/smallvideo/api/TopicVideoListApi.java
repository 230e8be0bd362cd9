/*
 * Describes a POST request that fetches special topic entries for the given vo, specialName and
 * type values. Each entry carries play, video and discussion counts. The constructor copies the
 * three arguments into a private RequestBean that is sent as the body. build() pairs that body
 * with the server host URL and XJLApi's query map, and the response is read as a list of Entity.
 */
package com.pingan.module.smallvideo.api;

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

public class TopicVideoListApi extends XJLApi<GenericResp<List<TopicVideoListApi.Entity>>> {

    private RequestBean requestBean = new RequestBean();

    @Override
    public Flowable<GenericResp<List<Entity>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, "/microshare/app/activity/special/select"),
                getRequestMap(), requestBean);
    }

    /**
     * The arguments are stored exactly as passed, with no null or range checks, so whatever the
     * caller gives is what the server receives.
     */
    public TopicVideoListApi(String vo, String specialName, int type) {
        requestBean.vo = vo;
        requestBean.specialName = specialName;
        requestBean.type = type;
    }

    private class RequestBean {
        public String vo;
        public String specialName;
        public int type;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<List<Entity>>> of(@Url String url, @QueryMap Map<String, String> map,
                @Body RequestBean requestBean);
    }

    /**
     * Holds one topic from the response list. Its fields are public and mutable, and nothing
     * validates the counts.
     */
    public static class Entity {
        public boolean doNothing;
        /**特殊代码*/
        public String specialCode;
        /**特殊名称*/
        public String specialName;
        /**播放量*/
        public long playNumber;
        /**参与视频数*/
        public long videoNumber;
        /**参与讨论数*/
        public long textNumber;

        @Override
        public String toString() {
            // Prints every field and quotes the two strings, giving output such as
            // Entity{doNothing=false, specialCode='a', specialName='b', playNumber=3,
            // videoNumber=2, textNumber=1}.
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
}
