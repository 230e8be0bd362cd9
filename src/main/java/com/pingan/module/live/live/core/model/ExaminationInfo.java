/*
 * One exam of the live room as the exam lists return it: id, round and name, whether the host
 * has pushed it ("0" not yet), whether this member has taken it, with score and status ("1"
 * passed). invigilator is set on the client: true for lists fetched as host/assistant.
 */
package com.pingan.module.live.live.core.model;

import java.io.Serializable;

public class ExaminationInfo implements Serializable {
    private String examId;
    private String examRoundId;
    private String examName;
    private String isPush;
    private boolean hasExam;
    private String score;
    private String status;
    private boolean invigilator;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamRoundId() {
        return examRoundId;
    }

    public void setExamRoundId(String examRoundId) {
        this.examRoundId = examRoundId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public boolean isHasExam() {
        return hasExam;
    }

    public void setHasExam(boolean hasExam) {
        this.hasExam = hasExam;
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

    public boolean getInvigilator() {
        return invigilator;
    }

    public void setInvigilator(boolean invigilator) {
        this.invigilator = invigilator;
    }
}
