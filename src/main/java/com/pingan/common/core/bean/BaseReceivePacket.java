/*
 * Base of the parsed server replies: the reply code and message, the status code, the raw JSON
 * text and request URL, and the page the reply belongs to.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;

public class BaseReceivePacket implements Serializable {
    private String code;
    private String message;
    private String statCode;
    private String result;
    private String url;
    private int currentPage;
    /** Name of the page's JS callback the reply goes back to. */
    private String callback;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatCode() {
        return statCode;
    }

    public void setStatCode(String statCode) {
        this.statCode = statCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
