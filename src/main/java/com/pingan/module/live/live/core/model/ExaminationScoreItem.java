/*
 * One member's line in an exam's result list: name, avatar, score and status (status "1" is a
 * pass in the Kotlin result list; the old list shows the status text as the server gives it).
 */
package com.pingan.module.live.live.core.model;

public class ExaminationScoreItem {
    private String lastName;
    private String outerUrl;
    private String score;
    private String status;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOuterUrl() {
        return outerUrl;
    }

    public void setOuterUrl(String outerUrl) {
        this.outerUrl = outerUrl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
