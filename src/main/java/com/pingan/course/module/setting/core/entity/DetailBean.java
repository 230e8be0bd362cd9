/*
 * A data holder for one suggestion, read only through its getters.
 */
package com.pingan.course.module.setting.core.entity;

/** One suggestion (feedback) as the feedback lists send it. */
public class DetailBean {
    private String id;
    private String content;
    private String createdDate;
    /**
     * The status is kept as the string sent by the server.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getStatus() {
        return status;
    }
}
