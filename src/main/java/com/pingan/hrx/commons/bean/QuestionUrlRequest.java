package com.pingan.hrx.commons.bean;

/** Looks up a questionnaire by the share command found on the clipboard. */
public class QuestionUrlRequest {
    private String command;

    public void setCommand(String command) {
        this.command = command;
    }
}
