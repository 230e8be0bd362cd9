/*
 * Sends one short-video report event. The constructor keeps the entity, and build() creates a
 * Retrofit proxy of Api. It issues a POST to the fixed report URL, with the common request map as
 * query parameters and the entity converted into the request body.
 */
package com.pingan.common.api;

import com.pingan.common.core.bean.report.BaseSvReportEntity;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.model.GenericResp;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Posts one short-video report event to the data collector. */
public class ReportSvDataApi extends XJLApi<GenericResp<Object>> {
    private final BaseSvReportEntity entity;

    public ReportSvDataApi(BaseSvReportEntity entity) {
        this.entity = entity;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(APIUrlConstants.APP_REPORT_SV, getRequestMap(), entity);
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @QueryMap Map<String, String> params, @Body BaseSvReportEntity entity);
    }
}
