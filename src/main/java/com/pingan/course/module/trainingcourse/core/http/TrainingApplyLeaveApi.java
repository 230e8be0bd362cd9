/*
 * Submits a leave request for a training class, naming a substitute, as a POST request. The
 * constructor maps its arguments into a PostEntity body. build sends that body with the shared
 * query map and reads the reply only as a plain XJLResp.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TrainingApplyLeaveApi extends XJLApi<GenericResp<XJLResp>> {

    /**
     * Fixed at construction, so each request needs a new instance.
     */
    private final PostEntity entity;

    public TrainingApplyLeaveApi(String trainingClassId, String leaveText, String jyId,
                                 String name, String orgName) {
        // The arguments are renamed here. leaveText becomes leaveReason; jyId, name and orgName
        // become the substitute's id, name and organisation, not the applicant's.
        entity = new PostEntity(trainingClassId, leaveText, jyId, name, orgName);
    }

    @Override
    public Flowable<GenericResp<XJLResp>> build() {
        Api api = createApi(Api.class);
        String url = getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_APPLYLEAVE);
        return api.of(url, getRequestMap(), entity);
    }


    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<XJLResp>> of(@Url String url, @QueryMap Map<String, String> map, @Body PostEntity actionEntity);
    }

    /**
     * Has no accessors, so its values are read only when the body is serialized.
     */
    private static class PostEntity {
        private final String trainingClassId;
        //请假的原因
        private final String leaveReason;
        // 代课人ID
        private final String replacePersonId;

        // 代课人姓名
        private final String replacePersonName;

        // 代课人所在组织
        private final String replacePersonOrg;

        public PostEntity(String trainingClassId, String leaveReason,
                          String replacePersonId, String replacePersonName, String replacePersonOrg) {
            this.trainingClassId = trainingClassId;
            this.leaveReason = leaveReason;
            this.replacePersonId = replacePersonId;
            this.replacePersonName = replacePersonName;
            this.replacePersonOrg = replacePersonOrg;
        }
    }
}
