/*
 * Holds one employee's post-change record and passes it between Android components as a
 * Parcelable, along with the push type and label derived from it. isNew reports whether the post
 * start time or the update time falls within the last 30 days. getPushTypeByPostChange and
 * getPostChangeText read postChangeId as one of the PushCourse.PushCourseType codes. Parcel
 * reading and writing must keep one fixed field order.
 */
package com.pingan.course.module.pushcourse.core.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pingan.xueyuan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PushCourseCareerEmp implements Parcelable {

    /**
     * isNew parses both postStartTime and updatedTime with this pattern; text in any other layout
     * fails to parse and counts as not new.
     */
    public static final String FORMAT_DATE = "yyyy-MM-dd HH:mm:ss";
    private String empId;
    private String enterpriseId;
    private String enterpriseName;
    private String postChange;
    private String postId;
    private String postName;
    private String postStartTime;
    private String userId;
    private String userName;
    private String photo;
    private String lastPerformanceHalfYearTag;
    private String lastPerformanceYearTag;
    private int postChangeId;
    private String updatedTime;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPostChange() {
        return postChange;
    }

    public void setPostChange(String postChange) {
        this.postChange = postChange;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostStartTime() {
        return postStartTime;
    }

    public void setPostStartTime(String postStartTime) {
        this.postStartTime = postStartTime;
    }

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * The flag selects the timestamp to check: postStartTime when true, updatedTime when false.
     * Empty or null text and parse failures both return false.
     */
    public boolean isNew(boolean isPostChangeType){
        if(isPostChangeType){
            if(TextUtils.isEmpty(this.getPostStartTime())){
                return  false;
            }
            // A new formatter is built on each call because SimpleDateFormat holds mutable state
            // and is not thread-safe; it parses in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
            try {
                Date startTime = sdf.parse(this.getPostStartTime());//获取开始时间
                // The L suffix keeps the product in long: 30 days is 2,592,000,000 ms, which is
                // above Integer.MAX_VALUE (2,147,483,647), so int arithmetic would overflow. A gap
                // of exactly 30 days still returns true, and a future start time gives a negative
                // gap and also returns true.
                if (System.currentTimeMillis() - startTime.getTime() > (30L * 24 * 60 * 60 * 1000)) {//判断当前时间距离开始时间是不是超过一个月。
                    return false;
                }else{
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }else{
            if(TextUtils.isEmpty(this.getUpdatedTime())){
                return  false;
            }
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
            try {
                Date startTime = sdf.parse(this.getUpdatedTime());//获取更新时间
                if (System.currentTimeMillis() - startTime.getTime() > (30L * 24 * 60 * 60 * 1000)) {//判断当前时间距离更新时间是不是超过一个月。
                    return false;
                }else{
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /** 自定义的parcelable 实现流程 开始**/
    protected PushCourseCareerEmp(Parcel in) {
        // Fields are read in the same order writeToParcel writes them, and postChangeId is the
        // only int. A field that is added or moved needs the same change in both methods, or every
        // later value lands in the wrong field.
        empId = in.readString();
        enterpriseId = in.readString();
        enterpriseName = in.readString();
        postChange = in.readString();
        postId = in.readString();
        postName = in.readString();
        postStartTime = in.readString();
        userId = in.readString();
        userName = in.readString();
        photo = in.readString();
        this.lastPerformanceHalfYearTag = in.readString();
        this.lastPerformanceYearTag = in.readString();
        this.postChangeId = in.readInt();
        this.updatedTime= in.readString();
    }

    /**
     * The Parcelable contract needs this static CREATOR to rebuild single instances and arrays.
     */
    public static final Creator<PushCourseCareerEmp> CREATOR = new Creator<PushCourseCareerEmp>() {
        @Override
        public PushCourseCareerEmp createFromParcel(Parcel in) {
            return new PushCourseCareerEmp(in);
        }

        @Override
        public PushCourseCareerEmp[] newArray(int size) {
            return new PushCourseCareerEmp[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(empId);
        dest.writeString(enterpriseId);
        dest.writeString(enterpriseName);
        dest.writeString(postChange);
        dest.writeString(postId);
        dest.writeString(postName);
        dest.writeString(postStartTime);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(photo);

        dest.writeString(this.lastPerformanceHalfYearTag);
        dest.writeString(this.lastPerformanceYearTag);
        dest.writeInt(this.postChangeId);
        dest.writeString(updatedTime);
    }


    /**
     * For example, postChangeId 0, which is also the value of an unset int, gives 9 (the career
     * code), while 6 is returned as 6. The value is not checked against the known codes.
     */
    public int getPushTypeByPostChange() {
        if (this.getPostChangeId() == 0) {
            //没有postChangeId时按职涯推课处理
            return PushCourse.PushCourseType.POSITION_CAREER.type;
        } else {
            return  this.getPostChangeId();
        }
    }

    public String getLastPerformanceHalfYearTag() {
        return lastPerformanceHalfYearTag;
    }

    public void setLastPerformanceHalfYearTag(String lastPerformanceHalfYearTag) {
        this.lastPerformanceHalfYearTag = lastPerformanceHalfYearTag;
    }

    public String getLastPerformanceYearTag() {
        return lastPerformanceYearTag;
    }

    public void setLastPerformanceYearTag(String lastPerformanceYearTag) {
        this.lastPerformanceYearTag = lastPerformanceYearTag;
    }

    public int getPostChangeId() {
        return postChangeId;
    }

    public void setPostChangeId(int postChangeId) {
        this.postChangeId = postChangeId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Codes 6, 7, 8 and 3 map to their labels; 0, 9 and any other value give an empty string.
     * Resources are read through the given Context, so it must not be null.
     */
    public String getPostChangeText(Context context) {
        String pushCourseTypeName = "";
        if (this.getPostChangeId() == PushCourse.PushCourseType.POSITION_ENTRY.type) {
            pushCourseTypeName = context.getResources().getString(R.string.position_entry);
        } else if (this.getPostChangeId() == PushCourse.PushCourseType.POSITION_REGULAR.type) {
            pushCourseTypeName = context.getResources().getString(R.string.position_regular);
        } else if (this.getPostChangeId() == PushCourse.PushCourseType.POSITION_PROMOTE.type) {
            pushCourseTypeName = context.getResources().getString(R.string.position_promote);
        } else if (this.getPostChangeId() == PushCourse.PushCourseType.POSITION.type) {
            pushCourseTypeName = context.getResources().getString(R.string.position_post);
        }
        return pushCourseTypeName;
    }
}
