/*
 * Fetches one page of the user's study tasks for a given finish state. finishState, pageNo and
 * pageSize are posted as the request body, alongside the query map from getRequestMap(). The
 * constructor fills a StudyTaskReq once, and build() sends that same object each time it is
 * called, so repeated builds request the same page.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.mine.core.entity.StudyTaskInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class StudyViewByTaskApi extends XJLApi<GenericListResp<StudyTaskInfo>> {
    private StudyTaskReq studyTaskReq;

    /**
     * Arguments are stored as given with no range check, so a pageNo or pageSize of zero or below
     * goes to the server unchanged.
     */
    public StudyViewByTaskApi(int finishState, int pageNo, int pageSize) {
        StudyTaskReq studyTaskReq = new StudyTaskReq();
        studyTaskReq.finishState = finishState;
        studyTaskReq.pageNo = pageNo;
        studyTaskReq.pageSize = pageSize;
        this.studyTaskReq = studyTaskReq;
    }

    @Override
    public Flowable<GenericListResp<StudyTaskInfo>> build() {
        return createApi(StudyViewByTaskApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.QUERY_STUDY_TASK_LIST), getRequestMap(), studyTaskReq);
    }


    private static class StudyTaskReq {
        public int finishState;
        public int pageNo;
        public int pageSize;
    }

    public interface Api {
        /**
         * The body parameter ties this endpoint to StudyTaskReq; its three fields are the whole
         * body.
         */
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericListResp<StudyTaskInfo>> of(@Url String url, @QueryMap Map<String, String> params,
                                                    @Body StudyTaskReq body);
    }
}
