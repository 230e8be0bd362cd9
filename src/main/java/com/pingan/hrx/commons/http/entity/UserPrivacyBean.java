package com.pingan.hrx.commons.http.entity;

/** Whether the user has agreed to the current privacy policy (isAgree 1). */
public class UserPrivacyBean {
    private String umId;
    private int isAgree;

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public int getIsAgree() {
        return isAgree;
    }
}
