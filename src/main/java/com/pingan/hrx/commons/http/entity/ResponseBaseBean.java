package com.pingan.hrx.commons.http.entity;

/**
 * The server's response envelope: responseCode (or code) with responseMsg, and the payload in data.
 */
public class ResponseBaseBean<T> {
    private String responseCode;
    private String responseMsg;
    private String code;
    private T data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
