/*
 * Builds a paged GET request for the training class list of the logged-in user's company. The
 * company id comes from the login session when the object is created. The order type, visible type
 * and paging values come from the caller. build() sends all five as query parameters to the same
 * class list endpoint used by the "mine" variant and returns the parsed TrainingReceive response
 * as a Flowable.
 */
package com.pingan.course.module.trainingcourse.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.trainingcourse.core.mapping.TrainingReceive;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class TrainingCourseListApi extends XJLApi<GenericResp<TrainingReceive>>{

    @ApiParam
    private final String companyId;

    @ApiParam
    private final String orderType;

    @ApiParam
    private final String visibleType;

    @ApiParam
    private final String curPage;
    @ApiParam
    private final String numPerPage;

    public TrainingCourseListApi(String orderType, String visibleType , String curPage, String numPerPage) {
        // Read once in the constructor, so a request object built before the account changes keeps
        // the earlier company id even if build() is called later.
        this.companyId = LoginBusiness.getInstance().getLoginItem().getCompanyId();
        this.orderType = orderType;
        this.visibleType = visibleType;
        this.curPage = curPage;
        this.numPerPage = numPerPage;
    }

    @Override
    public Flowable<GenericResp<TrainingReceive>> build() {
        // The URL is shared with MineTrainingCourseListApi. What sets the two apart is the query
        // map, because this one also carries companyId, orderType and visibleType.
        return createApi(Api.class).of(
                getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_TRAINING_CLASS_LIST),
                getRequestMap()
        );
    }

    public interface Api{

        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<TrainingReceive>> of(@Url String url, @QueryMap Map<String, String> params);
    }
}
