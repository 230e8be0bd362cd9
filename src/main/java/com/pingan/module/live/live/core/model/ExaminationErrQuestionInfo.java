/*
 * A question of an exam and how many members answered it wrong.
 */
package com.pingan.module.live.live.core.model;

public class ExaminationErrQuestionInfo {
    private String questionName;
    private int errCount;

    public String getQuestionName() {
        return questionName;
    }

    public int getErrCount() {
        return errCount;
    }
}
