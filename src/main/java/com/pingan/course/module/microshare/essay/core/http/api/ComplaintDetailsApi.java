/*
 * Fetches the outcome of one report or complaint by its id and maps the reply into Entity. build
 * creates the Retrofit interface, appends the code to the path as the id query parameter, and adds
 * the shared request map as further query parameters.
 */
package com.pingan.course.module.microshare.essay.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * @类描述  举报投诉结果
 */
public class ComplaintDetailsApi extends XJLApi<GenericResp<ComplaintDetailsApi.Entity>> {


    /**
     * Report id sent in the query string; it is final, so each instance queries one report.
     */
    private final String code;

    public ComplaintDetailsApi(String code) {
        this.code = code;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        final Api api = createApi(Api.class);
        // The code is concatenated directly, so a null code produces id=null in the address.
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST,"/clientapi/misc/report/queryReportResult?id="+code), getRequestMap());
    }

    public interface Api {

        @Headers({"Accept-Encoding:gzip"})
        @GET
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> temp);
    }


    /**
     * The accessors use different names from the fields they wrap: getName reads reportTitle,
     * getType reportContentTypeDesc, getReson reportDescription, getResult reviewStatusDesc and
     * getResultScribe reviewDescription.
     */
    public class Entity{
        private String reportContentTypeDesc;
        private String reportTitle;
        private String reportDescription;
        private String reviewStatusDesc;
        private String reviewDescription;


        public String getName() {
            return reportTitle;
        }

        public void setName(String name) {
            this.reportTitle = name;
        }

        public String getType() {
            return reportContentTypeDesc;
        }

        public void setType(String type) {
            this.reportContentTypeDesc = type;
        }

        public String getReson() {
            return reportDescription;
        }

        public void setReson(String reson) {
            this.reportDescription = reson;
        }

        public String getResult() {
            return reviewStatusDesc;
        }

        public void setResult(String result) {
            this.reviewStatusDesc = result;
        }

        public String getResultScribe() {
            return reviewDescription;
        }

        public void setResultScribe(String resultScribe) {
            this.reviewDescription = resultScribe;
        }
    }

}
