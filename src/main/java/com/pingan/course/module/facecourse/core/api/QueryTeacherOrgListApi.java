/*
 * Loads an organization tree for a given org id, optionally including sub-organizations, through a
 * GET request to APP_ORGLIST. The reply's Entity splits the organizations into a hierarchy list
 * and a parallel list of OrgBean. OrgBean implements Parcelable so entries can travel in Android
 * Intents or Bundles. The Parcelable write and read paths must stay in step with each other.
 */
package com.pingan.course.module.facecourse.core.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 层级树形组织列表
 */
public class QueryTeacherOrgListApi extends XJLApi<GenericResp<QueryTeacherOrgListApi.Entity>> {
    @ApiParam
    private final String orgId;
    /**
     * Sent through getRequestMap() along with orgId. How the boolean is rendered as text is
     * decided there.
     */
    @ApiParam
    private final boolean subOrg;

    public QueryTeacherOrgListApi(String orgId, boolean subOrg) {
        this.orgId = orgId;
        this.subOrg = subOrg;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_ORGLIST), getRequestMap());
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> options);
    }

    public static class Entity {
        /**
         * Two independently parsed lists; either may be null if the reply omits it.
         */
        private List<OrgBean> hierarchyOrg;
        private List<OrgBean> parallelOrg;

        public List<OrgBean> getHierarchyOrg() {
            return hierarchyOrg;
        }

        public List<OrgBean> getParallelOrg() {
            return parallelOrg;
        }

        /**
         * A node carrying its level, id and name. Parcelable support lets instances be passed
         * between Android components.
         */
        public static class OrgBean implements Parcelable {
            private int level;
            private String orgId;
            private String orgName;

            /**
             * Sets only orgId, leaving level at 0 and orgName null.
             */
            public OrgBean(final String orgId) {
                this.orgId = orgId;
            }

            public int getLevel() {
                return level;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(final Parcel dest, final int flags) {
                // Write order is level, orgId, orgName; the Parcel constructor must read in
                // exactly this order, or the fields come back shifted.
                dest.writeInt(this.level);
                dest.writeString(this.orgId);
                dest.writeString(this.orgName);
            }

            /**
             * Leaves every field at its default, with level 0 and null strings.
             */
            public OrgBean() {
            }

            /**
             * Mirrors writeToParcel field for field, so adding a field means changing both methods
             * together.
             */
            protected OrgBean(final Parcel in) {
                this.level = in.readInt();
                this.orgId = in.readString();
                this.orgName = in.readString();
            }

            /**
             * Android's Parcelable contract requires this static CREATOR to rebuild instances and
             * to allocate typed arrays.
             */
            public static final Creator<OrgBean> CREATOR = new Creator<OrgBean>() {
                @Override
                public OrgBean createFromParcel(final Parcel source) {
                    return new OrgBean(source);
                }

                @Override
                public OrgBean[] newArray(final int size) {
                    return new OrgBean[size];
                }
            };
        }
    }
}
