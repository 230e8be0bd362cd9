/*
 * A course tag that can be passed between screens as a Parcelable: its id and tagName, plus the
 * select flag. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.pingan.course.module.pushcourse.careerCourse.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A course tag (career/interest category); select marks it as picked by the user. */
public class CourseTagEntity implements Parcelable {

    public String id;
    public String tagName;
    public boolean select;

    /**
     * Leaves id and tagName null and select false.
     */
    public CourseTagEntity() {
    }

    public CourseTagEntity(String id, String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    /**
     * The read order must match writeToParcel: id, then tagName, then the select byte. Any other
     * order swaps or corrupts fields.
     */
    protected CourseTagEntity(Parcel in) {
        id = in.readString();
        tagName = in.readString();
        // Any byte other than 0 reads as selected.
        select = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tagName);
        // Writes the flag as the byte 1 or 0, because the flag is stored as a byte, not a boolean.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags value is 0.
        return 0;
    }

    /**
     * Android's Parcelable machinery uses CREATOR to rebuild the tag, for example through
     * getParcelableExtra.
     */
    public static final Creator<CourseTagEntity> CREATOR = new Creator<CourseTagEntity>() {
        @Override
        public CourseTagEntity createFromParcel(Parcel in) {
            return new CourseTagEntity(in);
        }

        @Override
        public CourseTagEntity[] newArray(int size) {
            return new CourseTagEntity[size];
        }
    };
}
