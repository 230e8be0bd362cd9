/*
 * Data holder for one training class, filled field by field, plus helpers that turn the raw fields
 * into display values. Times arrive as strings and are parsed on demand with SimpleDateFormat in
 * the device's default time zone. Counts arrive as strings and are formatted through app string
 * resources. Enrollment state is one int code. setStatus() maps a face course sign-up status into
 * that code, and getStatusStr() and getStatusDrawable() turn the code into a label and a button
 * background.
 */
package com.pingan.course.module.trainingcourse.core.entity;

import android.support.annotation.Nullable;

import com.pingan.base.XBaseApplication;
import com.pingan.base.util.StringUtils;
import com.pingan.course.module.facecourse.core.api.SignUpStatusInfo;
import com.pingan.xueyuan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrainingCourseInfoBean {
    public static final int STUDY_STATUS_NOT_BEGIN = 0; //未开始
    public static final int STUDY_STATUS_UN_FINISH = 1; //未完成
    public static final int STUDY_STATUS_FINISH = 2; //已完成

    public int getMyStudyStatus() {
        return myStudyStatus;
    }

    private int myStudyStatus;
    @Nullable
    public TrainingGroup imGroupInfo;

    /**
     * The flag is stored as an int, and only the value 1 counts as true.
     */
    public boolean isShowGroup() {
        return showGroup == 1;
    }

    /**
     * Writes 1 or 0, so isShowGroup() returns the same value that was passed in.
     */
    public void setShowGroup(boolean showGroup) {
        this.showGroup = showGroup ? 1 : 0;
    }

    private int showGroup;

    private String classTitle;
    /**
     * The score fields are boxed Doubles, so they can be null when unset, while efficScore is a
     * primitive that defaults to 0.0.
     */
    private Double totalScore;
    private Double teacherScore;
    private Double contentScore;
    private Double organizationScore;
    private double efficScore;

    private String instructor; //讲师
    private String classContent; //培训包介绍
    private int classState;
    private String classEndTime;
    private String classId;
    private String classEnrollTime;
    private List<TrainingUser> instructorList;
    private long enrollDate;
    private long enrollInterval;
    private int enbleButtonStatus; //'0:不可点击展示  1：可点击 可点击 未选报  2: 可点击  可点击  已选报'
    private String classTeacher;
    private String classTeacherPhone;
    private String classStartTime;
    private String classAdress;
    private String studentNumber;
    private String orgEnrollNum;
    private String orgLimitedNum;
    private String limittedStudentNumber;
    private List<String> studentHeadList;
    private List<TrainingUser> teacherList;
    private SourceItemBean sourceItem;
    private String hasCourse;
    private String IsEnroll;
    private int selfEnroll;//1,自主选课
    private int isScore;//是否能看成绩

    private Score myScore;
    private int voteQuantity;
    private boolean haveGraduation; //暂不需要 忽略

    private int trainingHomeWorkCount; //显示 行动计划相关title

    private int taskCount; //任务数量
    private int unDoneTaskCount; //未完成的任务数量
    /**
     * Holds the codes that setStatus() writes and getStatusStr() and getStatusDrawable() read, for
     * example 2, 5, 7, 8 and 9, plus the other values handled in those two methods.
     */
    private int enrollStatus;
    private String enrollFailCause;
    private String faceCourseId; //当前培训班绑定的面授班id
    private boolean isClassTeacher;
    private boolean isInstructor;
    private String enrollStart; //报名开始时间
    private String imChatId; //im 聊天id
    private String holdOrg; //主办单位
    private String trainTarget; //培训对象
    private String beforeTrainingCount; //行动启动前行动计划的数量
    private String afterTrainingCount; //行动结束后行动计划的数量
    private String hasActionPlan; //是否有行动

    private int faceCourseIsExist; //0: 没有绑定面授班， 1：绑定了面授班

    public int getTrainingHomeWorkCount() {
        return trainingHomeWorkCount;
    }

    public void setTrainingHomeWorkCount(int trainingHomeWorkCount) {
        this.trainingHomeWorkCount = trainingHomeWorkCount;
    }

    public String getHasActionPlan() {
        return hasActionPlan;
    }

    public String getBeforeTrainingCount() {
        return beforeTrainingCount;
    }

    public String getAfterTrainingCount() {
        return afterTrainingCount;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public String getEnrollFailCause() {
        return enrollFailCause;
    }

    public void setEnrollFailCause(String enrollFailCause) {
        this.enrollFailCause = enrollFailCause;
    }

    public String getEnrollStart() {
        return enrollStart;
    }

    public String getImChatId() {
        return imChatId;
    }

    public void setImChatId(String imChatId) {
        this.imChatId = imChatId;
    }

    /**
     * Per-type resource counts of the class, each an int that defaults to 0 when unset.
     */
    public static class SourceItemBean {
        /**
         * examNum : 0
         * liveNum : 0
         * questionnaireNum : 0
         * courseNum : 0
         */

        private int examNum;
        private int liveNum;
        private int questionnaireNum;
        private int courseNum;

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public int getExamNum() {
            return examNum;
        }

        public void setExamNum(int examNum) {
            this.examNum = examNum;
        }

        public int getLiveNum() {
            return liveNum;
        }

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }

        public int getQuestionnaireNum() {
            return questionnaireNum;
        }

        public void setQuestionnaireNum(int questionnaireNum) {
            this.questionnaireNum = questionnaireNum;
        }
    }



    public SourceItemBean getSourceItem() {
        return sourceItem;
    }

    public void setSourceItem(SourceItemBean sourceItem) {
        this.sourceItem = sourceItem;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getHasCourse() {
        return hasCourse;
    }

    public void setHasCourse(String hasCourse) {
        this.hasCourse = hasCourse;
    }

    public String getIsEnroll() {
        return IsEnroll;
    }

    public void setIsEnroll(String isEnroll) {
        IsEnroll = isEnroll;
    }

    public int getEnbleButtonStatus() {
        return enbleButtonStatus;
    }

    public void setEnbleButtonStatus(int enbleButtonStatus) {
        this.enbleButtonStatus = enbleButtonStatus;
    }

    /**
     * Creates an empty Score on first call and stores it, so callers never get null and later
     * calls return the same object.
     */
    public Score getMyScore() {
        if (myScore == null) {
            myScore = new Score();
        }
        return myScore;
    }

    public void setMyScore(Score myScore) {
        this.myScore = myScore;
    }

    /**
     * Only an isScore value of 1 allows scores to be shown. Any other int reads as false.
     */
    public boolean isScore() {
        return isScore == 1;
    }

    public void setIsScore(boolean isScore) {
        this.isScore = isScore ? 1 : 0;
    }


    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public String getClassTeacher() {
        return classTeacher;
    }

    public String getClassTeacherPhone() {
        return classTeacherPhone;
    }

    public void setClassTeacherPhone(String classTeacherPhone) {
        this.classTeacherPhone = classTeacherPhone;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public void setClassStartTime(String classStartTime) {
        this.classStartTime = classStartTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }


    public long getClassEndTimeLong(){
        return getTimeLong(getClassEndTime());
    }
    public long getClassStartTimeLong(){
        return getTimeLong(getClassStartTime());
    }

    public long getEnrollStartTimeLong(){
        return getTimeLong(getEnrollStart());
    }

    public long getclassEnrollTimeLong(){
        return getTimeLong(getClassEnrollTime());
    }

    /**
     * Returns epoch milliseconds, or 0 when the text does not match the pattern.
     * DateFormat.parse(String) ignores text after a match, so a value that also carries seconds
     * still parses and keeps minute precision. A fresh formatter is made on each call because
     * SimpleDateFormat keeps parse state.
     */
    private long getTimeLong(String time){
        long mTime = 0;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (time == null) return mTime;
        try {
            mTime = fmt.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    public String getClassEnrollTime() {
        return classEnrollTime;
    }

    public void setClassEnrollTime(String classEnrollTime) {
        this.classEnrollTime = classEnrollTime;
    }

    public String getClassAdress() {
        return classAdress;
    }

    public void setClassAdress(String classAdress) {
        this.classAdress = classAdress;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    /**
     * Normalizes studentNumber through Integer.parseInt. For example, "12" stays "12", "007"
     * becomes "7", and null or "abc" throws NumberFormatException, which is swallowed and leaves
     * "0".
     */
    private String getStudentNumberToInt() {

        int count = 0;
        try {
            count = Integer.parseInt(studentNumber);
        } catch (NumberFormatException e) {
        }

        return String.valueOf(count);
    }

    /**
     * Produces "count/limit". The count always goes through common_browser_count_str, with the
     * normalized number. An empty limit or "0" shows the not-limited text, and any other limit
     * string is formatted as given.
     */
    public String getDisplayNumber() {
        String tainingCount = XBaseApplication.getXJLApplicationContext().getString(R.string.common_browser_count_str, getStudentNumberToInt());
        String trainingLimit;
        if (StringUtils.isEmpty(limittedStudentNumber) || "0".equals(limittedStudentNumber)) {
            trainingLimit = XBaseApplication.getXJLApplicationContext().getString(R.string.training_not_limit);
        } else {
            trainingLimit = XBaseApplication.getXJLApplicationContext().getString(R.string.common_browser_count_str, limittedStudentNumber);
        }
        return tainingCount + "/" + trainingLimit;
    }

    public String getMineDisplayNumber() {
        // Here an enroll count of exactly "0" becomes the literal "0人" without using the resource.
        // Only a limit of exactly "0" counts as unlimited, so a null or empty orgLimitedNum goes
        // through the format branch.
        String tainingCount = "0".equals(orgEnrollNum) ? "0人" : StringUtils.getString(R.string.common_browser_count_str, getOrgEnrollNum());
        String trainingLimit;
        if ("0".equals(orgLimitedNum)) {
            trainingLimit = XBaseApplication.getXJLApplicationContext().getString(R.string.training_not_limit);
        } else {
            trainingLimit = StringUtils.getString(R.string.common_browser_count_str, getOrgLimitedNum());
        }
        return tainingCount + "/" + trainingLimit;
    }

    public String getOrgEnrollNum() {
        return orgEnrollNum;
    }

    public void setOrgEnrollNum(String orgEnrollNum) {
        this.orgEnrollNum = orgEnrollNum;
    }

    public String getOrgLimitedNum() {
        return orgLimitedNum;
    }

    public void setOrgLimitedNum(String orgLimitedNum) {
        this.orgLimitedNum = orgLimitedNum;
    }


    public String getClassContent() {
        return classContent;
    }

    public void setClassContent(String classContent) {
        this.classContent = classContent;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    public Double getTeacherScore() {
        return teacherScore;
    }

    public void setTeacherScore(Double teacherScore) {
        this.teacherScore = teacherScore;
    }

    public Double getContentScore() {
        return contentScore;
    }

    public void setContentScore(Double contentScore) {
        this.contentScore = contentScore;
    }

    public Double getOrganizationScore() {
        return organizationScore;
    }

    public void setOrganizationScore(Double organizationScore) {
        this.organizationScore = organizationScore;
    }

    public double getEfficScore() {
        return efficScore;
    }

    public void setEfficScore(double efficScore) {
        this.efficScore = efficScore;
    }

    public int getClassState() {
        return classState;
    }

    public void setClassState(int classState) {
        this.classState = classState;
    }

    /**
     * Returns the same raw strings as getClassEndTime() and getClassStartTime(), not parsed or
     * formatted values.
     */
    public String getClassEndDate() {
        return classEndTime;
    }

    public String getClassStartDate() {
        return classStartTime;
    }

    /**
     * classState 2 is the only value treated as over, and 3 the only value treated as cancelled.
     * Any other state is neither.
     */
    public boolean isOver() {
        return getClassState() == 2;
    }

    public boolean isCannel() {
        return getClassState() == 3;
    }

    public String getInstructor() {
        return instructor;
    }

    public long getEnrollInterval() {
        return enrollInterval;
    }

    public void setEnrollInterval(long enrollInterval) {
        this.enrollInterval = enrollInterval;
    }

    public long getEnrollDate() {
        return enrollDate;
    }

    public void setEnrollDate(long enrollDate) {
        this.enrollDate = enrollDate;
    }

    public List<TrainingUser> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TrainingUser> teacherList) {
        this.teacherList = teacherList;
    }

    public List<TrainingUser> getInstructorList() {
        return instructorList;
    }

    public void setInstructorList(List<TrainingUser> instructorList) {
        this.instructorList = instructorList;
    }

    public List<String> getStudentHeadList() {
        return studentHeadList;
    }

    public void setStudentHeadList(List<String> studentHeadList) {
        this.studentHeadList = studentHeadList;
    }

    public int getSelfEnroll() {
        return selfEnroll;
    }

    public void setSelfEnroll(int selfEnroll) {
        this.selfEnroll = selfEnroll;
    }

    public int getVoteQuantity() {
        return voteQuantity;
    }

    public void setVoteQuantity(int voteQuantity) {
        this.voteQuantity = voteQuantity;
    }

    /**
     * Unlike getTimeLong(), this needs seconds in the pattern, so an enrollment time without
     * seconds fails to parse. That leaves date_ null, and the method answers false instead of
     * comparing.
     */
    public boolean isDeadline() {
        Date currentDate = new Date(); // 当前时间
        String date = getClassEnrollTime();
        if (date == null) return false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date_ = null;
        try {
            date_ = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date_ == null) return false;
        return currentDate.after(date_);
    }

    @Deprecated
    public boolean isHaveGraduation() {
        return haveGraduation;
    }

    /**
     * The fail cause is always overwritten. Only the sign-up statuses 0, 1, 3, 4 and 5 are mapped,
     * to 2, 5, 7, 8 and 9. Any other status, for example 2, leaves enrollStatus as it was.
     */
    public void setStatus(SignUpStatusInfo info) {
        enrollFailCause = info.getResultMessage();
        switch (info.getEnrollStatus()) {
            case 0:
                enrollStatus = 2;
                break;
            case 3:
                enrollStatus = 7;
                break;
            case 4:
                enrollStatus = 8;
                break;
            case 5:
                enrollStatus = 9;
                break;
            case 1:
                enrollStatus = 5;
                break;
            default:
                break;
        }
    }

    /**
     * Checks the code against each known value in turn and falls back to please_update for any
     * unmatched code. For example, sign-up status 3 becomes code 7 in setStatus(), which selects
     * training_sign_up_reset here.
     */
    public String getStatusStr() {
        int stringId = R.string.please_update;
        if (enrollStatus == 5) {
            stringId = R.string.training_cancle_sign_up;
        } else if (enrollStatus == 2) {
            stringId = R.string.training_to_sign_up;
        } else if (enrollStatus == 4) {
            stringId = R.string.training_sign_up_stop;
        } else if (enrollStatus == 1) {
            stringId = R.string.training_sign_up_not_start;
        } else if (enrollStatus == 3) {
            stringId = R.string.training_sign_up_filled;
        } else if (enrollStatus == 7) {
            stringId = R.string.training_sign_up_reset;
        } else if (enrollStatus == 8) {
            stringId = R.string.training_eoaing;
        } else if (enrollStatus == 9) {
            stringId = R.string.training_leave;
        } else if (enrollStatus == 14) {
            stringId = R.string.training_leave_re_leave;
        }  else if (enrollStatus == 10) {
            stringId = R.string.training_leave_cancel;
        }  else if (enrollStatus == 11) {
            stringId = R.string.training_leave_agree;
        }  else if (enrollStatus == 12) {
            stringId = R.string.training_leave_disagree;
        }
        return XBaseApplication.getXJLApplicationContext().getString(stringId);
    }

    /**
     * Codes 5, 9, 14 and 10 use the blue shape, and 2 and 7 use the origin shape. Every other
     * code, including 0 before any status is set, uses the gray shape.
     */
    public int getStatusDrawable() {
        int drawableId;
        if (enrollStatus == 5  || enrollStatus == 9 || enrollStatus == 14 || enrollStatus == 10) {
            drawableId = R.drawable.training_course_sign_up_blue_shape;
        } else if (enrollStatus == 2 || enrollStatus == 7) {
            drawableId = R.drawable.training_course_sign_up_origin_shape;
        } else {
            drawableId = R.drawable.training_course_sign_up_gray_shape;
        }

        return drawableId;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public String getHoldOrg() {
        return holdOrg;
    }

    public String getTrainTarget() {
        return trainTarget;
    }

    /**
     * 是否绑定面授班：是否有内容：面授班的id
     * @return 返回面授班id
     */
    public String getFaceCourseId() {
        return faceCourseId;
    }

    public boolean isClassTeacher() {
        return isClassTeacher;
    }

    /**
     * Sets the teacher's display name only. The isClassTeacher flag is separate and is not changed
     * by this setter.
     */
    public void setClassTeacher(String classteacher) {
        this.classTeacher = classteacher;
    }

    public boolean isInstructor() {
        return isInstructor;
    }

    /**
     * Stores the instructor text. The isInstructor flag is a separate field, and this setter
     * leaves it untouched.
     */
    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

}
