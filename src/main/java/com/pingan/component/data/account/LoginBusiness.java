/*
 * Holds the learning app's signed-in account: the LoginItem (kept as JSON in its own
 * SharedPreferences file so it survives restarts), the current user id, the login status and the
 * organisation paths of the user. Getters read the stored item and give "" where a value is
 * missing.
 */
package com.pingan.component.data.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

public class LoginBusiness {
    /**
     * Name of the SharedPreferences file that holds the keys below; renaming the file or a key
     * makes accounts already stored on a device unreadable.
     */
    private static final String PREF_NAME = "xjl_login_business";
    private static final String KEY_LOGIN_ITEM = "login_item";
    private static final String KEY_UMID = "umid";
    private static final String KEY_LOGIN_STATUS = "login_status";

    /** Login status written at logout. */
    public static final int STATUS_LOGOUT = 3;

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands another
     * thread a half-built instance.
     */
    private static volatile LoginBusiness sInstance;

    /**
     * This is never null after construction, because the constructor and saveLoginItem both put an
     * empty LoginItem in place of null, so the getters call it without checks.
     */
    private LoginItem loginItem;
    /**
     * A null here means "not set", and getUmid then falls back to the stored item's id.
     */
    private String umid;
    private int loginStatus;
    /**
     * These four organisation paths live only in memory and are never written to preferences, so
     * they are null after a restart and their getters can return null rather than "".
     */
    private String allFullPath;
    private String allFullPathCn;
    private String allPostId;
    private String allPostName;

