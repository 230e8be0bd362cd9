/*
 * Parcelable pair of strings, userSig and expireTime, passed between components unchanged.
 * writeToParcel writes them in that order, and both the Parcel constructor and readFromParcel read
 * them back in the same order. Reordering either side would swap the two values without any error.
 * The empty constructor lets callers fill the fields directly.
 */
package com.pingan.hrxinterview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUserSignBean implements Parcelable{

    public String userSig;
    public String expireTime;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userSig);
        dest.writeString(this.expireTime);
    }

    public void readFromParcel(Parcel source) {
        this.userSig = source.readString();
        this.expireTime = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveUserSignBean> CREATOR = new Creator<LiveUserSignBean>() {
        @Override
        public LiveUserSignBean createFromParcel(Parcel source) {
            return new LiveUserSignBean(source);
        }

        @Override
        public LiveUserSignBean[] newArray(int size) {
            return new LiveUserSignBean[size];
        }
    };

    protected LiveUserSignBean(Parcel in) {
        this.userSig = in.readString();
        this.expireTime = in.readString();
    }

    public LiveUserSignBean(){

    }
}
