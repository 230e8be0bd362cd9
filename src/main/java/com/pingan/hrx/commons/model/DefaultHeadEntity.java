package com.pingan.hrx.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The default head pictures a user may pick instead of a photo.
 */
public class DefaultHeadEntity {

    private List<PeopleBean> peopleList;

    public List<PeopleBean> getPeopleList() {
        return peopleList == null ? new ArrayList<PeopleBean>() : peopleList;
    }

    /**
     * One default head picture, handed back as the "selectHead" extra: its inner and outer
     * addresses and its key in the object storage.
     */
    public static class PeopleBean implements Parcelable {
        private String innerImgUrl;
        private String outerImgUrl;
        private String iobsKey;

        protected PeopleBean(Parcel in) {
            innerImgUrl = in.readString();
            outerImgUrl = in.readString();
            iobsKey = in.readString();
        }

        public String getInnerImgUrl() {
            return innerImgUrl;
        }

        public String getOuterImgUrl() {
            return outerImgUrl;
        }

        public String getIobsKey() {
            return iobsKey;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(innerImgUrl);
            dest.writeString(outerImgUrl);
            dest.writeString(iobsKey);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PeopleBean> CREATOR = new Creator<PeopleBean>() {
            @Override
            public PeopleBean createFromParcel(Parcel in) {
                return new PeopleBean(in);
            }

            @Override
            public PeopleBean[] newArray(int size) {
                return new PeopleBean[size];
            }
        };
    }
}
