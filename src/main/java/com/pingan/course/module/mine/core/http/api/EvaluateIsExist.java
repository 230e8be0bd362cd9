/*
 * Asks the server whether the current user has already answered the assessment and returns a flag.
 * The class declares no request fields of its own, so only what getRequestMap() supplies by
 * default goes out.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description: 判断是否已经答题
 * <p>
 */
public class EvaluateIsExist extends XJLApi<GenericResp<EvaluateIsExist.Entity>> {

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/assessment/clientapi/personal/center/isExist.do"),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity extends XJLResp {

        /**
         * An int reads 0 when the reply omits it, so a 0 cannot be told apart from a missing
         * value.
         */
        private int assessmentFlag;   //权限测验标示


        public int getAssessmentFlag() {
            return assessmentFlag;
        }
    }
}
