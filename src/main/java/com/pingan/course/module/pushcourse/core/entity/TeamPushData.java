/*
 * A bean of push totals with plain getters and setters: completed persons, total pushed persons
 * and total push time as longs, and a study rate held as text.
 */
package com.pingan.course.module.pushcourse.core.entity;

public class TeamPushData {
    private long completePerson;
    private long totalPushPerson;
    /**
     * Kept as the text it was given; nothing here derives it from completePerson and
     * totalPushPerson.
     */
    private String studyRate;
    private long totalPushTime;

    public long getCompletePerson() {
        return completePerson;
    }

    public void setCompletePerson(long completePerson) {
        this.completePerson = completePerson;
    }

    public long getTotalPushPerson() {
        return totalPushPerson;
    }

    public void setTotalPushPerson(long totalPushPerson) {
        this.totalPushPerson = totalPushPerson;
    }

    public String getStudyRate() {
        return studyRate;
    }

    public void setStudyRate(String studyRate) {
        this.studyRate = studyRate;
    }

    public long getTotalPushTime() {
        return totalPushTime;
    }

    public void setTotalPushTime(long totalPushTime) {
        this.totalPushTime = totalPushTime;
    }
}
