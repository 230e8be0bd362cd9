/*
 * Fetches one instructor's information with a GET request keyed by the instructor id. build()
 * points the Retrofit Api at APP_QUERY_INSTRUCTOR_INFO on the server host and passes
 * getRequestMap() as the query map, with no request body. The call's declared payload type is
 * TeacherInfoApi. The nested Entity models instructor fields and maps sexType to a drawable id for
 * display.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询教师信息
 */
public class QueryInstructorInfoApi extends XJLApi<GenericResp<TeacherInfoApi>> {

    @ApiParam
    private final String idTrainInstructorInfo;

    public QueryInstructorInfoApi(final String idTrainInstructorInfo) {
        this.idTrainInstructorInfo = idTrainInstructorInfo;
    }

    @Override
    public Flowable<GenericResp<TeacherInfoApi>> build() {
        // The only input reaching the server is the query map; the URL comes entirely from getUrl.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERY_INSTRUCTOR_INFO), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<TeacherInfoApi>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    /**
     * Read-only view of an instructor. isFans is the only field with a setter, so it is the one
     * value that can change after parsing.
     */
    public static class Entity {

        private String courses;
        private String evaluate;
        private String fansNum;
        private String headImage;
        private String idTrainInstructorInfo;
        private String instructorName;
        private boolean isFans;
        private String orgName;
        private String point;
        private int sexType;

        public String getCourses() {
            return courses;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getIdTrainInstructorInfo() {
            return idTrainInstructorInfo;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public boolean isIsFans() {
            return isFans;
        }

        public void setIsFans(boolean fans) {
            isFans = fans;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPoint() {
            return point;
        }

        /**
         * Maps sexType to an icon: 0 gives practice_male and 1 gives practice_female.
         */
        public int getSexIcon() {
            if (sexType == 0) {
                return R.drawable.practice_male;
            } else if (sexType == 1) {
                return R.drawable.practice_female;
            }
            // Any other sexType, for example 2, falls through to 0, which is not a valid resource
            // id, so no icon is picked.
            return 0;
        }
    }

}
