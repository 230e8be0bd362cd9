package com.pingan.hrx.login.net.requestbean;

/**
 * Binds an e-mail address to an account with the code sent there.
 */
public class BindEmailRequestBean {
    private String id;
    private String email;
    private String validateCode;
    private String tenantid;

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }
}
