/*
 * Failure of a request made through the learning app's own HTTP controller (BaseHttpController).
 */
package com.pingan.common.core.bean;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
