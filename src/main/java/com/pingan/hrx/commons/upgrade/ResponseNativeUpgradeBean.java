package com.pingan.hrx.commons.upgrade;

/**
 * The server's answer to the app-upgrade check: whether there is a new version ("Y"/"N"), whether
 * it is forced, its number, description, APK URL and MD5, and the prompt type (1 remind, 2 no
 * prompt button, ...).
 */
public class ResponseNativeUpgradeBean {
    private String isUpgrade;
    private String isForceVersion;
    private String lastVersion;
    private String homePageDescription;
    private String url;
    private String md5;
    private int upGradeType;

    public String getIsUpgrade() {
        return isUpgrade;
    }

    public String getIsForceVersion() {
        return isForceVersion;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getHomePageDescription() {
        return homePageDescription;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public int getUpGradeType() {
        return upGradeType;
    }
}
