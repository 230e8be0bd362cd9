/*
 * Plain holder of the signed-in user. LoginBusiness stores it as Gson JSON in preferences and
 * reads it back, so each field name is its JSON key; renaming a field loses its stored value on
 * the next read.
 */
package com.pingan.hrx.commons.login;

/** The signed-in user as the login response gives it: ids, name, phone, tokens and user type. */
public class LoginItem {
    private String umId;
    private String emplid;
    private String employeeId;
    private String tenantId;
    private String userName;
    private String tel;
    private String email;
    /**
     * LoginBusiness.getPaFa5Session returns this, and it is sent as X-HRX-SESSION. A null value
     * reads there as an empty string.
     */
    private String accessToken;
    private String refreshToken;
    private long accessTokenCreateTime;
    /**
     * TokenInterceptor compares this with System.currentTimeMillis(), so it is epoch milliseconds.
     * The default 0 keeps the token from being refreshed there.
     */
    private long accessTokenExpireTime;
    /**
     * This is 0 when unset, the same value LoginBusiness gives when nobody is signed in.
     */
    private int userType;

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public String getEmplid() {
        return emplid;
    }

    public void setEmplid(String emplid) {
        this.emplid = emplid;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getAccessTokenCreateTime() {
        return accessTokenCreateTime;
    }

    public void setAccessTokenCreateTime(long accessTokenCreateTime) {
        this.accessTokenCreateTime = accessTokenCreateTime;
    }

    public long getAccessTokenExpireTime() {
        return accessTokenExpireTime;
    }

    public void setAccessTokenExpireTime(long accessTokenExpireTime) {
        this.accessTokenExpireTime = accessTokenExpireTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
