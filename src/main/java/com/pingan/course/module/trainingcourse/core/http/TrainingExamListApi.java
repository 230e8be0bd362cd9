/*
 * Lists a training class's exams with a GET request, optionally filtered by whether the user has
 * taken them. Unlike the APIs that use GenericResp, the reply type Entity extends XJLResp itself
 * and holds the exams in body.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.trainingcourse.core.entity.TrainingExam;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询培训班的考试列表
 */
public class TrainingExamListApi extends XJLApi<TrainingExamListApi.Entity> {

    @ApiParam
    private final String trainingClassId;

    @ApiParam(required = false)
    private final String haveJoin; //是否参加过该考试（true参加过，false没有参加过，空或者没有这个字段，都查），默认查所有

    public TrainingExamListApi(String trainingClassId, int haveJoinIndex) {
        this.trainingClassId = trainingClassId;

        // 0 sends "false" (not taken) and 1 sends "true" (taken). Any other index, 2 for example,
        // sends an empty string.
        if (haveJoinIndex == 0) {
            haveJoin = "false";
        } else if (haveJoinIndex == 1) {
            haveJoin = "true";
        } else {
            haveJoin = "";
        }
    }

    @Override
    public Flowable<Entity> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYEXAM);
        return api.of(url, getRequestMap());
    }

    public interface Api {

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<Entity> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity extends XJLResp {

        /**
         * Null when the reply has no body field.
         */
        public List<TrainingExam> body;

    }
}
