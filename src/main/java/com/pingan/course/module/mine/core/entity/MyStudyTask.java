/*
 * Holds one study-task record and converts it into EnterParams for a shared list cell.
 * getEnterParams turns the push-type code, elective type and learning progress into label text and
 * a progress colour. getResourceTypeEnum maps the resource-type string to a ResourceType. The
 * record travels as a Parcelable, written and read field by field in one fixed order.
 */
package com.pingan.course.module.mine.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xueyuan.R;

/**
 * 个人中心-我的学习任务（处理公用cell）
 */
public class MyStudyTask implements Parcelable{
    /**
     * Code that getEnterParams passes to StudyTaskType.Attribute.getTypeName to produce the
     * attribute label.
     */
    private int electiveType;//属性
    private String id;//资源id
    private String imageUrl;//图片地址
    private String introduction;//简介
    /**
     * Compared with the StudyTaskType.Progress codes in getEnterParams to choose the progress
     * colour; a value matching none of them gets no colour.
     */
    private int learningProgress;//进行状态
    private String learningProgressTip;//进行状态提示语
    private String name;//资源名称
    /**
     * Resolved through PushCourse.getEnumPushType in getEnterParams, where the POSITION type gets
     * its own label.
     */
    private int pushType;//推送类型
    private String remark;//备注
    /**
     * Stored as a string and converted only when getResourceTypeEnum is called.
     */
    private String resourceType;//资源类别
    private int coursewareType;//视频课程子类型标识
    private String tagName;

    public int getElectiveType() {
        return electiveType;
    }

    public void setElectiveType(int electiveType) {
        this.electiveType = electiveType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final int getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(int learningProgress) {
        this.learningProgress = learningProgress;
    }

    public String getLearningProgressTip() {
        return learningProgressTip;
    }

    public void setLearningProgressTip(String learningProgressTip) {
        this.learningProgressTip = learningProgressTip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public int getCoursewareType() {
        return coursewareType;
    }

    public void setCoursewareType(int coursewareType) {
        this.coursewareType = coursewareType;
    }

    /**
     * Id, name and image become the entry id, title and image. The remark goes under the author
     * key, and the tip string, not the numeric progress, goes under progress. The local pushType
     * shadows the field and holds label text rather than a code.
     */
    public EnterParams getEnterParams() {
        PushCourse.PushCourseType pushCourseTypeEnum = PushCourse.getEnumPushType(getPushType());
        String pushType = PushCourse.getEnumPushTypeName(pushCourseTypeEnum.type);
        // For POSITION, the name from getEnumPushTypeName is replaced by the course_post_2 string
        // resource.
        if (pushCourseTypeEnum == PushCourse.PushCourseType.POSITION) {//“岗位”特殊处理
            pushType = StringUtils.getString(R.string.course_post_2);
        }
        EnterParams params = EnterParams.create(getId())
                .setTitle(getName())
                .setImage(getImageUrl())
                .add(CellExtName.author.name(), getRemark())
                .add(CellExtName.introduction.name(), getIntroduction())
                .add(CellExtName.pushType.name(), pushType)
                .add(CellExtName.attribute.name(), StudyTaskType.Attribute.getTypeName(getElectiveType()))
                .add(CellExtName.progress.name(), getLearningProgressTip());
        // Only the three known progress states add a progressColor; any other value leaves that
        // key absent from the params.
        if (getLearningProgress() == StudyTaskType.Progress.UNFINISH.getType()) {//未学习
            params.add(CellExtName.progressColor.name(), R.color.common_a5a5a8);
        } else if (getLearningProgress() == StudyTaskType.Progress.FINISH.getType()) {//已完成
            params.add(CellExtName.progressColor.name(), R.color.common_00C294);
        } else if (getLearningProgress() == StudyTaskType.Progress.OVERDUE.getType()) {//已逾期
            params.add(CellExtName.progressColor.name(), R.color.xjl_learn_task_overdue_color);
        }

        return params;
    }

    public ResourceType getResourceTypeEnum() {
        return ResourceType.getTypeEnum(getResourceType());
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.electiveType);
        dest.writeString(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.introduction);
        dest.writeInt(this.learningProgress);
        dest.writeString(this.learningProgressTip);
        dest.writeString(this.name);
        dest.writeInt(this.pushType);
        dest.writeString(this.remark);
        dest.writeString(this.resourceType);
        dest.writeInt(this.coursewareType);
        dest.writeString(this.tagName);
    }

    public MyStudyTask() {
    }

    /**
     * Used by CREATOR, and reads values in exactly the order writeToParcel writes them.
     */
    protected MyStudyTask(Parcel in) {
        this.electiveType = in.readInt();
        this.id = in.readString();
        this.imageUrl = in.readString();
        this.introduction = in.readString();
        this.learningProgress = in.readInt();
        this.learningProgressTip = in.readString();
        this.name = in.readString();
        this.pushType = in.readInt();
        this.remark = in.readString();
        this.resourceType = in.readString();
        this.coursewareType = in.readInt();
        this.tagName = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild single instances and arrays when reading a
     * Parcel.
     */
    public static final Creator<MyStudyTask> CREATOR = new Creator<MyStudyTask>() {
        @Override
        public MyStudyTask createFromParcel(Parcel source) {
            return new MyStudyTask(source);
        }

        @Override
        public MyStudyTask[] newArray(int size) {
            return new MyStudyTask[size];
        }
    };
}
