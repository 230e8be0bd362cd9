/*
 * One page of push records as a request answers it: the records plus a total count. Each record
 * carries a course's id, name, image and type, a date, read and total counts, and the users
 * involved. Records can be written to and rebuilt from a Parcel, so they can travel in a Bundle or
 * Intent. The outer holder is not Parcelable; only its items are.
 */
package com.pingan.course.module.pushcourse.model.push_course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PushRecordHttpResult {
    private List<PushRecordItem> list;
    /**
     * Set as received; nothing here ties it to list.size().
     */
    private int total;

    public List<PushRecordItem> getList() {
        return list;
    }

    public void setList(List<PushRecordItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Each record is Parcelable on its own, so a single record or a list of records can be put in
     * a Bundle.
     */
    public static class PushRecordItem implements Parcelable {
        private String courseId;
        private String courseName;
        private String courseImage;
        private String courseType;
        private String date;
        /**
         * readCount and totalCount are kept as plain ints; no ratio or percentage is derived from
         * them here.
         */
        private int readCount;
        private int totalCount;
        private List<GeneralUser> users;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseImage() {
            return courseImage;
        }

        public void setCourseImage(String courseImage) {
            this.courseImage = courseImage;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<GeneralUser> getUsers() {
            return users;
        }

        public void setUsers(List<GeneralUser> users) {
            this.users = users;
        }
    
        public PushRecordItem() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: five strings, two ints,
         * then the typed user list. Any change to one side must be made to the other, or fields
         * shift without an error.
         */
        protected PushRecordItem(Parcel in) {
            courseId = in.readString();
            courseName = in.readString();
            courseImage = in.readString();
            courseType = in.readString();
            date = in.readString();
            readCount = in.readInt();
            totalCount = in.readInt();
            // Rebuilds each user through GeneralUser.CREATOR; a list written as null comes back as
            // null, not as an empty list.
            users = in.createTypedArrayList(GeneralUser.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(courseId);
            dest.writeString(courseName);
            dest.writeString(courseImage);
            dest.writeString(courseType);
            dest.writeString(date);
            dest.writeInt(readCount);
            dest.writeInt(totalCount);
            // Writes a count and then each GeneralUser through its own writeToParcel, or a null
            // marker when users is null.
            dest.writeTypedList(users);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcel machinery needs this creator to rebuild records, for example from a
         * parcelable list in a Bundle.
         */
        public static final Creator<PushRecordItem> CREATOR = new Creator<PushRecordItem>() {
            @Override
            public PushRecordItem createFromParcel(Parcel in) {
                return new PushRecordItem(in);
            }

            @Override
            public PushRecordItem[] newArray(int size) {
                return new PushRecordItem[size];
            }
        };
    }
}
