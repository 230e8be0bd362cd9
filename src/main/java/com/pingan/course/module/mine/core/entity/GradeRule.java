package com.pingan.course.module.mine.core.entity;

/** One level of the point levels: its number, name and the points it starts at. */
public class GradeRule {
    private int level;
    private String levelName;
    private int minPoint;

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMinPoint() {
        return minPoint;
    }
}
