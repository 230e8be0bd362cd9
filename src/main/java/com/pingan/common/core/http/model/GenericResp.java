/*
 * Base response plus one typed business payload; subclasses fix T, and the body stays null until
 * set.
 */
package com.pingan.common.core.http.model;

/**
 * 带业务数据的返回报文：{"code":0,"message":"...","timestamp":..,"body":{...}}
 */
public class GenericResp<T> extends XJLResp {
    private T body;

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
