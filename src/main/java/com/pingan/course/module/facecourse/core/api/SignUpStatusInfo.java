package com.pingan.course.module.facecourse.core.api;

import java.io.Serializable;

/**
 * Result of signing up for a face course: enrollStatus 0 signed up, 1 waiting for approval,
 * 3/4/5 refused for a reason given in resultMessage.
 */
public class SignUpStatusInfo implements Serializable {

    private int enrollStatus;
    private String resultMessage;

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
