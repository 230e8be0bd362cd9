/*
 * Describes a GET request that asks the server whether the user may publish small videos for a
 * given module, and returns an Entity holding the result code. build resolves the endpoint on the
 * server host and passes getRequestMap() as the query string, so the @ApiParam fields module and
 * isRemindCreateAnchor are the values the request carries.
 */
package com.pingan.course.module.smallvideo.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class CheckPermission extends XJLApi<GenericResp<CheckPermission.Entity>> {

    /**
     * These are the possible checkResult values; 10 and 11 are declared here beyond the 1 to 5
     * range described on Entity.
     */
    public static final int PASS = 1; //可以进入口袋校园发布小视频
    public static final int TRYING = 2; //可以进入口袋校园发布小视频，但提示正在申请权限，一周后有结果
    public static final int COURSE = 3; //需要先进行发布功能的课程学习
    public static final int INNER_DENY = 4; //启真内被拒
    public static final int NOT_LIFE_INSURANCE = 5; //不是寿险从业人员或者不是口袋校园白名单成员
    public static final int NOT_COURSE_FINISH = 10;//未完成课程学习
    public static final int LIFE_PERSON = 11;//寿险从业人员或者口袋校园白名单成员

    @ApiParam
    private final int module;

    @ApiParam
    private final String isRemindCreateAnchor = "1";//是否提醒创建锚点

    public CheckPermission(int module) {
        this.module = module;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_CHECK_PERMISSION), getRequestMap());
    }

    public interface Api {
        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> map);
    }

    /**
     * checkResult 1:可以进入口袋校园发布小视频
     * 2：可以进入口袋校园发布小视频，但提示正在申请权限，一周后有结果
     * 3：需要先进行发布功能的课程学习
     * 4：启真内被拒
     * 5：不是寿险从业人员或者不是口袋校园白名单成员
     * <p>
     * toPocketE 1：可以去口袋校园发布小视频
     */
    public static class Entity {
        public int checkResult;
        /**
         * Per the Entity Javadoc, 1 means the user can go on to publish.
         */
        public int toPocketE;
    }
}
