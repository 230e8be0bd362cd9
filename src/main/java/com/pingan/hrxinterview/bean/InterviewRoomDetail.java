/*
 * Parcelable holder of one interview room's details: the arrangement and live-room ids, video and
 * resume switches, links, a time limit, start, end and current times, and the lists of
 * interviewers and candidates. The nested InterviewerList and CandidateList classes are
 * Parcelables of their own, so the outer class can write each list with writeTypedList and rebuild
 * it through their CREATOR fields. All times and the limit are kept as strings, exactly as
 * received. writeToParcel, readFromParcel and the Parcel constructor must handle the fields in the
 * same order, because a Parcel holds values by position, not by name.
 */
package com.pingan.hrxinterview.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InterviewRoomDetail implements Parcelable{

    public String interviewArrangementId; //        string
    public String type; //是//        string        面试安排类型
    public String liveName;
    public String liveId;
    public String videoStatus; //        string        视频录制（ON：开启；OFF：关闭）
    public String showResume; //        string        简历展示（ON：显示；OFF：隐藏）
    public String resumeLink; //        string        候选人简历链接
    public String finishLink; //        string        房间超时链接
    public String limitTime; //        string        房间限制时长-分钟
    public String interviewStartTime; //        string        面试开始时间
    public String interviewEndTime; //        string        面试结束时间
    public String currentTime; //        string        当前时间
    /**
     * Null and empty lists are kept apart in the Parcel: writeTypedList writes -1 for null, and
     * createTypedArrayList then returns null rather than an empty list.
     */
    public List<InterviewerList> interviewerList; //面试者列表
    public List<CandidateList> candidateList;

    /**
     * One interviewer entry, written as four strings in a fixed order.
     */
    public static class InterviewerList implements Parcelable{
        public String interviewerId; //面试者id
        public String interviewerUm;
        public String interviewerName; //面试者名称
        public String interviewerType;  //OWNER---房主，M-面试官，A-面试，D-报名

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.interviewerId);
            dest.writeString(this.interviewerUm);
            dest.writeString(this.interviewerName);
            dest.writeString(this.interviewerType);
        }

        /**
         * Repeats the Parcel constructor's reads, so that an existing instance can be refilled.
         * Its order must match writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.interviewerId = source.readString();
            this.interviewerUm = source.readString();
            this.interviewerName = source.readString();
            this.interviewerType = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InterviewerList> CREATOR = new Creator<InterviewerList>() {
            @Override
            public InterviewerList createFromParcel(Parcel source) {
                return new InterviewerList(source);
            }

            @Override
            public InterviewerList[] newArray(int size) {
                return new InterviewerList[size];
            }
        };

        /**
         * Reads the fields in the order writeToParcel wrote them. Swapping two reads here would
         * silently exchange their values, because all four are strings.
         */
        protected InterviewerList(Parcel in) {
            this.interviewerId = in.readString();
            this.interviewerUm = in.readString();
            this.interviewerName = in.readString();
            this.interviewerType = in.readString();
        }

        /**
         * Public no-argument constructor, so instances can be filled field by field without a
         * Parcel.
         */
        public InterviewerList(){

        }
    }

    /**
     * One candidate entry with three strings. The same rule applies: read order must match write
     * order.
     */
    public static class CandidateList implements Parcelable{
        public String resumeAcceptId;
        public String gender;
        public String candidateName;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.resumeAcceptId);
            dest.writeString(this.gender);
            dest.writeString(this.candidateName);
        }

        public void readFromParcel(Parcel source) {
            this.resumeAcceptId = source.readString();
            this.gender = source.readString();
            this.candidateName = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CandidateList> CREATOR = new Creator<CandidateList>() {
            @Override
            public CandidateList createFromParcel(Parcel source) {
                return new CandidateList(source);
            }

            @Override
            public CandidateList[] newArray(int size) {
                return new CandidateList[size];
            }
        };

        protected CandidateList(Parcel in) {
            this.resumeAcceptId = in.readString();
            this.gender = in.readString();
            this.candidateName = in.readString();
        }

        public CandidateList(){

        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.interviewArrangementId);
        dest.writeString(this.type);
        dest.writeString(this.liveName);
        dest.writeString(this.liveId);
        dest.writeString(this.videoStatus);
        dest.writeString(this.showResume);
        dest.writeString(this.resumeLink);
        dest.writeString(this.finishLink);
        dest.writeString(this.limitTime);
        dest.writeString(this.interviewStartTime);
        dest.writeString(this.interviewEndTime);
        dest.writeString(this.currentTime);
        // The interviewer list must come before the candidate list, matching the reads in
        // readFromParcel and the constructor. Each list is written as a count followed by its
        // entries.
        dest.writeTypedList(this.interviewerList);
        dest.writeTypedList(this.candidateList);
    }

    public void readFromParcel(Parcel source) {
        this.interviewArrangementId = source.readString();
        this.type = source.readString();
        this.liveName = source.readString();
        this.liveId = source.readString();
        this.videoStatus = source.readString();
        this.showResume = source.readString();
        this.resumeLink = source.readString();
        this.finishLink = source.readString();
        this.limitTime = source.readString();
        this.interviewStartTime = source.readString();
        this.interviewEndTime = source.readString();
        this.currentTime = source.readString();
        // Rebuilds each list as an ArrayList through the nested CREATOR, which reads the items
        // through their Parcel constructors.
        this.interviewerList = source.createTypedArrayList(InterviewerList.CREATOR);
        this.candidateList = source.createTypedArrayList(CandidateList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InterviewRoomDetail> CREATOR = new Creator<InterviewRoomDetail>() {
        @Override
        public InterviewRoomDetail createFromParcel(Parcel source) {
            return new InterviewRoomDetail(source);
        }

        @Override
        public InterviewRoomDetail[] newArray(int size) {
            return new InterviewRoomDetail[size];
        }
    };

    /**
     * Reads the twelve strings and then the two lists in the order writeToParcel wrote them.
     * Adding a field means changing all three methods in the same position.
     */
    protected InterviewRoomDetail(Parcel in) {
        this.interviewArrangementId = in.readString();
        this.type = in.readString();
        this.liveName = in.readString();
        this.liveId = in.readString();
        this.videoStatus = in.readString();
        this.showResume = in.readString();
        this.resumeLink = in.readString();
        this.finishLink = in.readString();
        this.limitTime = in.readString();
        this.interviewStartTime = in.readString();
        this.interviewEndTime = in.readString();
        this.currentTime = in.readString();
        this.interviewerList = in.createTypedArrayList(InterviewerList.CREATOR);
        this.candidateList = in.createTypedArrayList(CandidateList.CREATOR);
    }

    public InterviewRoomDetail(){

    }
}
