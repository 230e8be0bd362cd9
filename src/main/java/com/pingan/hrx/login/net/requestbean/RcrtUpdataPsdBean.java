/*
 * Holds a password change request: the account id, the new password typed twice and the tenant id,
 * all set through setters.
 */
package com.pingan.hrx.login.net.requestbean;

/**
 * Sets a new password for a candidate account.
 */
public class RcrtUpdataPsdBean {
    private String id;
    private String newPassWord;
    /**
     * Nothing here compares repeatPassWord with newPassWord.
     */
    private String repeatPassWord;
    private String tenantid;

    public void setId(String id) {
        this.id = id;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }

    public void setRepeatPassWord(String repeatPassWord) {
        this.repeatPassWord = repeatPassWord;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
