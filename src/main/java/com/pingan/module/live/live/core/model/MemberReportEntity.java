/*
 * A report of a member's chat message: the reported user, what they said, and who reported it.
 */
package com.pingan.module.live.live.core.model;

/**
 * Holds a chat report as five string fields, each null until set. The reported user's id, name and
 * content can all be read and set. The reporter's name can be read and set, but the reporter's id
 * can only be set. Nothing is checked or defaulted, so whoever builds a report must fill every
 * field that a later reader of the object needs.
 */
public class MemberReportEntity {

    private String defendantContent;
    private String defendantUserId;
    private String defendantUserName;
    private String reportUserId;
    private String reportUserName;

    public String getDefendantContent() {
        return defendantContent;
    }

    public void setDefendantContent(String defendantContent) {
        this.defendantContent = defendantContent;
    }

    public String getDefendantUserId() {
        return defendantUserId;
    }

    public void setDefendantUserId(String defendantUserId) {
        this.defendantUserId = defendantUserId;
    }

    public String getDefendantUserName() {
        return defendantUserName;
    }

    public void setDefendantUserName(String defendantUserName) {
        this.defendantUserName = defendantUserName;
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }

    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }
}
