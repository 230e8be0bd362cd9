/*
 * Carries one study task's counts, progress text, identifiers, overdue days and finish state for
 * the personal-center task list, exposes them read-only through getters, and implements Parcelable
 * so an instance can be passed between Android components.
 */
package com.pingan.course.module.mine.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人中心-我的学习任务-任务信息
 */

public class StudyTaskInfo implements Parcelable {

    private int contentNum;
    private String progressRate;
    private String studyTaskId;
    private String studyTaskName;
    private int unFinishedNum;
    private int overdueDay;

    /**
     * 完成状态，1为过期，2为未完成，3为完成
     */
    private int finishState;

    public int getContentNum() {
        return contentNum;
    }

    public String getProgressRate() {
        return progressRate;
    }

    public String getStudyTaskId() {
        return studyTaskId;
    }

    public String getStudyTaskName() {
        return studyTaskName;
    }

    public int getUnFinishedNum() {
        return unFinishedNum;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public int getFinishState() {
        return finishState;
    }

    /**
     * The three status checks compare finishState with 1, 2 and 3; any other value, such as the
     * default 0, makes all three return false.
     */
    public boolean isExpired() {
        return finishState == 1;
    }

    public boolean unFinished() {
        return finishState == 2;
    }

    public boolean finished() {
        return finishState == 3;
    }

    public static final Creator<StudyTaskInfo> CREATOR = new Creator<StudyTaskInfo>() {
        @Override
        public StudyTaskInfo createFromParcel(Parcel in) {
            return new StudyTaskInfo(in);
        }

        @Override
        public StudyTaskInfo[] newArray(int size) {
            return new StudyTaskInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values are written in a fixed order that the Parcel constructor reads back one for
        // one; reordering, adding or dropping a write on one side shifts every later value into
        // the wrong field.
        dest.writeInt(contentNum);
        dest.writeString(progressRate);
        dest.writeString(studyTaskId);
        dest.writeString(studyTaskName);
        dest.writeInt(unFinishedNum);
        dest.writeInt(overdueDay);
        dest.writeInt(finishState);
    }

    /**
     * Protected, so CREATOR is the usual way to build an instance from a parcel; the reads must
     * follow writeToParcel's order exactly.
     */
    protected StudyTaskInfo(Parcel in) {
        contentNum = in.readInt();
        progressRate = in.readString();
        studyTaskId = in.readString();
        studyTaskName = in.readString();
        unFinishedNum = in.readInt();
        overdueDay = in.readInt();
        finishState = in.readInt();
    }
}
