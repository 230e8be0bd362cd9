package com.pingan.course.module.mine.core.entity;

/** The user's level of one point type: level, its name and the points held. */
public class UserGradeInfo {
    private int level;
    private String levelName;
    private int point;

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getPoint() {
        return point;
    }
}
