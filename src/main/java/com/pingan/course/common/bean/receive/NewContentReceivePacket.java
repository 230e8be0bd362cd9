/*
 * Holds the counts and flags received for new content across modules, plus an optional breakdown
 * of learning tasks in the nested LearningTaskInfo. The module counts are kept as strings and
 * returned unparsed, while pushMessage is stored as a string but read back only as a
 * case-insensitive "Y" check. LearningTaskInfo is a non-static inner class, so each instance is
 * tied to an enclosing packet; creatLearningTaskInfo builds one from the current packet. Apart
 * from that, every member is a plain field with a getter and setter, and no call order is
 * required.
 */
package com.pingan.course.common.bean.receive;

import com.pingan.common.core.bean.BaseReceivePacket;

public class NewContentReceivePacket extends BaseReceivePacket {
    private int activity;
    /**
     * A long, so setRv and getRv keep values beyond the int range without truncation.
     */
    private long rv;
    private int liveUpdate;
    /**
     * Kept as raw text; the getter exposes it only as a boolean.
     */
    private String pushMessage;
    private boolean hasSubscribeMsg;
    /**
     * The module counts from here to ebookCourseCount are Strings returned as stored, so callers
     * must parse them and handle null themselves.
     */
    private String classCount;//班级
    private String examCount;//考试
    private String courseCount;//课程
    private String questionCount;//问题弹窗
    private String newQuestionnaireCount;//问卷
    private String feedbackCount;//反馈
    private String studyMapCount;//学习地图
    private String exerciseCount;//在线练习
    private String aiTrainingCount;//AI实操训练
    private String ebookCourseCount;//电子书课程
    /**
     * Null until setLearningTaskInfo is called; toString then prints null for it.
     */
    private LearningTaskInfo learningTaskInfo;
    /**
     * Read through hasFeedbackRecord(), which returns this flag unchanged.
     */
    private boolean hasFeedbackReply;

    public String getStudyMapCount() {
        return studyMapCount;
    }

    public void setStudyMapCount(String studyMapCount) {
        this.studyMapCount = studyMapCount;
    }

    /**
     * Returns the hasFeedbackReply flag as stored; it is false when never set.
     */
    public boolean hasFeedbackRecord() {
        return hasFeedbackReply;
    }

    public void setHasFeedbackReply(boolean hasFeedbackReply) {
        this.hasFeedbackReply = hasFeedbackReply;
    }

    public long getRv() {
        return rv;
    }

    public void setRv(long rv) {
        this.rv = rv;
    }

    public int getLiveUpdate() {
        return liveUpdate;
    }

    public void setLiveUpdate(int liveUpdate) {
        this.liveUpdate = liveUpdate;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    /**
     * Returns a boolean although the field is a String: "Y" and "y" give true, and any other
     * value, including null, gives false because equalsIgnoreCase returns false for null.
     */
    public boolean getPushMessage() {
        return "Y".equalsIgnoreCase(pushMessage);
    }

    public void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }

    public String getClassCount() {
        return classCount;
    }

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getNewQuestionnaireCount() {
        return newQuestionnaireCount;
    }

    public void setNewQuestionnaireCount(String newQuestionnaireCount) {
        this.newQuestionnaireCount = newQuestionnaireCount;
    }

    public String getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(String feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public String getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(String exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public String getAiTrainingCount() {
        return aiTrainingCount;
    }

    public void setAiTrainingCount(String aiTrainingCount) {
        this.aiTrainingCount = aiTrainingCount;
    }

    public String getEbookCourseCount() {
        return ebookCourseCount;
    }

    public void setEbookCourseCount(String ebookCourseCount) {
        this.ebookCourseCount = ebookCourseCount;
    }

    public LearningTaskInfo getLearningTaskInfo() {
        return learningTaskInfo;
    }

    public void setLearningTaskInfo(LearningTaskInfo learningTaskInfo) {
        this.learningTaskInfo = learningTaskInfo;
    }

    /**
     * A non-static inner class, so it can only be created through an enclosing
     * NewContentReceivePacket, for example by creatLearningTaskInfo. All counts are ints that stay
     * 0 when never set.
     */
    public class LearningTaskInfo {
        private int doneCount;
        private int overdueCount;
        private int total;
        private int undoneCount;
        private int bePushCount;
        private int beRushCount;

        public int getDoneCount() {
            return doneCount;
        }

        public void setDoneCount(int doneCount) {
            this.doneCount = doneCount;
        }

        public int getOverdueCount() {
            return overdueCount;
        }

        public void setOverdueCount(int overdueCount) {
            this.overdueCount = overdueCount;
        }

        /**
         * Returns total as stored; nothing here checks it against the sum of doneCount,
         * undoneCount and the other counts.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getUndoneCount() {
            return undoneCount;
        }

        public void setUndoneCount(int undoneCount) {
            this.undoneCount = undoneCount;
        }

        public int getBePushCount() {
            return bePushCount;
        }

        public void setBePushCount(int bePushCount) {
            this.bePushCount = bePushCount;
        }

        public int getBeRushCount() {
            return beRushCount;
        }

        public void setBeRushCount(int beRushCount) {
            this.beRushCount = beRushCount;
        }

        /**
         * Prints all six counts, and is what the outer toString shows for learningTaskInfo.
         */
        @Override
        public String toString() {
            return "LearningTaskInfo{" +
                    "doneCount=" + doneCount +
                    ", overdueCount=" + overdueCount +
                    ", total=" + total +
                    ", undoneCount=" + undoneCount +
                    ", bePushCount=" + bePushCount +
                    ", beRushCount=" + beRushCount +
                    '}';
        }
    }

    /**
     * Builds a fresh LearningTaskInfo whose enclosing instance is this packet. It does not store
     * the result, so setLearningTaskInfo must be called for getLearningTaskInfo to return it.
     */
    public LearningTaskInfo creatLearningTaskInfo() {
        return new LearningTaskInfo();
    }

    /**
     * Named with both is and Has; it returns the hasSubscribeMsg flag as stored.
     */
    public boolean isHasSubscribeMsg() {
        return hasSubscribeMsg;
    }

    public void setHasSubscribeMsg(boolean hasSubscribeMsg) {
        this.hasSubscribeMsg = hasSubscribeMsg;
    }

    /**
     * Prints the raw pushMessage string, not the boolean that getPushMessage returns, and prints
     * the nested task info through its own toString.
     */
    @Override
    public String toString() {
        return "NewContentReceivePacket{" +
                "activity=" + activity +
                ", rv=" + rv +
                ", liveUpdate=" + liveUpdate +
                ", pushMessage='" + pushMessage + '\'' +
                ", hasSubscribeMsg=" + hasSubscribeMsg +
                ", classCount='" + classCount + '\'' +
                ", examCount='" + examCount + '\'' +
                ", courseCount='" + courseCount + '\'' +
                ", questionCount='" + questionCount + '\'' +
                ", newQuestionnaireCount='" + newQuestionnaireCount + '\'' +
                ", feedbackCount='" + feedbackCount + '\'' +
                ", studyMapCount='" + studyMapCount + '\'' +
                ", exerciseCount='" + exerciseCount + '\'' +
                ", aiTrainingCount='" + aiTrainingCount + '\'' +
                ", ebookCourseCount='" + ebookCourseCount + '\'' +
                ", learningTaskInfo=" + learningTaskInfo +
                ", hasFeedbackReply=" + hasFeedbackReply +
                '}';
    }
}
