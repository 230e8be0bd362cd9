/*
 * Static holder for app-level request settings that init sets once. The login getters read
 * LoginBusiness on every call, so they follow login and logout.
 */
package com.pingan.common.core.http.core;

import com.pingan.component.data.account.LoginBusiness;

/**
 * HTTP 基本配置：应用 id、版本、接口 key（init 时给定），登录态取自 LoginBusiness。
 */
public class CoreConfig {
    private static String appId;
    private static String appVersion;
    private static String appKey;

    /**
     * Until init runs, getAppId, getAppVersion and getAppKey return null.
     */
    public static void init(String appId, String appVersion, String appKey) {
        CoreConfig.appId = appId;
        CoreConfig.appVersion = appVersion;
        CoreConfig.appKey = appKey;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    /**
     * Package-private, so only classes in this package, such as HttpDataSource when signing, can
     * read the key.
     */
    static String getAppKey() {
        return appKey;
    }

    public static String getUmId() {
        return LoginBusiness.getInstance().getUmid();
    }

    public static String getSid() {
        return LoginBusiness.getInstance().getSid();
    }

    public static String getEmpId() {
        return LoginBusiness.getInstance().getEmplId();
    }

    public static String getBoundCompanyId() {
        return LoginBusiness.getInstance().getCompanyId();
    }
}
