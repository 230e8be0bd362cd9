/*
 * Requests one page of preparation tasks under a face-to-face course and models the reply. The
 * constructor packs the course id, page number, page size and show type into a RequestEntity.
 * build() sends that entity as the POST body through Retrofit to APP_QUERYFACECOURSETASKLIST on
 * the server host, with getRequestMap() as the query map. The reply is a GenericResp wrapping
 * Entity, whose data list holds DataBean items. DataBean keeps its completion flag and task type
 * as strings and converts them with NumberUtil.toInt on every read, so parsing happens in the
 * getters rather than at deserialization.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询对应面授课程下面的所有备课列表
 */
public class QueryFaceCourseTaskListApi extends XJLApi<GenericResp<QueryFaceCourseTaskListApi.Entity>> {
    /**
     * Built once in the constructor and never replaced, so every call to build() sends the same
     * body.
     */
    private final RequestEntity entity;

    /**
     * Nothing is checked here: a null course id or a zero or negative page goes to the server
     * unchanged.
     */
    public QueryFaceCourseTaskListApi(String faceCourseId, int pageNo, int pageSize, int showType) {
        entity = new RequestEntity(faceCourseId, pageNo, pageSize, showType);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYFACECOURSETASKLIST), getRequestMap(), entity);
    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url,
                                         @QueryMap Map<String, String> options,
                                         @Body RequestEntity body);
    }

    /**
     * Used only as the serialized body. It has no getters, and its final fields are set once in
     * the constructor.
     */
    private static class RequestEntity {
        // 面授课程id
        private final String faceCourseId;
        // 第几页
        private final int pageNo;
        // 每页数目
        private final int pageSize;
        // 表明展示的类型
        private final int showType;

        public RequestEntity(String faceCourseId, int pageNo, int pageSize, int showType) {
            this.faceCourseId = faceCourseId;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.showType = showType;
        }
    }


    /**
     * Deserialization target for the reply payload; getData() returns whatever list was parsed,
     * and that may be null.
     */
    public static class Entity {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One preparation task. Fields without setters are fixed once built, while browse count,
         * rating and completion can be changed locally through their setters.
         */
        public static class DataBean {

            // 备课任务在数据库的ID
            private final String id;
            // 浏览次数
            private String browseNumber;
            /**
             * 备课任务的图片，可以为空值，即返回""
             */
            private final String prepareTaskImg;

            /**
             * 页面展示为数据所属课程星级
             */
            private String rating;
            // 任务所属的面授课程id
            private final String faceCourseId;
            /**
             * 1: 已完成改备课任务
             * 0：未完成改备课任务
             */
            private String isComplete;
            /**
             * 备课任务的类型 0:面授 1:移动，
             * 这个字段没有采用int类型，而是String类型
             */
            private final String taskType;
            /**
             * 备课任务对应在各自数据库里面的id
             */
            private final String taskId;

            /**
             * 备课任务的名称，
             */
            private final String taskName;
            /**
             * 备课任务名称前的显示的taskCode，可以为空
             */
            private String taskCode;
            /**
             * 对应于 移动课程类型的子文件类型
             */
            private int coursewareType;
            /**
             * 移动课程类型的数据是否被收录了，0：未被收录，1：被收录了
             */
            private int isStoreCourse;

            public DataBean() {
                faceCourseId = "adf";
                id = "adsf";
                isComplete = String.valueOf(new Random().nextInt() % 2);
                taskType = String.valueOf(new Random().nextInt() % 2);
                taskId = "asdf";
                taskName = "讨论圈很久都没动过了，是不是您操作姿势不对";
                prepareTaskImg = (new Random().nextInt() % 2 == 0) ? "http://i0.hdslb.com/bfs/article/12f6ff92c25256515be6c1cc0d6d0766743bedd6.jpg" : "";
            }

            public String getBrowseNumber() {
                return browseNumber;
            }

            public void setBrowseNumber(final String browseNumber) {
                this.browseNumber = browseNumber;
            }

            public String getRating() {
                return rating;
            }

            public void setRating(final String rating) {
                this.rating = rating;
            }

            /**
             * True only when the int is exactly 1; 0 or any other value reads as not stored.
             */
            public boolean isStoreCourse() {
                return isStoreCourse == 1;
            }

            public int getCoursewareType() {
                return coursewareType;
            }

            public String getFaceCourseId() {
                return faceCourseId;
            }

            public String getId() {
                return id;
            }

            /**
             * The stored string is converted with NumberUtil.toInt, with 0 as the default
             * argument, and compared with 1, so "1" reads true and "0" reads false.
             */
            public boolean isComplete() {
                return NumberUtil.toInt(isComplete, 0) == 1;
            }

            /**
             * Writes "1" or "0" back as text, so the stored form stays one that isComplete()
             * converts to the matching boolean.
             */
            public void setIsComplete(boolean isComplete) {
                this.isComplete = String.valueOf(isComplete ? 1 : 0);
            }

            public String getTaskCode() {
                return taskCode;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            /**
             * Numeric values of taskType that getTaskTypeStr() and callers of getTaskType()
             * compare against.
             */
            public static final int FACE_COURSE = 0;
            public static final int MOBILE_COURSE = 1;

            // 备课资源类型的显示文字
            public String getTaskTypeStr() {
                // -1 is the sentinel for a task type that NumberUtil.toInt gives back as -1, its
                // default argument here.
                int taskType = NumberUtil.toInt(this.taskType, -1);
                // With the sentinel, no label is shown and the method returns an empty string
                // instead of a resource lookup.
                if (taskType == -1) {
                    return "";
                }
                // Only 0 selects the face-course label; every other number picks the mobile label.
                // For example, "0" gives the face-course text, while "1" or "5" both give the
                // mobile text.
                return XBaseApplication.getXJLApplicationContext().getString(taskType == FACE_COURSE ? R.string.training_course_prepare_task_type_face_course : R.string.training_course_prepare_task_type_mobile_course);
            }

            /**
             * Same conversion as getTaskTypeStr(), so callers see -1 whenever that method would
             * return an empty label.
             */
            public int getTaskType() {
                return NumberUtil.toInt(taskType, -1);
            }

            public String getPrepareTaskImg() {
                return prepareTaskImg;
            }
        }
    }
}
