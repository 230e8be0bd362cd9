/*
 * An IOException so interceptors may throw it; the integer code travels with the message, as
 * XjlKickedOutInterceptor uses for code -4.
 */
package com.pingan.common.core.http.core.exception;

import java.io.IOException;

/**
 * 接口返回了失败码（或上传失败）时的异常，code 为服务端/HTTP 的错误码。
 */
public class XJLApiException extends IOException {
    private final int code;

    public XJLApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
