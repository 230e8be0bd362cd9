/*
 * Groups cached app settings into three singleton managers reached through static getters.
 * ConfigManager and AccountManager read and write one shared preference file through sp() on every
 * call, so their values outlive the process. SupportManager keeps its count in memory only.
 * ConfigManager also caches the home id in a field and loads it from the file on the first read.
 */
package com.pingan.course.module.datacache;

import com.blankj.utilcode.util.SPUtils;

/**
 * Cached settings of the learning app, kept in its own preference file: the config (home page id,
 * skin, H5 version, live gift list), the account (user name, picture, agent flag) and support
 * counters (unread messages).
 */
public class SystemManager {
    private static final String SP_NAME = "xjl_system";

    /**
     * Created when the class loads, and each getter returns that same instance.
     */
    private static final ConfigManager sConfigManager = new ConfigManager();
    private static final AccountManager sAccountManager = new AccountManager();
    private static final SupportManager sSupportManager = new SupportManager();

    public static ConfigManager getConfigManager() {
        return sConfigManager;
    }

    public static AccountManager getAccountManager() {
        return sAccountManager;
    }

    public static SupportManager getSupportManager() {
        return sSupportManager;
    }

    /**
     * Looks up the named preference store on each call instead of holding a reference to it.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    public static class ConfigManager {
        private static final String KEY_HOME_ID = "home_id";
        private static final String KEY_SKIN_ID = "skin_id";
        private static final String KEY_BORDER_COLOR = "border_color";
        private static final String KEY_LOCAL_VERSION = "h5_local_version";
        private static final String KEY_GIFT = "gift_data_";

        /**
         * Memory copy of the home id. null means it has not been loaded, so the next read goes to
         * the file.
         */
        private String homeId;

        /** The home page id in use; one not saved lasts only while the process runs. */
        public String getHomeId() {
            // When nothing is stored, "" is cached, and later reads skip the file until
            // clearHomeId runs.
            if (homeId == null) {
                homeId = sp().getString(KEY_HOME_ID, "");
            }
            return homeId;
        }

        /**
         * With save false only the memory copy changes, so after a restart getHomeId returns the
         * last saved value.
         */
        public void setHomeId(String homeId, boolean save) {
            this.homeId = homeId;
            if (save) {
                sp().put(KEY_HOME_ID, homeId);
            }
        }

        /**
         * Clears both copies, so the next getHomeId reads "" from the now empty key.
         */
        public void clearHomeId() {
            homeId = null;
            sp().remove(KEY_HOME_ID);
        }

        public int getSkinId() {
            return sp().getInt(KEY_SKIN_ID, 0);
        }

        public void setSkinId(int skinId) {
            sp().put(KEY_SKIN_ID, skinId);
        }

        /**
         * Read only here, giving 0 when nothing is stored.
         */
        public int getBorderColor() {
            return sp().getInt(KEY_BORDER_COLOR, 0);
        }

        /** App version whose bundled H5 package was last unpacked; null before the first time. */
        public String getLocalVersion() {
            return sp().getString(KEY_LOCAL_VERSION, null);
        }

        public void setLocalVersion(String version) {
            sp().put(KEY_LOCAL_VERSION, version);
        }

        public void saveGiftData(String umid, String giftData) {
            // Without a umid the gift data is dropped rather than stored under the bare prefix.
            if (umid == null || umid.isEmpty()) {
                return;
            }
            // Keyed per user: umid abc gives the key gift_data_abc.
            sp().put(KEY_GIFT + umid, giftData);
        }

        public String getGiftData(String umid) {
            return sp().getString(KEY_GIFT + umid, "");
        }
    }

    public static class AccountManager {
        private static final String KEY_USER_NAME = "user_name";
        private static final String KEY_PASSWORD = "password";
        private static final String KEY_AGENT = "life_insurance_agent";

        public String getUserName() {
            return sp().getString(KEY_USER_NAME, "");
        }

        public void setUserName(String userName) {
            sp().put(KEY_USER_NAME, userName);
        }

        /** The stored picture (avatar) link; callers keep it under this key. */
        public String getPassword() {
            return sp().getString(KEY_PASSWORD, "");
        }

        public void setPassword(String password) {
            sp().put(KEY_PASSWORD, password);
        }

        public String getLifeInsuranceAgent() {
            return sp().getString(KEY_AGENT, "");
        }

        public void setLifeInsuranceAgent(String agent) {
            sp().put(KEY_AGENT, agent);
        }
    }

    public static class SupportManager {
        /**
         * Kept in memory only. It starts at 0 in each process and is never written to the
         * preference file.
         */
        private int messageCount;

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }
    }
}
