/*
 * A bean of team study counts with plain getters and setters: completed, incomplete and overtime
 * persons, rush-to-learn times and rush-to-learned count as longs, and a total percentage held as
 * text.
 */
package com.pingan.course.module.pushcourse.core.entity;

public class TeamStudyData {
    private long completePeronNo;
    private long incompletePeronNo;
    private long overTimePersonNo;
    /**
     * rushToLearnTimes and rushToLearnedCount are separate counters, and nothing here keeps one in
     * step with the other.
     */
    private long rushToLearnTimes;
    private long rushToLearnedCount;
    /**
     * Stored as the text it was given; nothing here computes it from the person counts or checks
     * it against them.
     */
    private String totalPercentage;

    public long getCompletePeronNo() {
        return completePeronNo;
    }

    public void setCompletePeronNo(long completePeronNo) {
        this.completePeronNo = completePeronNo;
    }

    public long getIncompletePeronNo() {
        return incompletePeronNo;
    }

    public void setIncompletePeronNo(long incompletePeronNo) {
        this.incompletePeronNo = incompletePeronNo;
    }

    public long getOverTimePersonNo() {
        return overTimePersonNo;
    }

    public void setOverTimePersonNo(long overTimePersonNo) {
        this.overTimePersonNo = overTimePersonNo;
    }

    public long getRushToLearnTimes() {
        return rushToLearnTimes;
    }

    public void setRushToLearnTimes(long rushToLearnTimes) {
        this.rushToLearnTimes = rushToLearnTimes;
    }

    public long getRushToLearnedCount() {
        return rushToLearnedCount;
    }

    public void setRushToLearnedCount(long rushToLearnedCount) {
        this.rushToLearnedCount = rushToLearnedCount;
    }

    public String getTotalPercentage() {
        return totalPercentage;
    }

    public void setTotalPercentage(String totalPercentage) {
        this.totalPercentage = totalPercentage;
    }
}
