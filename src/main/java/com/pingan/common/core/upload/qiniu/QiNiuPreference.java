package com.pingan.common.core.upload.qiniu;

import com.pingan.common.core.storage.sp.BasePreference;

/** The cached Qiniu upload token with its expiry time and the domain that serves uploaded files. */
public class QiNiuPreference extends BasePreference {
    private static final String KEY_TOKEN = "qiniu_token";
    private static final String KEY_EXPIRE_AT = "qiniu_expire_at";
    private static final String KEY_HOST = "qiniu_host";
    private static final QiNiuPreference INSTANCE = new QiNiuPreference();

    private QiNiuPreference() {
        super("qiniu");
    }

    public static QiNiuPreference getInstance() {
        return INSTANCE;
    }

    /** Stores the token, valid for expireSeconds from now, and the file domain. */
    public void setToken(Integer expireSeconds, String token, String host) {
        long seconds = expireSeconds == null ? 0 : expireSeconds;
        spUtils.put(KEY_TOKEN, token);
        spUtils.put(KEY_EXPIRE_AT, System.currentTimeMillis() + seconds * 1000L);
        spUtils.put(KEY_HOST, host == null ? "" : host);
    }

    public String getToken() {
        return spUtils.getString(KEY_TOKEN, "");
    }

    public String getHost() {
        return spUtils.getString(KEY_HOST, "");
    }

    public boolean isExpired() {
        return getToken().isEmpty() || System.currentTimeMillis() >= spUtils.getLong(KEY_EXPIRE_AT, 0L);
    }
}
