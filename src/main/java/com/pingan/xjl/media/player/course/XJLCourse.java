/*
 * Carries one course's ids, names, play URL, seek position and two playback-permission flags, and
 * lets the object pass between Android components as a Parcel. writeToParcel and the Parcel
 * constructor, which is reached through CREATOR, must handle the fields in the same order:
 * courseId, courseName, coursewareId, courseWareName, courseType, playUrl, canFF, seekTime.
 */
package com.pingan.xjl.media.player.course;

import android.os.Parcel;
import android.os.Parcelable;

public class XJLCourse implements Parcelable {

    private String courseId;
    private String coursewareId;
    private String courseType;
    private String courseName;
    private String courseWareName;
    private String playUrl;
    private int seekTime;


    /**
     * May be null, and the null survives parceling through the byte encoding in writeToParcel.
     */
    private Boolean canFF = true;

    /**
     * Not written to or read from the parcel, so an instance rebuilt from a Parcel always starts
     * with true here.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private Boolean canControlPlaySpeed = true;

    public XJLCourse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected XJLCourse(Parcel in) {
        courseId = in.readString();
        courseName = in.readString();
        coursewareId = in.readString();
        courseWareName = in.readString();
        courseType = in.readString();
        playUrl = in.readString();
        byte tmpCanFF = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value (2 is what
        // is written for false) gives false.
        canFF = tmpCanFF == 0 ? null : tmpCanFF == 1;
        seekTime = in.readInt();
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseWareName(String courseWareName) {
        this.courseWareName = courseWareName;
    }

    public String getCourseWareName() {
        return courseWareName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public Boolean getCanFF() {
        return canFF;
    }

    public void setCanFF(Boolean canFF) {
        this.canFF = canFF;
    }

    public int getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
    }

    public Boolean getCanControlPlaySpeed() {
        return canControlPlaySpeed;
    }

    @SuppressWarnings("unused")
    public void setCanControlPlaySpeed(Boolean canControlPlaySpeed) {
        this.canControlPlaySpeed = canControlPlaySpeed;
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays when reading from a
     * Parcel.
     */
    public static final Creator<XJLCourse> CREATOR = new Creator<XJLCourse>() {
        @Override
        public XJLCourse createFromParcel(Parcel in) {
            return new XJLCourse(in);
        }

        @Override
        public XJLCourse[] newArray(int size) {
            return new XJLCourse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(courseName);
        dest.writeString(coursewareId);
        dest.writeString(courseWareName);
        dest.writeString(courseType);
        dest.writeString(playUrl);
        // Encodes the nullable Boolean in one byte: null as 0, true as 1, false as 2, matching the
        // decode in the constructor.
        dest.writeByte((byte) (canFF == null ? 0 : canFF ? 1 : 2));
        dest.writeInt(seekTime);
    }
}
