/*
 * A checked exception, so methods that throw it must declare it.
 */
package com.pingan.common.core.http.core.exception;

/**
 * 业务流程中需要提示给用户的错误，message 即提示语。
 */
public class XJLException extends Exception {
    public XJLException(String message) {
        super(message);
    }
}
