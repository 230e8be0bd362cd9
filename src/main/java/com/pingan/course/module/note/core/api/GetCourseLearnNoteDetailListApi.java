/* One page of the user's learning notes on one course, newest first, with the total. */
package com.pingan.course.module.note.core.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class GetCourseLearnNoteDetailListApi extends XJLApi<GenericResp<GetCourseLearnNoteDetailListApi.Entity>> {

    @ApiParam
    private final String courseId;
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    /**
     * The page number and page size are stored as given, with no range check.
     */
    public GetCourseLearnNoteDetailListApi(String courseId, int pageNo, int pageSize) {
        this.courseId = courseId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The full address is made from the server host and the constant path, and the Api
        // interface sends it as a GET with the request map as the query.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_GET_COURSE_LEARN_NOTE_DETAIL_LIST),
                getRequestMap());
    }

    public static class Entity {
        /**
         * The list starts empty, but parsing a reply can still set it to null.
         */
        private List<DataBean> data = new ArrayList<>();
        private int total;

        public List<DataBean> getData() {
            // This never returns null. A null list gives a new empty list that is not stored, so
            // adding to it does not change the entity.
            return data == null ? new ArrayList<DataBean>() : data;
        }

        public int getTotal() {
            return total;
        }

        public static class DataBean {
            private String noteId;
            private String noteDesc;
            private String createTime;
            private List<NewStudyDetailItem> imageList;

            public String getNoteId() {
                return noteId;
            }

            public String getNoteDesc() {
                return noteDesc;
            }

            public String getCreateTime() {
                return createTime;
            }

            public List<NewStudyDetailItem> getImageList() {
                // A note with no pictures gives a new empty list each time, so the adapter can
                // loop over it without a null check.
                return imageList == null ? new ArrayList<NewStudyDetailItem>() : imageList;
            }
        }
    }

    public interface Api {
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }
}
