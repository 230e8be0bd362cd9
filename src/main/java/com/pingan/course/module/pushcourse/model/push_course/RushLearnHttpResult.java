/*
 * One page of rush-learn records with a total count; each record keeps a date, read and total
 * counts, and the users involved. Records move through a Parcel in a fixed order: the date, the
 * two counts, then the user list rebuilt with GeneralUser.CREATOR. The holder class itself is not
 * Parcelable.
 */
package com.pingan.course.module.pushcourse.model.push_course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RushLearnHttpResult {
    private List<RushLearnRecordItem> list;
    /**
     * Set as received; nothing here checks it against the size of list.
     */
    private int total;

    public List<RushLearnRecordItem> getList() {
        return list;
    }

    public void setList(List<RushLearnRecordItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RushLearnRecordItem implements Parcelable {
        private String date;
        private int readCount;
        private int totalCount;
        private List<GeneralUser> users;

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
    
        public RushLearnRecordItem() {
        }

        /**
         * Must mirror writeToParcel's order of string, int, int, typed list; reading the two ints
         * the other way round would silently swap readCount and totalCount.
         */
        protected RushLearnRecordItem(Parcel in) {
            date = in.readString();
            readCount = in.readInt();
            totalCount = in.readInt();
            // A list written as null comes back as null, so callers must check before iterating.
            users = in.createTypedArrayList(GeneralUser.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeInt(readCount);
            dest.writeInt(totalCount);
            // Writes a count and then each user through GeneralUser.writeToParcel, or a null
            // marker when users is null.
            dest.writeTypedList(users);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The static creator that Parcelable requires; it rebuilds one record or an array of
         * records.
         */
        public static final Creator<RushLearnRecordItem> CREATOR = new Creator<RushLearnRecordItem>() {
            @Override
            public RushLearnRecordItem createFromParcel(Parcel in) {
                return new RushLearnRecordItem(in);
            }

            @Override
            public RushLearnRecordItem[] newArray(int size) {
                return new RushLearnRecordItem[size];
            }
        };
    }
}
