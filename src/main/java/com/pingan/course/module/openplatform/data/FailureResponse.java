package com.pingan.course.module.openplatform.data;

/**
 * What a failed task tells the page: an error code and its message.
 */
public class FailureResponse {
    private final int code;
    private final String message;

    public FailureResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
