/*
 * Holds the fields of an SSO sign-in request (app id, login type, OS type, device id, tenant id
 * and the token); it has setters only, and fields left unset stay null.
 */
package com.pingan.hrx.login.net.requestbean;

/**
 * Tenant (PG) / SSO sign-in with the auth code the SSO page returned.
 */
public class PGLoginRequestBean {
    private String appId;
    private String loginType;
    private String osType;
    private String deviceID;
    private String tenantId;
    private String token;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
