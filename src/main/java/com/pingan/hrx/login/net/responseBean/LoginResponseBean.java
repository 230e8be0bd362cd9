/*
 * Holds one sign-in answer, read through getters only: a needCheckTwice flag and a request id, the
 * account's names and ids, mobile, email and tenant, a numeric user type, and an access token, a
 * refresh token and two long times for the access token. Nothing in this class sets the fields, so
 * they hold whatever fills them, or the Java defaults false, 0 and null.
 */
package com.pingan.hrx.login.net.responseBean;

/**
 * A sign-in answer: the account and its tokens, or a request id for the second step.
 */
public class LoginResponseBean {
    private boolean needCheckTwice;
    private String requestId;
    private String userName;
    private String umId;
    private String name;
    private String emplid;
    private String employeeId;
    private String mobile;
    private String email;
    private String tenantId;
    private int userType;
    private String accessToken;
    private String refreshToken;
    private long accessTokenCreateTime;
    private long accessTokenExpireTime;

    /**
     * Defaults to false when the field is never filled.
     */
    public boolean isNeedCheckTwice() {
        return needCheckTwice;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUmId() {
        return umId;
    }

    public String getName() {
        return name;
    }

    public String getEmplid() {
        return emplid;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getUserType() {
        return userType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getAccessTokenCreateTime() {
        return accessTokenCreateTime;
    }

    public long getAccessTokenExpireTime() {
        return accessTokenExpireTime;
    }
}
