/*
 * Fetches an instructor's schedule for one month and turns each entry into display strings for a
 * multi-type list. The constructor wraps the instructor id and the month into a RequestEntity.
 * build() posts that entity as the body to APP_QUERY_INSTRUCTOR_SCHEDULE_LIST, along with the
 * query map from getRequestMap(). The reply is a list of RespEntity, and each item reports its
 * resourceType as its MultiItemEntity item type, so an adapter can choose a layout per entry.
 * TYPE_EMPTY marks a placeholder made by getEmptyData(). The label, time and status texts are
 * assembled from string resources through the application context.
 */
package com.pingan.course.module.facecourse.core.api;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询某老师某月的课表
 */

public class QueryInstructorScheduleListApi extends XJLApi<GenericResp<List<QueryInstructorScheduleListApi.RespEntity>>> {
    /*
    安排类型 0:培训 1：直播
     */
    public static final int TYPE_CLASS = 0;
    public static final int TYPE_LIVE = 1;
    /**
     * -1 lies outside the 0 and 1 values a scheduled entry uses, so a placeholder's item type
     * never matches a training or live layout.
     */
    public static final int TYPE_EMPTY = -1;

    /**
     * Built in the constructor; each build() call sends this same body.
     */
    RequestEntity entity;

    public QueryInstructorScheduleListApi(final String idTrainingInstructorInfo, final String inquireDate) {
        entity = new RequestEntity(idTrainingInstructorInfo,inquireDate);
    }

    @Override
    public Flowable<GenericResp<List<RespEntity>>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_INSTRUCTOR_SCHEDULE_LIST), getRequestMap(), entity);
    }

    public interface Api {
        @POST
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<List<RespEntity>>> of(@Url String url,
                                                   @QueryMap Map<String, String> options,
                                                   @Body RequestEntity body);
    }

    /**
     * Public and with no getters; its two fields are filled once and serialized as the POST body.
     */
    public static class RequestEntity {
        /**
         * 讲师主键id
         */
        private final String idTrainingInstructorInfo;
        /**
         * 想要查询的月份
         */
        private final String inquireDate;

        public RequestEntity(final String idTrainingInstructorInfo, final String inquireDate) {
            this.idTrainingInstructorInfo = idTrainingInstructorInfo;
            this.inquireDate = inquireDate;
        }
    }

    /**
     * One scheduled resource. Its resourceType drives both the adapter view type and the way the
     * label, time and status texts are composed.
     */
    public static class RespEntity implements MultiItemEntity {

        /**
         * 结束时间
         */
        private String endTime;
        /**
         * 资源的主键id
         */
        private String resourceId;
        /**
         * 资源名name
         */
        private String resourceName;
        /**
         * 状态 0：未开始 1：进行中 2 ：已结束
         */
        private int resourceStatus;
        /**
         * 身份类型 培训 (0:老师 1：指导 2：学员） 直播(0：主持人 1 嘉宾)
         */
        private int identityType;
        /**
         * 安排类型 0:培训 1：直播
         */
        private int resourceType;
        /**
         * 开始时间
         */
        private String startTime;

        // 无安排时使用的占位项
        public static RespEntity getEmptyData() {
            // Every other field keeps its default: strings stay null and ints stay 0. As a result,
            // getLabelString() returns "" for the placeholder, while getStatusString() still gives
            // the not-started text, because resourceStatus is 0.
            RespEntity respEntity = new RespEntity();
            respEntity.resourceType = TYPE_EMPTY;
            return respEntity;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Returns the raw resourceType: 0 for training, 1 for live and -1 for the placeholder,
         * with no mapping in between.
         */
        @Override
        public int getItemType() {
            return resourceType;
        }

        // 获得标签的字符描述
        public String getLabelString() {
            // Builds the type title plus an optional "·" and role. Example: resourceType 0 with
            // identityType 1 gives training_public_title + "·" + training_item_trainer. A live
            // entry with identityType 2 gets the live title only, and an unknown resourceType
            // yields "".
            Context context = XBaseApplication.getXJLApplicationContext();
            String labelString = "";
            if (resourceType == TYPE_CLASS) {
                labelString += context.getString(R.string.training_public_title);
                if (identityType == 0) {
                    labelString += "·" + context.getString(R.string.training_item_teacher);
                } else if (identityType == 1) {
                    labelString += "·" + context.getString(R.string.training_item_trainer);
                } else if (identityType == 2) {
                    labelString += "·" + context.getString(R.string.training_item_student);
                }
            } else if (resourceType == TYPE_LIVE) {
                labelString += context.getString(R.string.live_title);
                if (identityType == 0) {
                    labelString += "·" + context.getString(R.string.training_item_live_host);
                } else if (identityType == 1) {
                    labelString += "·" + context.getString(R.string.training_item_live_assistant);
                }
            }
            return labelString;
        }

        // 获得时间的字符描述
        public String getTimeString() {
            // The prefix depends on resourceType, but the start and end times are appended for
            // every type.
            Context context = XBaseApplication.getXJLApplicationContext();
            String timeString = "";
            if (resourceType == TYPE_CLASS) {
                timeString += context.getString(R.string.training_item_training_time);
            } else if (resourceType == TYPE_LIVE) {
                timeString += context.getString(R.string.training_item_live_time);
            }
            // Example: with startTime "09:00" and endTime "10:00", a training entry reads
            // training_item_training_time + " 09:00 - 10:00". Null times are concatenated as the
            // text "null".
            timeString += (" " + startTime + " - " + endTime);
            return timeString;
        }

        // 获得状态描述
        public String getStatusString() {
            // Maps status 0, 1 and 2 to the not-started, in-progress and finished texts.
            Context context = XBaseApplication.getXJLApplicationContext();
            String statusString = "";
            if (resourceStatus == 0) {
                statusString = context.getString(R.string.class_no_beginning);
            } else if (resourceStatus == 1) {
                statusString = context.getString(R.string.class_have_begun);
            } else if (resourceStatus == 2) {
                statusString = context.getString(R.string.class_over);
            }
            // Any status outside 0 to 2 returns an empty string.
            return statusString;
        }
    }
}
