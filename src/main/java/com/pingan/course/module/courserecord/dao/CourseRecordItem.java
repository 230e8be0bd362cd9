/*
 * Record that CourseRecord turns into JSON with Gson and stores in preferences. It holds the
 * course and courseware, the playback position, the store-course and audio flags, and when it was
 * saved.
 */
package com.pingan.course.module.courserecord.dao;

/** The courseware last played in one course, and where playback stopped (-1: played to the end). */
public class CourseRecordItem {
    private String courseId;
    private String coursewareId;
    /**
     * Starts at -1, the played-to-end value, so a record read from JSON that has no pos also reads
     * as played to the end.
     */
    private long pos = -1;
    private boolean storeCourse;
    private boolean audio;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis when CourseRecord saves
     * the record.
     */
    private long time;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public boolean isStoreCourse() {
        return storeCourse;
    }

    public void setStoreCourse(boolean storeCourse) {
        this.storeCourse = storeCourse;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
