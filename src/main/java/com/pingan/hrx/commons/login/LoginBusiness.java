package com.pingan.hrx.commons.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.bean.http.SysConfigBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;

/**
 * Keeps the login item of the signed-in user (in memory and in the "login_info" preferences, so
 * it outlives a restart), how the user signed in, the last UM account / phone for the login form,
 * and the config the server sent with it. The getters give "" (or 0) without a login.
 */
public class LoginBusiness {
    private static final String SP_NAME = "login_info";
    private static final String KEY_ITEM = "login_item";
    private static final String KEY_WAY = "login_way";
    private static final String KEY_OLD_UM = "old_um";
    private static final String KEY_OLD_PHONE = "old_phone";
    private static final String KEY_NATION_CODE = "nation_code";
    private static final String KEY_NATION_NAME = "nation_name";
    private static final String KEY_NATION_PHONE = "nation_phone";

    private static volatile LoginBusiness instance;

    private final Gson gson = new Gson();
    private LoginItem loginItem;
    /** The preferences the item was read from; a new application instance reads it afresh. */
    private SharedPreferences loadedFrom;
    private SysConfigBean sysConfigBean;
    private ResponseNativeUpgradeBean nativeVersionInfo;
    private String businessCode;

    public static LoginBusiness getInstance() {
        if (instance == null) {
            synchronized (LoginBusiness.class) {
                if (instance == null) {
                    instance = new LoginBusiness();
                }
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        return HrxApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The stored login item, or null when nobody is signed in. */
    public synchronized LoginItem getLoginItem() {
        SharedPreferences sp = sp();
        if (loadedFrom != sp) {
            loadedFrom = sp;
            loginItem = null;
            String json = sp.getString(KEY_ITEM, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    loginItem = gson.fromJson(json, LoginItem.class);
                } catch (Exception e) {
                    loginItem = null;
                }
            }
        }
        return loginItem;
    }

    public synchronized void saveLoginItem(LoginItem item) {
        loginItem = item;
        loadedFrom = sp();
        loadedFrom.edit().putString(KEY_ITEM, item == null ? null : gson.toJson(item)).commit();
    }

    public synchronized void clearLoginItem() {
        loginItem = null;
        loadedFrom = sp();
        sysConfigBean = null;
        loadedFrom.edit().remove(KEY_ITEM).commit();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public String getLoginUmid() {
        LoginItem item = getLoginItem();
        return item == null ? "" : nonNull(item.getUmId());
    }

    public String getEmplid() {
        LoginItem item = getLoginItem();
        return item == null ? "" : nonNull(item.getEmplid());
    }

    public String getUserName() {
        LoginItem item = getLoginItem();
        return item == null ? "" : nonNull(item.getUserName());
    }

    public String getTel() {
        LoginItem item = getLoginItem();
        return item == null ? "" : nonNull(item.getTel());
    }

    public int getUserType() {
        LoginItem item = getLoginItem();
        return item == null ? 0 : item.getUserType();
    }

    /** The session token sent as X-HRX-SESSION: the access token of the login item. */
    public String getPaFa5Session() {
        LoginItem item = getLoginItem();
        return item == null ? "" : nonNull(item.getAccessToken());
    }

    public String getRefreshToken() {
        LoginItem item = getLoginItem();
        return item == null ? "" : nonNull(item.getRefreshToken());
    }

    public long getAccessTokenCreateTime() {
        LoginItem item = getLoginItem();
        return item == null ? 0L : item.getAccessTokenCreateTime();
    }

    public long getAccessTokenExpireTime() {
        LoginItem item = getLoginItem();
        return item == null ? 0L : item.getAccessTokenExpireTime();
    }

    /** "umLoginWay" or "phoneLoginWay": how the user signed in last. */
    public void saveLoginWay(String way) {
        sp().edit().putString(KEY_WAY, way).commit();
    }

    public String getLoginWay() {
        return sp().getString(KEY_WAY, null);
    }

    public void saveOldUm(String um) {
        sp().edit().putString(KEY_OLD_UM, um).commit();
    }

    public String getOldUm() {
        return sp().getString(KEY_OLD_UM, "");
    }

    public void saveOldPhone(String phone) {
        sp().edit().putString(KEY_OLD_PHONE, phone).commit();
    }

    public String getOldPhone() {
        return sp().getString(KEY_OLD_PHONE, "");
    }

    /** The country code, its name and the phone number of a foreign-phone login. */
    public void saveNationLoginInfo(String nationCode, String nationName, String phone) {
        sp().edit().putString(KEY_NATION_CODE, nationCode).putString(KEY_NATION_NAME, nationName)
                .putString(KEY_NATION_PHONE, phone).commit();
    }

    public SysConfigBean getSysConfigBean() {
        return sysConfigBean;
    }

    public void setSysConfigBean(SysConfigBean sysConfigBean) {
        this.sysConfigBean = sysConfigBean;
    }

    public ResponseNativeUpgradeBean getNativeVersionInfo() {
        return nativeVersionInfo;
    }

    public void setNativeVersionInfo(ResponseNativeUpgradeBean nativeVersionInfo) {
        this.nativeVersionInfo = nativeVersionInfo;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
