/*
 * The user watching a course, and the stretch of learning being timed: when it started and ended
 * (ms) and how long was learned in it (ms, added a second count at a time).
 */
package com.pingan.xjl.media.player.course;

public class XJLViewer {

    private String mId;
    private XJLCourse mCourse;
    private long mStartTime;
    private long mEndTime;
    private long mLearnTime;

    public XJLViewer(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void learnCourse(XJLCourse course) {
        mCourse = course;
    }

    public XJLCourse getCourse() {
        return mCourse;
    }

    /** Opens a new stretch at time; nothing is learned in it yet. */
    public void startLearn(long time) {
        mStartTime = time;
        mEndTime = time;
        mLearnTime = 0;
    }

    public void addLearnSecond(int second) {
        mLearnTime += second * 1000L;
    }

    public void endLearn(long time) {
        mEndTime = time;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getLearnTime() {
        return mLearnTime;
    }
}
