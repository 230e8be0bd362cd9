/*
 * Models one entry of the user's activity footprint: a timestamped action on a course, live
 * session, exam, e-book, practice task or other resource, with per-kind display fields such as
 * exam score or live duration. The numeric kind is derived lazily: getType calls
 * setTypeByResourceType while type is below 1, converting the resourceType string into one of the
 * constants. transformTime turns behaviorDatetime into the date and time strings used for display,
 * so it must run after the timestamp is set and before those strings are read.
 */
package com.pingan.course.module.mine.core.entity.MyFile;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 足迹单项
 */
public class Footprint {
    /**
     * Kind codes returned by getType; they differ from resourceType values, since resourceType "6"
     * maps to QUESTION_NAIRE (12), "7" to TRAIN_CLASS (10) and "8" to SMALL_VIDEO (11).
     */
    public static final int COURSE = 1;
    public static final int LIVE = 2;
    public static final int LIVE_PLAY_BACK = 3;
    public static final int STUDY_MAP = 4;
    public static final int EXAM = 5;
    public static final int EBOOK = 6;
    public static final int PRACTICE_TASK = 7;//智能陪练-通关任务
    public static final int PRACTICE_ROBOT = 8;//智能陪练-陪练机器人
    public static final int POINTS = 9;//积分
    public static final int TRAIN_CLASS = 10;//培训班
    public static final int SMALL_VIDEO = 11;//小视频
    public static final int QUESTION_NAIRE = 12;//问卷


    /**
     * Stays 0 until setType is called or getType derives it; any value of 1 or more is returned as
     * is.
     */
    private int type;
    private int actionType; // 行为类型
    private String id;
    private long behaviorDatetime; // 行为日期 --> 时间戳
    private String behaviorContentDesc; // 行为描述 --> 描述
    /**
     * Overwritten by transformTime, so a value set through setDate is lost if transformTime runs
     * afterwards; the same holds for time.
     */
    private String date; // 用于显示的日期
    private String time; // 用于显示的时间
    private String resourceId; // 资源id
    private String resourceType; //资源类型
    private String isStoreCourse; //是否收藏
    private String attemptId; // 试卷id
    private String courseName; // 考试时使用
    private String paperNo; // 试卷编号
    private String examName;//考试名称
    private String examScore; //考试分数
    private String durationStr;//直播时长
    private String liveName; //直播开课名称
    private String giftInfo; //获得积分
    private boolean isShowDottedLine;//是否绘制圆点下的连接线
    private String itrainName; // 智能陪练名称
    private String itrainScore; // 智能陪练得分
    private String itrainStatus; // 智能陪练考试状态
    private String userId; // 用户主键ID
    private String enterpriseId; // 用户所属企业ID
    private String studyRecord; // 是否学过这门课
    private String startDate; //课程创建时间
    private String trainClassName; //培训班
    private String smallVideoName;//小视频
    private String resourceName;
    private String sourceName;
    private String week;


    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStudyRecord() {
        return studyRecord;
    }

    public void setStudyRecord(String studyRecord) {
        this.studyRecord = studyRecord;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * If type was never set, or set below 1, it is filled from resourceType and stored, so later
     * calls skip the lookup; if no resourceType string matches, type stays unchanged and the
     * lookup repeats on every call. resourceType must be non-null here, because equals is called
     * on it.
     */
    public int getType() {
        if (type < 1) {
            setTypeByResourceType();
        }
        return type;
    }

    /**
     * Setting 1 or more makes getType return this value without looking at resourceType.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Zero or negative action types are normalized to 1 and written back to the field, so this
     * getter has a side effect.
     */
    public int getActionType() {
        if (actionType <= 0) {
            actionType = 1;
        }
        return actionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public long getBehaviorDatetime() {
        return behaviorDatetime;
    }

    public void setBehaviorDatetime(long behaviorDatetime) {
        this.behaviorDatetime = behaviorDatetime;
    }

    public String getBehaviorContentDesc() {
        return behaviorContentDesc;
    }

    public void setBehaviorContentDesc(String behaviorContentDesc) {
        this.behaviorContentDesc = behaviorContentDesc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 将时间戳转换为年月日和时间
     */
    public void transformTime() {
        // behaviorDatetime is treated as milliseconds since the epoch by java.util.Date; both
        // strings use the device's default time zone, so the same timestamp can show a different
        // day on devices in other zones.
        Date date = new Date(behaviorDatetime);
        this.date = dateFormat(date);
        this.time = timeFormat(date);
    }

    private String dateFormat(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // pattern gives year, month and day separated by dots, with month and day zero-padded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

    private String timeFormat(Date date) {
        // 24-hour clock with zero padding, so five past three in the afternoon reads 15:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getIsStoreCourse() {
        return isStoreCourse;
    }

    public void setIsStoreCourse(String isStoreCourse) {
        this.isStoreCourse = isStoreCourse;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public void setPaperNo(String paperNo) {
        this.paperNo = paperNo;
    }

    public String getAttemptId() {
        return attemptId;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }

    public String getItrainName() {
        return itrainName;
    }

    public void setItrainName(String itrainName) {
        this.itrainName = itrainName;
    }

    public String getItrainScore() {
        return itrainScore;
    }

    public void setItrainScore(String itrainScore) {
        this.itrainScore = itrainScore;
    }

    public String getItrainStatus() {
        return itrainStatus;
    }

    public void setItrainStatus(String itrainStatus) {
        this.itrainStatus = itrainStatus;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public boolean isShowDottedLine() {
        return isShowDottedLine;
    }

    public void setShowDottedLine(boolean showDottedLine) {
        isShowDottedLine = showDottedLine;
    }

    public String getTrainClassName() {
        return trainClassName;
    }

    public void setTrainClassName(String trainClassName) {
        this.trainClassName = trainClassName;
    }

    public String getSmallVideoName() {
        return smallVideoName;
    }

    public void setSmallVideoName(String smallVideoName) {
        this.smallVideoName = smallVideoName;
    }


    /**
     * Public and callable directly; it compares resourceType with each key in turn and sets type
     * on the first match. Digit keys "1" to "5" map to the same numbers, four keys are Chinese
     * labels mapping to EBOOK, PRACTICE_TASK, PRACTICE_ROBOT and POINTS, and an unmatched string
     * leaves type as it was.
     */
    public void setTypeByResourceType() {
        if (getResourceType().equals("1")) {
            setType(COURSE);
        } else if (getResourceType().equals("2")) {
            setType(LIVE);
        } else if (getResourceType().equals("3")) {
            setType(LIVE_PLAY_BACK);
        } else if (getResourceType().equals("4")) {
            setType(STUDY_MAP);
        } else if (getResourceType().equals("5")) {
            setType(EXAM);
        } else if (getResourceType().equals("电子书")) {
            setType(EBOOK);
        } else if (getResourceType().equals("智能陪练-通关任务")) {
            setType(PRACTICE_TASK);
        } else if (getResourceType().equals("智能陪练-陪练机器人")) {
            setType(PRACTICE_ROBOT);
        } else if (getResourceType().equals("积分")) {
            setType(POINTS);
        } else if (getResourceType().equals("7")) {
            setType(TRAIN_CLASS);
        } else if (getResourceType().equals("8")) {
            setType(SMALL_VIDEO);
        }else if (getResourceType().equals("6")) {
            setType(QUESTION_NAIRE);
        }
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getResourceName() {
        return resourceName;
    }


    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
