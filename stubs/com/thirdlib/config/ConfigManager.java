/*
 * Stand-in for the outside library com.thirdlib.config (not served): holds the app's
 * environment (which company build: 1 default/STG, 2 Bluemoon, 3 PG, 4 CTG, as the app's
 * environment switch sets them), its environment name and the hosts of the app's servers.
 * The company environment comes from a setting, the system property "hrx.envType" (1 default),
 * unless the app's environment switch (setENV) has picked one since the app started (init).
 *
 * The hosts come from a setting: the system property "hrx.server" (e.g. http://127.0.0.1:PORT/,
 * where the stand-in backend runs); getHost(url) puts that base in front of the path of a URL the
 * app names, so no run calls the hosts or addresses written in the code. Without the setting,
 * the named URL is returned unchanged. The servers' RSA public key comes the same way, from the
 * system property "hrx.rsaPublicKey" (the stand-in backend's key). Third-party app ids come from the
 * system properties "hrx.wxAppId", "hrx.imAppId", "hrx.buglyId", "hrx.appId" and "hrx.ocr.*"; unset,
 * they are empty (0 for the IM app id), and the app's own checks for an empty id apply. The company
 * name is the environment's company, as the learning app's environment map names it (the setting
 * "hrx.companyName" overrides it).
 */
package com.thirdlib.config;

import android.content.Context;

public class ConfigManager {

    public static final String HOST_SETTING = "hrx.server";
    public static final String RSA_KEY_SETTING = "hrx.rsaPublicKey";
    public static final String ENV_TYPE_SETTING = "hrx.envType";

    private static final ConfigManager INSTANCE = new ConfigManager();
    /** The company of each environment (1 default, 2 Bluemoon, 3 PG, 4 CTG). */
    private static final String[] COMPANY_NAMES = {"PublicCloud", "bluemoon", "P&G", "ctg"};
    private static String stgEnv = "";

    private Context context;
    private String env = "";
    /** What the environment switch picked; 0: none, the setting's. */
    private int envType;

    public static ConfigManager getInstancs() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        envType = 0;
    }

    /** The environment name, e.g. "stg_luoshu_default", "stg1". */
    public void setEnv(String env) {
        this.env = env == null ? "" : env;
    }

    public static String getEnv(Context context) {
        return INSTANCE.env;
    }

    /** 1 default, 2 Bluemoon, 3 PG, 4 CTG. */
    public void setENV(int type) {
        envType = type;
    }

    /** The test-stage name the environment switch picked, e.g. "STG1", "pgs1". */
    public static void setStgEvn(String name) {
        stgEnv = name == null ? "" : name;
    }

    public static String getStgEvn() {
        return stgEnv;
    }

    private int envType() {
        return envType > 0 ? envType : Integer.parseInt(System.getProperty(ENV_TYPE_SETTING, "1"));
    }

    public boolean isPG(Context context) {
        return envType() == 3;
    }

    public boolean isBluemoon(Context context) {
        return envType() == 2;
    }

    public boolean isCTG(Context context) {
        return envType() == 4;
    }

    /** The general ("public 2") edition of the app: the setting "hrx.public2" (default false). */
    public static boolean isPublic2(Context context) {
        return Boolean.parseBoolean(System.getProperty("hrx.public2", "false"));
    }

    /**
     * The URL to call for a URL that the app names: with the setting "hrx.server" given, its base
     * plus the named URL's path and query ("https://hr-app.example/hbp/" becomes
     * "http://127.0.0.1:PORT/hbp/"); otherwise the named URL.
     */
    public String getHost(String namedUrl) {
        String base = System.getProperty(HOST_SETTING);
        if (base == null || base.isEmpty() || namedUrl == null) {
            return namedUrl;
        }
        String rest = namedUrl;
        int scheme = rest.indexOf("://");
        if (scheme >= 0) {
            int slash = rest.indexOf('/', scheme + 3);
            rest = slash < 0 ? "" : rest.substring(slash + 1);
        } else if (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        return (base.endsWith("/") ? base : base + "/") + rest;
    }

    /** The servers' RSA public key (Base64 X.509), from the setting "hrx.rsaPublicKey"; empty if unset. */
    public String getRsaPublicKey() {
        return System.getProperty(RSA_KEY_SETTING, "");
    }

    public String getWxAppId() {
        return System.getProperty("hrx.wxAppId", "");
    }

    public int getImAppId(Context context) {
        try {
            return Integer.parseInt(System.getProperty("hrx.imAppId", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getCompanyName(Context context) {
        return System.getProperty("hrx.companyName", COMPANY_NAMES[envType() - 1]);
    }

    public String getAPPId(Context context) {
        return System.getProperty("hrx.appId", "");
    }

    public String getBuglyId() {
        return System.getProperty("hrx.buglyId", "");
    }

    public String getOCRAppId() {
        return System.getProperty("hrx.ocr.appId", "");
    }

    public String getOCRClientId() {
        return System.getProperty("hrx.ocr.clientId", "");
    }

    public String getOCRDealerId() {
        return System.getProperty("hrx.ocr.dealerId", "");
    }

    public String getOCRSecret() {
        return System.getProperty("hrx.ocr.secret", "");
    }
}
