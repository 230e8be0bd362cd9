/*
 * A question the user asks the host, numbered in the order asked, waiting to be sent (INITED) or
 * sent and waiting for the server's answer (REQUESTED).
 */
package com.pingan.module.live.live.core.model;

public class QuestionEntity {

    public enum Status {
        INITED, REQUESTED
    }

    private static int sNextIndex = 0;

    public final int mIndex;
    public final String question;
    public Status status = Status.INITED;

    public QuestionEntity(String question) {
        this.question = question;
        synchronized (QuestionEntity.class) {
            this.mIndex = ++sNextIndex;
        }
    }
}
