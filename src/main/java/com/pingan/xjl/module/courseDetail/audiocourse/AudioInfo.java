/*
 * One audio courseware in the audio service's play list: which course and courseware it is, the
 * titles and picture the floating player shows, where it plays from, and how it may be played
 * (seeking allowed, supervision state, whether it starts anew). It is handed to the service in an
 * intent, so it is Parcelable.
 */
package com.pingan.xjl.module.courseDetail.audiocourse;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioInfo implements Parcelable {

    private String courseId;
    private String courseWareId;
    private String courseTitle;
    private String courseWareTitle;
    private String strUrl;
    private String imageUrl;
    /** 1 when the user may seek in this audio, 0 when not. */
    private int canSeek;
    private int superviseStatus;
    /** 1 when the list was built for the course detail's own play list. */
    private int form;
    private boolean needShowFloatView;
    private boolean hasLearned;
    private boolean playNew;
    private boolean storeCourse;
    private boolean reStart;

    /**
     * Empty constructor for building an entry field by field through the setters before it goes
     * into an intent.
     */
    public AudioInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: six strings, then three
     * ints, then five flags as bytes. Adding or moving a field means changing both methods in
     * step; otherwise every later field is read from the wrong slot.
     */
    protected AudioInfo(Parcel in) {
        courseId = in.readString();
        courseWareId = in.readString();
        courseTitle = in.readString();
        courseWareTitle = in.readString();
        strUrl = in.readString();
        imageUrl = in.readString();
        canSeek = in.readInt();
        superviseStatus = in.readInt();
        form = in.readInt();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 0 or 1.
        needShowFloatView = in.readByte() != 0;
        hasLearned = in.readByte() != 0;
        playNew = in.readByte() != 0;
        storeCourse = in.readByte() != 0;
        reStart = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(courseWareId);
        dest.writeString(courseTitle);
        dest.writeString(courseWareTitle);
        dest.writeString(strUrl);
        dest.writeString(imageUrl);
        dest.writeInt(canSeek);
        dest.writeInt(superviseStatus);
        dest.writeInt(form);
        dest.writeByte((byte) (needShowFloatView ? 1 : 0));
        dest.writeByte((byte) (hasLearned ? 1 : 0));
        dest.writeByte((byte) (playNew ? 1 : 0));
        dest.writeByte((byte) (storeCourse ? 1 : 0));
        dest.writeByte((byte) (reStart ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries only strings, ints and bytes, with no file descriptors.
        return 0;
    }

    /**
     * The static CREATOR is what Android looks up to rebuild an AudioInfo from a Parcel when it
     * arrives through an intent. newArray only sizes an array of nulls for typed array
     * unparceling.
     */
    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel in) {
            return new AudioInfo(in);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseWareId() { return courseWareId; }
    public void setCourseWareId(String courseWareId) { this.courseWareId = courseWareId; }
    public String getCourseTitle() { return courseTitle; }
    public void setCourseTitle(String courseTitle) { this.courseTitle = courseTitle; }
    public String getCourseWareTitle() { return courseWareTitle; }
    public void setCourseWareTitle(String courseWareTitle) { this.courseWareTitle = courseWareTitle; }
    public String getStrUrl() { return strUrl; }
    public void setStrUrl(String strUrl) { this.strUrl = strUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    /**
     * Despite the is prefix, this returns the raw int as it was set (1 or 0 per the field's rule),
     * not a boolean.
     */
    public int isCanSeek() { return canSeek; }
    public void setCanSeek(int canSeek) { this.canSeek = canSeek; }
    public int getSuperviseStatus() { return superviseStatus; }
    public void setSuperviseStatus(int superviseStatus) { this.superviseStatus = superviseStatus; }
    public int getForm() { return form; }
    public void setForm(int form) { this.form = form; }
    public boolean isNeedShowFloatView() { return needShowFloatView; }
    public void setNeedShowFloatView(boolean needShowFloatView) { this.needShowFloatView = needShowFloatView; }
    public boolean hasLearned() { return hasLearned; }
    public void setHasLearned(boolean hasLearned) { this.hasLearned = hasLearned; }
    public boolean isPlayNew() { return playNew; }
    public void setPlayNew(boolean playNew) { this.playNew = playNew; }
    public boolean isStoreCourse() { return storeCourse; }
    public void setStoreCourse(boolean storeCourse) { this.storeCourse = storeCourse; }
    public boolean isReStart() { return reStart; }
    public void setReStart(boolean reStart) { this.reStart = reStart; }
}
