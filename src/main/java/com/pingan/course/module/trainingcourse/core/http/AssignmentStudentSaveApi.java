/* Saves a student's answer to a training homework: text, pictures and attachments. */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A one-shot save request: the caller fills a RequestEntity, passes it in and subscribes to the
 * Flowable that build returns; the typed body is Entity, which holds nothing, so only the
 * GenericResp wrapper tells the outcome.
 */
public class AssignmentStudentSaveApi extends XJLApi<GenericResp<AssignmentStudentSaveApi.Entity>> {
    private final RequestEntity mEntity;

    public AssignmentStudentSaveApi(RequestEntity entity) {
        mEntity = entity;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // Posts to the homework-save path on SERVER_HOST, with getRequestMap as query string and
        // mEntity as body; calling build again sends the entity's values as they are then, since
        // the same object is kept.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_HOMEWORK_STUDENT_SAVE),
                getRequestMap(), mEntity);
    }

    /**
     * Declares no fields, so nothing from the reply body is read into it.
     */
    public static class Entity {
    }

    /**
     * Write-only from here: nothing in this class reads the fields back; they leave the app when
     * Retrofit converts the body.
     */
    public static class RequestEntity {
        private String textContent;
        private String homeWorkRelationId;
        private String replyId;
        private String subjectId;
        private String homeworkId;
        /**
         * Pictures and other attachments go in two separate lists of the same bean type; a list
         * never set stays null.
         */
        private List<SubmitAttachRespListBean> submitImgReqList;
        private List<SubmitAttachRespListBean> submitattachReqList;

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public void setHomeWorkRelationId(String homeWorkRelationId) {
            this.homeWorkRelationId = homeWorkRelationId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setHomeworkId(String homeworkId) {
            this.homeworkId = homeworkId;
        }

        public void setSubmitImgReqList(List<SubmitAttachRespListBean> submitImgReqList) {
            this.submitImgReqList = submitImgReqList;
        }

        public void setSubmitattachReqList(List<SubmitAttachRespListBean> submitattachReqList) {
            this.submitattachReqList = submitattachReqList;
        }
    }

    public interface Api {
        /**
         * Asks the server for a gzip-compressed reply.
         */
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap, @Body RequestEntity entity);
    }
}
