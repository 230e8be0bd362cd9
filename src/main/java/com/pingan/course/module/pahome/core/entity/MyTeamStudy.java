/*
 * Read-only holder of one team member's progress. It carries finishNum and totalNum as counts, and
 * progress as ready-made text, so showing progress needs no division by a totalNum that may be 0.
 */
package com.pingan.course.module.pahome.core.entity;

/** Study progress of one member of the user's team. */
public class MyTeamStudy implements java.io.Serializable {
    private String umId;
    private String name;
    private String photo;
    private int finishNum;
    private int totalNum;
    private String progress;

    public String getUmId() {
        return umId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getProgress() {
        return progress;
    }
}
