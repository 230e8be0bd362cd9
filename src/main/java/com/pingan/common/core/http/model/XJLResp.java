/*
 * Base response fields from the server: code, message and timestamp, with isSuccess comparing the
 * code to CODE_SUCCESS.
 */
package com.pingan.common.core.http.model;

/**
 * 接口返回的基础报文：code 为 0 表示成功，message 为服务端提示。
 */
public class XJLResp {
    public static final int CODE_SUCCESS = 0;

    /**
     * Starts at -1, so a response whose code was never set counts as a failure.
     */
    private int code = -1;
    private String message;
    private long timestamp;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
