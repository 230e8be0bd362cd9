/*
 * Fetches one page of the yearly plan of offline classes for a course and month with a GET
 * request. The three @ApiParam fields are set once in the constructor and go out through the
 * shared query map. Each DataBean in the reply turns its enrolment and seat numbers into a status
 * string and a colour resource. Both methods follow the same rule order, so a screen can show the
 * status without logic of its own.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TrainingAnnualClassPlanApi extends XJLApi<GenericResp<TrainingAnnualClassPlanApi.Entity>> {

    @ApiParam
    private final String faceCourseId;//线下课程的课程id

    @ApiParam
    private final String startMonth;//月份

    @ApiParam(required = false)
    private final String isPublishCourse;//是否发布的课程

    public TrainingAnnualClassPlanApi(String faceCourseId, String startMonth, boolean isPublish) {
        this.faceCourseId = faceCourseId;
        this.startMonth = startMonth;
        // A false isPublish sends "0"; true sends an empty string rather than "1".
        if (!isPublish) {
            this.isPublishCourse = String.valueOf(0);
        } else {
            this.isPublishCourse = "";
        }
    }

    @Override
    public Flowable<GenericResp<TrainingAnnualClassPlanApi.Entity>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYANNUALTRAININGCLASSPLAN);
        return api.of(url, getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    public static class Entity {

        /**
         * haveMore and haveMoreAsInt are separate fields read from the reply, and neither is
         * computed from the other.
         */
        private boolean haveMore;

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        /**
         * Only haveMore has a setter; haveMoreAsInt is set only by deserialization.
         */
        public int getHaveMoreAsInt() {
            return haveMoreAsInt;
        }

        private int haveMoreAsInt;

        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        private int total;
        private List<DataBean> data;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageQuantity() {
            return pageQuantity;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int enrollStatus;//是否已报名（0未报名，大于0已报名）

            private int classNum;
            private int remainPersonNum;
            private String startTime;

            public int getEnrollStatus() {
                return enrollStatus;
            }

            public int getClassNum() {
                return classNum;
            }

            public int getRemainPersonNum() {
                return remainPersonNum;
            }

            public String getStartTime() {
                return startTime;
            }

            /**
             * Ignores enrollStatus, so it can return true for a class the user has already signed
             * up for; getSignUpStatus checks enrolment first.
             */
            public boolean canSignUp() {
                return classNum > 0 && remainPersonNum > 0;
            }

            /**
             * 报名状态相关
             */
            public String getSignUpStatus() {
                // Rules in order: enrolment comes first, then a class count of zero, then no seats
                // left. Example: enrollStatus 0, classNum 2 and remainPersonNum 0 give
                // training_null_sign_up_count. The text is read through the application context,
                // which must already be set up.
                String status;
                if (enrollStatus > 0) {
                    status = XBaseApplication.getXJLApplicationContext().getString(R.string.training_has_sign_up);
                } else if (classNum > 0) {
                    if (remainPersonNum > 0) {
                        status = XBaseApplication.getXJLApplicationContext().getString(R.string.training_can_sign_up);
                    } else {
                        status = XBaseApplication.getXJLApplicationContext().getString(R.string.training_null_sign_up_count);
                    }
                } else {
                    status = XBaseApplication.getXJLApplicationContext().getString(R.string.training_null_sign_up_class);
                }

                return status;
            }

            public
            int getSignUpStatusColor() {
                // Returns a colour resource id, not a colour value, so resolve it through
                // resources before drawing. It follows getSignUpStatus's branches; a full class
                // and no class get the same grey.
                int color;
                if (enrollStatus > 0) {
                    color = R.color.training_course_color_4d474f65;
                } else if (classNum > 0) {
                    if (remainPersonNum > 0) {
                        color = R.color.training_icon_status_accept;
                    } else {
                        color = R.color.training_course_color_A5A5A8;
                    }
                } else {
                    color = R.color.training_course_color_A5A5A8;
                }
                return color;

            }
        }
    }
}
