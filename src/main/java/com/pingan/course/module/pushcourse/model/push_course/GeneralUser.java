/*
 * A user with an id, a user name, a display name and a photo, which can be written to and rebuilt
 * from an Android Parcel. The push and rush-learn record items use it for their user lists.
 * writeToParcel and the Parcel constructor move the four strings in one fixed order, and CREATOR
 * rebuilds single users or arrays from that order.
 */
package com.pingan.course.module.pushcourse.model.push_course;

import android.os.Parcel;
import android.os.Parcelable;

public class GeneralUser implements Parcelable {
    private String userId;
    private String userName;
    private String name;
    private String photo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public GeneralUser() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; if one side is reordered, the
     * name can land in userName with no error.
     */
    protected GeneralUser(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        name = in.readString();
        photo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(name);
        dest.writeString(photo);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    /**
     * Parcel needs this static creator; the record items also pass it to createTypedArrayList to
     * rebuild their user lists.
     */
    public static final Creator<GeneralUser> CREATOR = new Creator<GeneralUser>() {
        @Override
        public GeneralUser createFromParcel(Parcel in) {
            return new GeneralUser(in);
        }

        @Override
        public GeneralUser[] newArray(int size) {
            return new GeneralUser[size];
        }
    };
}
