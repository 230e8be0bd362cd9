/*
 * Searches employees by keyword with a GET request and returns TrainingLeaveReplacerBean entries.
 * The keyword is the only query parameter. The reply Entity extends XJLResp and holds the matches.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.trainingcourse.core.entity.TrainingLeaveReplacerBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 根据关键字搜索员工
 */
public class TrainingLeaveSearchReplacerApi extends XJLApi<TrainingLeaveSearchReplacerApi.Entity> {

    /**
     * Passed on as given; an empty or null keyword is not rejected here.
     */
    @ApiParam
    private final String keyWord;

    public TrainingLeaveSearchReplacerApi(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public Flowable<Entity> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYEMPLOYEEBYKEYWORD);
        return api.of(url, getRequestMap());
    }


    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity extends XJLResp {
        /**
         * The reply field is named body, and getData and setData expose it under another name;
         * both reach the same list.
         */
        private List<TrainingLeaveReplacerBean> body;

        public List<TrainingLeaveReplacerBean> getData() {
            return body;
        }

        public void setData(List<TrainingLeaveReplacerBean> data) {
            this.body = data;
        }
    }
}
