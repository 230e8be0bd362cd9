/* One page of the courses the user has written learning notes for, with each course's note count. */
package com.pingan.course.module.note.core.api;

import android.os.Parcel;
import android.os.Parcelable;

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

public class GetCourseLearnNoteList extends XJLApi<GenericResp<GetCourseLearnNoteList.Entity>> {

    /**
     * pageNo and pageSize are the only request parameters. build sends them through
     * getRequestMap() as the query.
     */
    @ApiParam
    private final int pageNo;
    @ApiParam
    private final int pageSize;

    public GetCourseLearnNoteList(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // This works like the detail-list call, but on the note-list path of the server host.
        return createApi(Api.class).of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_COURSE_GET_COURSE_LEARN_NOTE_LIST),
                getRequestMap());
    }

    public static class Entity {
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

        /**
         * Parcelable lets one course row be put into an Intent or Bundle and rebuilt on the other
         * side.
         */
        public static class DataBean implements Parcelable {
            private String courseId;
            private String courseName;
            private String courseImg;
            /**
             * The note count is kept as the string the reply gave. It is not parsed to a number,
             * and it may be null.
             */
            private String noteCount;
            /** The course's state: 0 open, -1 taken offline. */
            private int status;

            /**
             * A no-argument constructor so the reply parser can create rows and fill their fields.
             */
            public DataBean() {
            }

            /**
             * The fields are read back in the order writeToParcel writes them: courseId,
             * courseName, courseImg, noteCount, then status. Reordering one side without the other
             * would put values into the wrong fields.
             */
            protected DataBean(Parcel in) {
                courseId = in.readString();
                courseName = in.readString();
                courseImg = in.readString();
                noteCount = in.readString();
                status = in.readInt();
            }

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseImg() {
                return courseImg;
            }

            public String getNoteCount() {
                return noteCount;
            }

            public int getStatus() {
                return status;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must match the Parcel constructor field for field. status goes last
                // as an int.
                dest.writeString(courseId);
                dest.writeString(courseName);
                dest.writeString(courseImg);
                dest.writeString(noteCount);
                dest.writeInt(status);
            }

            @Override
            public int describeContents() {
                // 0 tells Parcelable that the row holds no file descriptors.
                return 0;
            }

            /**
             * Android looks up a Parcelable's static field by the name CREATOR to rebuild it.
             * newArray makes a typed array of the requested size.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };
        }
    }

    public interface Api {
        /**
         * The same GET shape as the detail-list call: the full address at call time, the query
         * map, and a gzip-compressed reply.
         */
        @GET
        @Headers("Accept-Encoding:gzip")
        Flowable<GenericResp<Entity>> of(@Url String url, @QueryMap Map<String, String> queryMap);
    }
}
