/*
 * Holds a token refresh answer. The fields have no setters, so they get their values only from the
 * parsed answer; they match the token fields of LoginItem.
 */
package com.pingan.hrx.commons.http.entity;

/** The new token pair that a token refresh returns. */
public class TokenResponseBean {
    private String accessToken;
    private String refreshToken;
    private long accessTokenCreateTime;
    private long accessTokenExpireTime;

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
