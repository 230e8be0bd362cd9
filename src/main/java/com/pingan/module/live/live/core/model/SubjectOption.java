/*
 * One option of a subject: its letter and text, its state (1: chosen), the share of members who
 * chose it (0..1) and how many, and whether to show that it is the right answer.
 */
package com.pingan.module.live.live.core.model;

public class SubjectOption {
    private float progress;

    public String optionIndex;
    public String optionContent;
    public int curState;
    public boolean showAnswerLogo;
    public boolean isCorrect;
    public boolean isNeedShowNum;
    public long answerNum;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
