/*
 * One certification exam paper in the exam list: its id, name, number of questions and the full
 * and passing scores as the server sends them.
 */
package com.pingan.xjl.module.certificationExam.entity;

import java.io.Serializable;

public class CertExamDetail implements Serializable {

    private String id;
    private String paperName;
    private String questionNum;
    private String fullScore;
    private String passScore;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPaperName() { return paperName; }
    public void setPaperName(String paperName) { this.paperName = paperName; }
    public String getQuestionNum() { return questionNum; }
    public void setQuestionNum(String questionNum) { this.questionNum = questionNum; }
    public String getFullScore() { return fullScore; }
    public void setFullScore(String fullScore) { this.fullScore = fullScore; }
    public String getPassScore() { return passScore; }
    public void setPassScore(String passScore) { this.passScore = passScore; }
}
