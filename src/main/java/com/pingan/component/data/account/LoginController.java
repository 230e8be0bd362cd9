/*
 * Login settings kept outside the account itself: whether a login was automatic, and whether the
 * user agreed to the privacy terms at login (cleared at logout).
 */
package com.pingan.component.data.account;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class LoginController {
    public static final int LOGIN_TYPE_MANUAL = 0;
    public static final int LOGIN_TYPE_AUTO = 1;
    private static final String PREF_NAME = "xjl_login_controller";
    private static final String KEY_AGREE_PRIVACY = "login_agree_privacy";

    public static boolean isAutoLogin(int loginType) {
        return loginType == LOGIN_TYPE_AUTO;
    }

    public static void saveLoginAgreePrivacy(boolean agree) {
        Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
