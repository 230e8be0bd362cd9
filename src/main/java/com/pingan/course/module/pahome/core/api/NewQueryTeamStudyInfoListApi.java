/*
 * Describes one paged GET request for team study records and the response it decodes into. The
 * constructor fixes the user, search text, page number, page size and a flag. build() gets a
 * Retrofit proxy of the nested Api interface from createApi, joins the server host with the path
 * that getApiUri picks from the flag, and passes the request map as query parameters. The returned
 * Flowable emits a GenericResp wrapping Entity, which holds paging state and the list of
 * MyTeamStudy rows.
 */
package com.pingan.course.module.pahome.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.pahome.core.entity.MyTeamStudy;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class NewQueryTeamStudyInfoListApi extends XJLApi<GenericResp<NewQueryTeamStudyInfoListApi.Entity>> {
    public static final int ERROR_CODE = 22092;

    @ApiParam
    private final String userId;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;
    @ApiParam
    private final String searchStr;

    private final boolean isService;

    /**
     * Argument order differs from field order: searchStr comes second, before pageNo and pageSize,
     * so positional callers must follow this signature. All fields are final, so each page needs a
     * new instance.
     */
    public NewQueryTeamStudyInfoListApi(String userId, String searchStr, int pageNo, int pageSize, boolean isService) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.searchStr = searchStr;
        this.isService = isService;
    }

    public interface Api {
        @GET
        @Headers({"Accept-Encoding:gzip"})
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The whole URL is passed through @Url, so the Api interface carries no fixed path and one
        // interface serves both endpoints.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, getApiUri()),
                getRequestMap());
    }

    private String getApiUri(){
        // True selects the NEW_QUERY path; false selects the same older path that
        // QueryTeamStudyInfoListApi always uses.
        return isService? APIUrlConstants.APP_NEW_QUERY_TEAM_STUDY_INFO_LIST : APIUrlConstants.APP_QUERY_TEAM_STUDY_INFO_LIST;
    }

    /**
     * Holds the page metadata alongside the rows. haveMore is kept both as a boolean and as an
     * int, and nothing here keeps the two in step.
     */
    public static class Entity extends XJLResp {

        private boolean haveMore;
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        private int total;
        private List<MyTeamStudy> data;

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public int getHaveMoreAsInt() {
            return haveMoreAsInt;
        }

        public void setHaveMoreAsInt(int haveMoreAsInt) {
            this.haveMoreAsInt = haveMoreAsInt;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageQuantity() {
            return pageQuantity;
        }

        public void setPageQuantity(int pageQuantity) {
            this.pageQuantity = pageQuantity;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<MyTeamStudy> getData() {
            return data;
        }

        public void setData(List<MyTeamStudy> data) {
            this.data = data;
        }
    }
}
