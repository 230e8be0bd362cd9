/*
 * SubjectOption.
 */
package com.pingan.module.live.live.core.model;

public class SubjectOption {
    private java.util.List progress;


    public String optionIndex;
    public String optionContent;
    public String curState;
    public java.util.List getProgress() {
        return progress;
    }
    public String showAnswerLogo;
    public String isCorrect;
    public String isNeedShowNum;
    public String answerNum;
}
