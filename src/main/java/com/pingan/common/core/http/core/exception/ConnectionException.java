/*
 * Extends IOException, so an interceptor can throw it from intercept, which declares only
 * IOException.
 */
package com.pingan.common.core.http.core.exception;

import java.io.IOException;

/**
 * 无网络或连接不到服务器
 */
public class ConnectionException extends IOException {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
