/*
 * Pushes courses of one push type (KPI or position pushes) to the leader's staff: the courses
 * listed, or with toAll the type's whole course list, to be finished by finishTime (0: no deadline).
 */
package com.pingan.course.module.pushcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.pushcourse.core.entity.PushCourseSelfList;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A POST whose body is built from mRequest, with query parameters from getRequestMap(); Entity has
 * no fields, so only the success or failure of the GenericResp matters.
 */
public class PushCourseListApi extends XJLApi<GenericResp<PushCourseListApi.Entity>> {
    private final RequestBean mRequest = new RequestBean();

    public PushCourseListApi(int type, List<PushCourseSelfList> courseList, long finishTime, boolean toAll) {
        mRequest.type = type;
        // The list reference is stored, not copied, so changes made to that list before the
        // request is written out are sent too.
        mRequest.courseList = courseList;
        mRequest.finishTime = finishTime;
        // toAll is sent under the key isAll, and courseList is sent as given alongside it.
        mRequest.isAll = toAll;
        // The sender is always the signed-in user's umid and company, read at construction, so the
        // push is made as the current leader.
        mRequest.userId = LoginBusiness.getInstance().getUmid();
        mRequest.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_PUSH_COURSE_LIST), getRequestMap(), mRequest);
    }

    /**
     * These field names become the keys of the request body, so renaming one changes what the
     * server receives.
     */
    private static class RequestBean {
        public int type;
        public List<PushCourseSelfList> courseList;
        public long finishTime;
        public boolean isAll;
        public String userId;
        public String enterpriseId;
    }

    public static class Entity {
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap, @Body RequestBean bean);
    }
}
