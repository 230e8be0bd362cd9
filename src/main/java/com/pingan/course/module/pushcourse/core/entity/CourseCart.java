/*
 * A course held in the leader's push cart, which can be passed between screens as either
 * Serializable or Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: four strings, an int, then a byte for select. CREATOR rebuilds
 * instances through that constructor.
 */
package com.pingan.course.module.pushcourse.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A course in the leader's push cart. */
public class CourseCart implements Serializable, Parcelable {
    private String cartItemId;
    private String courseId;
    private String courseName;
    private String courseImg;
    private int coursewareType;
    private boolean select;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * Also the key that CourseCartManager.addCartItem files the item under, so two items with the
     * same course id replace each other in one cart.
     */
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

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public int getCoursewareType() {
        return coursewareType;
    }

    public void setCoursewareType(int coursewareType) {
        this.coursewareType = coursewareType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CourseCart() {
    }

    /**
     * Must mirror writeToParcel; a new field has to be added at the same position in both, or
     * every later field reads the wrong bytes.
     */
    protected CourseCart(Parcel in) {
        cartItemId = in.readString();
        courseId = in.readString();
        courseName = in.readString();
        courseImg = in.readString();
        coursewareType = in.readInt();
        // A byte of 1 becomes true and 0 false; any non-zero byte reads back as true.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cartItemId);
        dest.writeString(courseId);
        dest.writeString(courseName);
        dest.writeString(courseImg);
        dest.writeInt(coursewareType);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0, as no field is a file descriptor.
        return 0;
    }

    public static final Creator<CourseCart> CREATOR = new Creator<CourseCart>() {
        @Override
        public CourseCart createFromParcel(Parcel in) {
            return new CourseCart(in);
        }

        @Override
        public CourseCart[] newArray(int size) {
            // Returns an array of nulls of the given size for Parcel to fill.
            return new CourseCart[size];
        }
    };
}
