package com.pingan.course.module.trainingcourse.core.entity;

/** The user's own score in a training class, as the class detail carries it. */
public class Score {
    private Double totalScore;

    public Double getTotalScore() {
        return totalScore;
    }
}
