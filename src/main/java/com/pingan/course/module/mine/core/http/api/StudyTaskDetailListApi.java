/*
 * Builds a paged POST query for the entries of one study task, filtered by resource type, finish
 * state and study type. The constructor packs every argument into one StudyTaskDetailReq, which is
 * sent as the request body. build() pairs that body with the query map from getRequestMap() and
 * the address resolved for the server host. Nothing is sent until the returned Flowable is
 * subscribed.
 */
package com.pingan.course.module.mine.core.http.api;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.course.module.mine.core.entity.StudyTaskDetail;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class StudyTaskDetailListApi extends XJLApi<GenericListResp<StudyTaskDetail>> {
    /**
     * Values for the viewType argument; the constructor passes viewType through unchecked, so any
     * other int also reaches the server.
     */
    public static final int VIEW_BY_TASK_DETAIL = 1;
    public static final int VIEW_BY_CONTENT = 2;
    private StudyTaskDetailReq studyTaskDetailReq;

    public StudyTaskDetailListApi(String studyTaskId, int resourceType, int finishState, int studyType, int pageNo,
                                  int pageSize, int viewType) {
        StudyTaskDetailReq studyTaskDetailReq = new StudyTaskDetailReq();
        // TextUtils.isEmpty is true for both null and "", so either one leaves studyTaskId null
        // instead of sending an empty string.
        if (!TextUtils.isEmpty(studyTaskId)) {
            studyTaskDetailReq.studyTaskId = studyTaskId;
        }
        studyTaskDetailReq.resourceType = resourceType;
        studyTaskDetailReq.finishState = finishState;
        studyTaskDetailReq.studyType = studyType;
        studyTaskDetailReq.pageNo = pageNo;
        studyTaskDetailReq.pageSize = pageSize;
        studyTaskDetailReq.viewType = viewType;
        this.studyTaskDetailReq = studyTaskDetailReq;
    }

    @Override
    public Flowable<GenericListResp<StudyTaskDetail>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST,
                APIUrlConstants.QUERY_STUDY_TASK_DETAIL), getRequestMap(), studyTaskDetailReq);
    }


    /**
     * Built once in the constructor and reused by every build() call, so repeated builds send the
     * same filters and page.
     */
    private static class StudyTaskDetailReq {
        public String studyTaskId;
        public int resourceType;
        public int finishState;
        public int studyType;
        public int pageNo;
        public int pageSize;
        public int viewType;
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericListResp<StudyTaskDetail>> of(@Url String url, @QueryMap Map<String, String> params,
                                                      @Body StudyTaskDetailReq body);
    }
}
