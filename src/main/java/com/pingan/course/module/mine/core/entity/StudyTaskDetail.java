/*
 * Holds one entry of the full study-task detail list and turns it into EnterParams for the same
 * kind of shared cell as MyStudyTask, with its own field mapping and colours. Fields are public
 * and mostly read through getters; only the four trailing string fields have setters.
 * getResourceTypeEnum converts the integer resource type to a string before the ResourceType
 * lookup. Parcelling writes sixteen values in a fixed order that the Parcel constructor reads back.
 */
package com.pingan.course.module.mine.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xueyuan.R;

/**
 * 个人中心-我的学习任务-查看全部详情（处理公用cell）
 */

public class StudyTaskDetail implements Parcelable {

    /**
     * Compared with the StudyTaskType.Progress codes to pick the progress colour, and also passed
     * as-is as the progress value.
     */
    public int finishStatus  ;//当前状态
    public int finishedQuestionNum;//已完成的问题
    public String image;//课程的图片
    public int overdueDay;//逾期天数
    public double  maxScore ;
    public String resourceId ;//当前学习的课程id
    public String resourceName;//当前学习的课程名字
    /**
     * Used twice: as the push-type code in getEnterParams, and as a decimal string in
     * getResourceTypeEnum.
     */
    public int resourceType; //资源类别
    public String source;
    /**
     * Passed to StudyTaskType.Attribute.getTypeName to produce the attribute label.
     */
    public int studyType  ;//课程类别
    public int totalQuestionNum ;//课程总问题
    public double totalScore;//课程总分
    /**
     * 课程/问卷/考试距离截止时间
     */
    public String remainingTimes;
    /**
     * 课程/问卷/考试状态
     */
    public String status;
    /**
     * 考试结果
     */
    public String resultShowType;

    public String pushTaskId; //个人学习任务PushTaskId
    
    public int getFinishStatus() {
        return finishStatus;
    }

    public int getFinishedQuestionNum() {
        return finishedQuestionNum;
    }

    public String getImage() {
        return image;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public double getMaxScore() {
        return maxScore;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getSource() {
        return source;
    }

    public int getStudyType() {
        return studyType;
    }

    public int getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public String getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(String remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResultShowType() {
        return resultShowType;
    }

    public void setResultShowType(String resultShowType) {
        this.resultShowType = resultShowType;
    }

    public String getPushTaskId() {
        return pushTaskId;
    }

    public void setPushTaskId(String pushTaskId) {
        this.pushTaskId = pushTaskId;
    }

    /**
     * Unlike MyStudyTask, there is no POSITION special case and no author entry. The source text
     * goes under the introduction key, and the progress key holds the integer finishStatus rather
     * than a tip string.
     */
    public EnterParams getEnterParams() {
        String pushType = PushCourse.getEnumPushTypeName(PushCourse.getEnumPushType(getResourceType()).type);

        EnterParams params = EnterParams.create(getResourceId())
                .setTitle(getResourceName())
                .setImage(getImage())
                .add(CellExtName.introduction.name(), getSource())
                .add(CellExtName.pushType.name(), pushType)
                .add(CellExtName.attribute.name(), StudyTaskType.Attribute.getTypeName(getStudyType()))
                .add(CellExtName.progress.name(), getFinishStatus());
        // Checks the same three states as MyStudyTask, but uses different finished and overdue
        // colours; any other status adds no progressColor.
        if(getFinishStatus() == StudyTaskType.Progress.UNFINISH.getType()){//未学习
            params.add(CellExtName.progressColor.name(),R.color.common_a5a5a8);
        }else if (getFinishStatus() == StudyTaskType.Progress.FINISH.getType()) {//已完成
            params.add(CellExtName.progressColor.name(),R.color.common_44CE88);
        } else if (getFinishStatus() == StudyTaskType.Progress.OVERDUE.getType()) {//已逾期
            params.add(CellExtName.progressColor.name(),R.color.xjl_primary_color);
        }
        return params;
    }

    public ResourceType getResourceTypeEnum() {
        // Example: resourceType 3 becomes the string "3" before lookup. Concatenating with an
        // empty literal always yields a non-null string.
        return ResourceType.getTypeEnum(getResourceType()+"");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.finishStatus);
        dest.writeInt(this.finishedQuestionNum);
        dest.writeString(this.image);
        dest.writeInt(this.overdueDay);
        dest.writeDouble( this.maxScore);
        dest.writeString(this.resourceId);
        dest.writeString(this.resourceName);
        dest.writeInt(this.resourceType);
        dest.writeString(this.source);
        dest.writeInt(this.studyType);
        dest.writeInt(this.totalQuestionNum);
        dest.writeDouble( this.totalScore);
        dest.writeString(this.remainingTimes);
        dest.writeString(this.status);
        dest.writeString(this.resultShowType);
        dest.writeString(this.pushTaskId);
    }

    /**
     * This is the only declared constructor, so the class has no no-argument constructor. It reads
     * values in exactly the order writeToParcel writes them.
     */
    protected StudyTaskDetail(Parcel in) {
        this.finishStatus = in.readInt();
        this.finishedQuestionNum = in.readInt();
        this.image = in.readString();
        this.overdueDay = in.readInt();
        this.maxScore = in.readDouble();
        this.resourceId = in.readString();
        this.resourceName = in.readString();
        this.resourceType = in.readInt();
        this.source = in.readString();
        this.studyType = in.readInt();
        this.totalQuestionNum = in.readInt();
        this.totalScore = in.readDouble();
        this.remainingTimes = in.readString();
        this.status = in.readString();
        this.resultShowType = in.readString();
        this.pushTaskId = in.readString();
    }

    /**
     * Required by Android's Parcelable contract to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<StudyTaskDetail> CREATOR = new Creator<StudyTaskDetail>() {
        @Override
        public StudyTaskDetail createFromParcel(Parcel source) {
            return new StudyTaskDetail(source);
        }

        @Override
        public StudyTaskDetail[] newArray(int size) {
            return new StudyTaskDetail[size];
        }
    };
}
