package com.pingan.hrx.commons.env;

import android.content.pm.ApplicationInfo;

import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.base.HrxApplication;
import com.thirdlib.config.ConfigManager;

/**
 * The app's environment: the HRX server and punch-card hosts (through ConfigManager, so a setting
 * can point them at another machine), the environment name and the build kind.
 */
public class HrxConfigUtil {
    private static final String SERVER_HOST = "https://hr-app.example/app-api/";
    private static final String PUNCHCARD_HOST = "https://hr-app.example/";
    private static String serverHost;

    public static String getHrxServerUrl() {
        return ConfigManager.getInstancs().getHost(serverHost != null ? serverHost : SERVER_HOST);
    }

    public static String getPunchCardServerUrl() {
        return ConfigManager.getInstancs().getHost(PUNCHCARD_HOST);
    }

    /** Points the HRX server at another host (the env switch of the login screen). */
    public static void reset(String host) {
        if (host != null) {
            serverHost = host;
        }
    }

    public static String getENV() {
        return ConfigManager.getEnv(HrxApplication.getInstance());
    }

    public static boolean isPrd() {
        String env = getENV();
        return env != null && env.toLowerCase().startsWith("prd");
    }

    public static boolean isDebug() {
        HrxApplication app = HrxApplication.getInstance();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** This build is the app itself, not the SDK embedded in another host app. */
    public static boolean isSDK() {
        return false;
    }

    public static String getVersionName() {
        return AppConfig.getAppVersionName();
    }
}
