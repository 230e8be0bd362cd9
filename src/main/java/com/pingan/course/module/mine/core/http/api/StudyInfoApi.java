/*
 * Fetches the StudyDuration record for a given user. The constructor pairs userId with the company
 * id taken from LoginBusiness at that moment. build() sends both through the base class's request
 * map to the Retrofit Api interface.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class StudyInfoApi extends XJLApi<GenericResp<StudyDuration>> {

    @ApiParam
    private final String userId;

    @ApiParam
    private final String enterpriseId;

    /**
     * A null userId is stored as is, and no check is made before build() uses it.
     */
    public StudyInfoApi(String userId) {
        this.userId = userId;
        this.enterpriseId = LoginBusiness.getInstance().getCompanyId();
    }

    @Override
    public Flowable<GenericResp<StudyDuration>> build() {
        return createApi(StudyInfoApi.Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GET_STUDY_RECORD_VIEW),
                getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<StudyDuration>> of(@Url String url, @QueryMap Map<String, String> reqMap);
    }
}