    private LoginBusiness() {
        SharedPreferences sp = prefs();
        String json = sp.getString(KEY_LOGIN_ITEM, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed stored JSON is caught and treated like no stored account, so the step
                // below starts from an empty item instead of failing.
                loginItem = new Gson().fromJson(json, LoginItem.class);
            } catch (Exception e) {
                loginItem = null;
            }
        }
        if (loginItem == null) {
            loginItem = new LoginItem();
        }
        umid = sp.getString(KEY_UMID, null);
        // If no status was ever stored, it reads as 0, which is not STATUS_LOGOUT.
        loginStatus = sp.getInt(KEY_LOGIN_STATUS, 0);
    }

    /**
     * The first call reads preferences on the calling thread; later calls return the same instance
     * without locking.
     */
    public static LoginBusiness getInstance() {
        if (sInstance == null) {
            synchronized (LoginBusiness.class) {
                if (sInstance == null) {
                    sInstance = new LoginBusiness();
                }
            }
        }
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    /** Stores the item as the current account; its user id becomes the current user id. */
    public synchronized void saveLoginItem(LoginItem item) {
        // The id is only replaced when the item carries a non-empty one, so saving an item without
        // an id keeps the previous current user id.
        loginItem = item == null ? new LoginItem() : item;
        if (!TextUtils.isEmpty(loginItem.getUmId())) {
            umid = loginItem.getUmId();
        }
        // apply() writes asynchronously in one commit, and the in-memory fields are already
        // updated before the disk write ends.
        prefs().edit().putString(KEY_LOGIN_ITEM, new Gson().toJson(loginItem)).putString(KEY_UMID, umid).apply();
    }

    /** Records the company, organisation and post the user has just bound. */
    public void updateLoginItem(String enterpriseId, String enterpriseName, String orgName, String postName, String orgId) {
        // This changes the current item in place and then persists it through saveLoginItem.
        loginItem.setBoundCompanyId(enterpriseId);
        loginItem.setBoundCompanyName(enterpriseName);
        loginItem.setBoundOrganizationName(orgName);
        loginItem.setPostName(postName);
        loginItem.setBoundOrganizationId(orgId);
        saveLoginItem(loginItem);
    }

    public void clearSid() {
        // Only the session id is dropped; the user id and the status stay, so hasLogin is
        // unaffected.
        loginItem.setsId(null);
        saveLoginItem(loginItem);
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
        prefs().edit().putInt(KEY_LOGIN_STATUS, loginStatus).apply();
    }

    public boolean hasLogin() {
        // Example: an id of "u1" with status 3 gives false, and an empty id gives false whatever
        // the status.
        return !TextUtils.isEmpty(getUmid()) && loginStatus != STATUS_LOGOUT;
    }

    /** The current user id: the one set last, else the stored account's. */
    public String getUmid() {
        // A non-null empty umid returns "" even when the stored item has an id; setUmid(null)
        // brings the fallback back.
        if (umid != null) {
            return umid;
        }
        return nonNull(loginItem.getUmId());
    }

    public void setUmid(String umid) {
        this.umid = umid;
        // Passing null removes the key, so after a restart the stored item's id is used.
        prefs().edit().putString(KEY_UMID, umid).apply();
    }

    /** The user id of the stored account, whatever setUmid changed. */
    public String getLoginUmid() {
        return nonNull(loginItem.getUmId());
    }

    public String getSid() {
        return nonNull(loginItem.getsId());
    }

    public String getCompanyId() {
        return nonNull(loginItem.getCompanyId());
    }

    public String getBoundCompanyId() {
        return nonNull(loginItem.getBoundCompanyId());
    }

    public String getBoundMobile() {
        return nonNull(loginItem.getBoundMobile());
    }

    public String getEmplId() {
        return nonNull(loginItem.getEmpId());
    }

    public String getSex() {
        return nonNull(loginItem.getSex());
    }

    public String getTel() {
        return nonNull(loginItem.getTel());
    }

    /** The phone number with a leading area code ("+86", "86-", "0086 " ...) taken off. */
    public String getTelWithoutAreaCode() {
        String tel = getTel().trim();
        String code = loginItem.getPhoneCode();
        if (!TextUtils.isEmpty(code)) {
            // The prefixes are tried in this order so that "+86" takes the plus along with the
            // code; the length guard keeps short numbers that only happen to start with the code.
            // Example: with code "86", "+86 13800000000" has 15 characters, which is more than 3 +
            // 6, so it becomes " 13800000000" and then "13800000000"; "8612345" has only 7
            // characters and is kept.
            for (String prefix : new String[]{"+" + code, "00" + code, code}) {
                if (tel.startsWith(prefix) && tel.length() > prefix.length() + 6) {
                    tel = tel.substring(prefix.length());
                    break;
                }
            }
        }
        // This also strips separators left after the prefix, and it runs when no code is set.
        while (tel.startsWith("-") || tel.startsWith(" ")) {
            tel = tel.substring(1);
        }
        return tel;
    }

    public String getUserName() {
        return nonNull(loginItem.getUserName());
    }

    public String getUserPhoto() {
        return nonNull(loginItem.getUserPhoto());
    }

    public boolean isGuestLogin() {
        // Guest status depends only on the user id, not on loginStatus.
        return TextUtils.isEmpty(getUmid());
    }

    /** Bound to the group's own company (not a tenant). */
    public boolean isPingAn() {
        // This delegates to a shared utility and does not read the stored item.
        return com.pingan.jar.utils.Utils.isPingAn();
    }

    public boolean isInsuranceAgent() {
        return loginItem.isLifeInsuranceAgent();
    }

    public String getAllFullPath() {
        return allFullPath;
    }

    public void setAllFullPath(String allFullPath) {
        this.allFullPath = allFullPath;
    }

    public String getAllFullPathCn() {
        return allFullPathCn;
    }

    public void setAllFullPathCn(String allFullPathCn) {
        this.allFullPathCn = allFullPathCn;
    }

    public String getAllPostId() {
        return allPostId;
    }

    public void setAllPostId(String allPostId) {
        this.allPostId = allPostId;
    }

    public String getAllPostName() {
        return allPostName;
    }

    public void setAllPostName(String allPostName) {
        this.allPostName = allPostName;
    }
}
