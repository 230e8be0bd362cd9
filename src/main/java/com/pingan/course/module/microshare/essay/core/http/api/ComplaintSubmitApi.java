/*
 * Submits a report or complaint as a POST whose body is a RequestEntity. The constructor stamps
 * the caller's entity with the logged-in user's bound company id and umid, and build sends that
 * same object to the commit endpoint, with the shared request map as query parameters.
 */
package com.pingan.course.module.microshare.essay.core.http.api;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ComplaintSubmitApi extends XJLApi<GenericResp<ComplaintSubmitApi.Entity>> {

    private final RequestEntity mRequestEntity;

    public ComplaintSubmitApi(RequestEntity entity) {
        // The login item is dereferenced without a check, so if getLoginItem returns null the
        // constructor throws NullPointerException before anything is sent.
        final LoginItem loginItem = LoginBusiness.getInstance().getLoginItem();
        // Overwrites any enterpriseId and reportUserId the caller set, so these two always come
        // from the current login rather than from the caller.
        entity.setEnterpriseId(loginItem.getBoundCompanyId());
        entity.setReportUserId(loginItem.getUmId());
        // Keeps a reference, not a copy, so changes the caller makes to the entity before build
        // runs end up in the body.
        this.mRequestEntity = entity;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {

        final Api api = createApi(Api.class);
        return api.of(getUrl(HttpCore.HostType.SERVER_HOST, "/clientapi/misc/report/commitReport"), getRequestMap(), mRequestEntity);
    }

    public interface Api {

        @Headers({"Accept-Encoding:gzip"})
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> temp, @Body RequestEntity entity);
    }

    /**
     * Body of the submit request; the caller fills the report fields and type flags, and the
     * constructor fills enterpriseId and reportUserId.
     */
    public static class RequestEntity {

        private String enterpriseId;
        private String orgId;
        private String reportAuthorId;
        private String reportDescription;
        private String reportId;
        private String reportTitle;
        private String reportUserId;

        private int isBlacklist; //0 不加入 1 加入
        private int reportContentType; //1 微享 2 主播
        /**
         * Left at 0 unless set; no value range is checked here.
         */
        private int reportType;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getIsBlacklist() {
            return isBlacklist;
        }

        public void setIsBlacklist(int isBlacklist) {
            this.isBlacklist = isBlacklist;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getReportAuthorId() {
            return reportAuthorId;
        }

        public void setReportAuthorId(String reportAuthorId) {
            this.reportAuthorId = reportAuthorId;
        }

        /**
         * Accessor names here differ from the fields they use: getReportContentype and
         * setReportContentype work on reportContentType, and getReportDiscription and
         * setReportDiscription on reportDescription.
         */
        public int getReportContentype() {
            return reportContentType;
        }

        public void setReportContentype(int reportContentype) {
            this.reportContentType = reportContentype;
        }

        public String getReportDiscription() {
            return reportDescription;
        }

        public void setReportDiscription(String reportDiscription) {
            this.reportDescription = reportDiscription;
        }

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getReportTitle() {
            return reportTitle;
        }

        public void setReportTitle(String reportTitle) {
            this.reportTitle = reportTitle;
        }

        public int getReportType() {
            return reportType;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public String getReportUserId() {
            return reportUserId;
        }

        public void setReportUserId(String reportUserId) {
            this.reportUserId = reportUserId;
        }
    }


    /**
     * Has no fields, so the reply's data yields an empty object.
     */
    public static class Entity {


    }

}
