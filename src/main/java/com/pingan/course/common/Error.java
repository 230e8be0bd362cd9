package com.pingan.course.common;

import java.io.IOException;

/** A failure handed to a TransitionCallback: just the message to show. */
public class Error {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Turns a thrown error into an Error. No throwable, or a network failure, reads as a timeout;
     * anything else keeps its own message.
     */
    public static Error dealThrowable(Throwable throwable) {
        Error error = new Error();
        if (throwable == null || throwable instanceof IOException || throwable.getMessage() == null) {
            error.setMessage("网络超时");
        } else {
            error.setMessage(throwable.getMessage());
        }
        return error;
    }
}
