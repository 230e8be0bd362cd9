/*
 * IOException for a failed HTTP call that keeps its URL, status code and error body. The message
 * joins all three for logs, while the getters let callers branch on each value.
 */
package com.pingan.common.core.http.core.exception;

import java.io.IOException;

public class StatusCodeException extends IOException {

    private final int statusCode;
    private final String url;
    private final String exceptionBody;

    // 构造函数
    public StatusCodeException(String url, int statusCode, String exceptionBody) {
        // %s formats the int as well, giving for example statusCode=404 in the message.
        super(String.format("execute http failed: url=%s | statusCode=%s | exceptionBody=%s", url, statusCode, exceptionBody));
        this.statusCode = statusCode;
        this.url = url;
        this.exceptionBody = exceptionBody;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUrl() {
        return url;
    }

    public String getExceptionBody() {
        return exceptionBody;
    }

}
