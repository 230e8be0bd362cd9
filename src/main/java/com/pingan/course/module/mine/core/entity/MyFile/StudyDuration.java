/*
 * Pairs the total study duration, a double, with the list of StudyDurationItem points. The list is
 * stored and handed back as the same object and may be null, so callers check it before iterating.
 */
package com.pingan.course.module.mine.core.entity.MyFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Study time of the learner: total hours and the per-period points of the chart. */
public class StudyDuration implements Serializable {
    private double totalStudyDuration;
    /**
     * Stays null until set; setAllDuration keeps the passed list itself, not a copy.
     */
    private ArrayList<StudyDurationItem> allDuration;

    public double getTotalStudyDuration() {
        return totalStudyDuration;
    }

    public void setTotalStudyDuration(double totalStudyDuration) {
        this.totalStudyDuration = totalStudyDuration;
    }

    public ArrayList<StudyDurationItem> getAllDuration() {
        return allDuration;
    }

    public void setAllDuration(ArrayList<StudyDurationItem> allDuration) {
        this.allDuration = allDuration;
    }
}
