package com.pingan.hrx.commons.util.thirdAuth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party pages: a web page outside the app's own server host opens only after the user
 * agrees on the authorisation screen, which tells whether the page's host is on the configured
 * JS white list.
 */
public class ThirdAuthHelper {
    private static final ThirdAuthHelper INSTANCE = new ThirdAuthHelper();

    public static ThirdAuthHelper getInstance() {
        return INSTANCE;
    }

    static String hostOf(String url) {
        try {
            String host = Uri.parse(url).getHost();
            return host == null ? "" : host.toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether url is a web page on another host than the app's server. */
    public boolean isOutSidePage(String url) {
        String host = hostOf(url);
        return !TextUtils.isEmpty(host) && !host.equals(hostOf(HrxConfigUtil.getHrxServerUrl()));
    }

    public void openThirdAuthPage(Activity activity, HashMap<String, Object> params, String url) {
        Map<String, String> jsMap = ThirdAuthSpUtils.getInstance(HrxApplication.getInstance()).getJsMap();
        String host = hostOf(url);
        boolean whiteList = false;
        for (String key : jsMap.keySet()) {
            String keyHost = TextUtils.isEmpty(key) ? "" : hostOf(key.contains("://") ? key : "http://" + key);
            if (!keyHost.isEmpty() && (host.equals(keyHost) || host.endsWith("." + keyHost))) {
                whiteList = true;
                break;
            }
        }
        // The same extras as ThirdAuthActivity.startInstance, started by class name.
        Intent intent = new Intent().setClassName(activity, "com.pingan.hrx.commons.util.thirdAuth.ThirdAuthActivity");
        intent.putExtra("param_map", params);
        intent.putExtra("is_white_list", whiteList);
        intent.putExtra("param_url", url);
        activity.startActivity(intent);
    }
}
