/*
 * Keeps H5 module metadata in two preference files, reached through SPUtils. h5_save_update holds
 * each installed module's version and md5 as a small JSON string keyed by module name, plus the
 * file md5. h5_update holds server-side module info objects and the app download URL. A lazily
 * created singleton gives readers that return 0 or an empty string when a module has no entry or
 * its JSON cannot be read, and writers that overwrite per key. It also holds endpoint paths and
 * the static stamp used for selfEntry checks.
 */
package com.pingan.hrx.commons.h5;

import android.text.TextUtils;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.bean.H5VersionBean;
import com.pingan.hrx.commons.h5.bean.UpdateVersionInfo;
import com.pingan.hrx.commons.tools.FileUtil;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.SPUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class H5UpdateUtils {
    private static final String TAG = H5UpdateUtils.class.getSimpleName();
    public static final String SP_SAVE_NAME = "h5_save_update";
    public static final String SP_NAME = "h5_update";
    private static H5UpdateUtils instance;
    public static final String KEY_FILEMD5 = "filemd5";
    public static final String H5MODULENAME_CANDIDATE = "candidate";
    public static final String H5MODULENAME_SELFENTRY = "selfEntry";

    public static final String H5UpdateUrl = "app/clientapi/moduleVersion/getModuleUpgradeVersion.do";
    public static final String H5ModuleInfoUrl = "app/home/h5/version.do";
    public static final String ConfigUrl = "app/config/getConfig.do";
    public static final String H5UpdateResultUrl = "app/clientapi/moduleVersion/sendModUpgradeVerResult.do";

    public static final String unreadCount = "app/cooperation/unreadCount.do ";
    public static final String getMsgTypeCount = "hbp-general-mobile/message/rawItem/getAppMsgCount.do";

    public static String KEY_PUSH_MESSAGE;

    public static int SELF_ENTRY_CHECK_MINUTES = 10;
    /**
     * Millisecond stamp written by H5UpdateManager each time a selfEntry check ends without
     * starting a download; it stays 0 until then.
     */
    public static long SELF_ENTRY_LAST_CHECK_TIME;

    public static final String callNativeNum = "app/clientapi/h5Module/callNative.do";

    private Map<String, Integer> versionMap = new HashMap<>();
    /**
     * Serialises the two writers of the h5_update file, saveSingleH5ModuleInfo and
     * saveAllH5ModuleInfo; the readers do not take it.
     */
    private Lock updateLock = new ReentrantLock();

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static H5UpdateUtils getInstance() {
        if (instance == null) {
            instance = new H5UpdateUtils();
        }
        return instance;
    }

    private H5UpdateUtils() {
    }


    /**
     * Seeds h5_save_update from the versions.json bundled in assets, storing each top-level key
     * with an int value. A non-integer value or an unreadable file stops the loop at that point,
     * and entries already written are kept.
     */
    public void initH5ModuleVersionforAsset() {
        String versionsJson = FileUtil.readAssetsTxt(HrxApplication.getInstance().getApplicationContext(), "versions.json");
        LogUtils.i(TAG, "versionsJson is:" + versionsJson);
        try {
            JSONObject jsObject = new JSONObject(versionsJson);
            Iterator it = jsObject.keys();
            String keyString;
            SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
            while (it.hasNext()) {
                keyString = (String) it.next();
                int valueString = jsObject.getInt(keyString);
                spUtils.putInt(keyString, valueString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds h5_save_update from the versions.json in the native H5 directory, but stores each
     * value as a string. getString turns a nested object into its JSON text, which is the form the
     * getSingleH5Module readers parse. An empty or missing file leaves the store unchanged.
     */
    public void initH5ModuleVersion() {
        String versionsJson = FileUtil.readToString(H5Constants.getNativeH5FileDirectory() + "versions.json");
        LogUtils.i(TAG, "versionsJson is:" + versionsJson);
        if (!TextUtils.isEmpty(versionsJson)) {
            try {
                JSONObject jsObject = new JSONObject(versionsJson);
                Iterator it = jsObject.keys();
                String keyString;
                SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
                while (it.hasNext()) {
                    keyString = (String) it.next();
                    String valueString = jsObject.getString(keyString);
                    spUtils.putString(keyString, valueString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateFileMd5(String md5) {
        SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
        spUtils.putString(KEY_FILEMD5, md5);
    }

    public String getFileMd5() {
        SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
        return spUtils.getString(KEY_FILEMD5, "");
    }


    /**
     * Reads the module's JSON string and parses its version field. A missing entry, bad JSON, a
     * missing field or a non-numeric version all fall back to 0, and that 0 is what the server
     * receives as the local version. For example, a stored value with version "12" yields 12.
     */
    public int getSingleH5ModuleVersion(String moduleName) {
        int version = 0;
        try {
            SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
            String value = spUtils.getString(moduleName, "");
            if (!TextUtils.isEmpty(value)) {
                JSONObject jsonObject = new JSONObject(value);
                version = Integer.parseInt(jsonObject.getString("version"));
            }
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * Same lookup for the md5 field, returning an empty string on any failure.
     */
    public String getSingleH5ModuleMd5(String moduleName) {
        String md5 = "";
        try {
            SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
            String value = spUtils.getString(moduleName, "");
            if (!TextUtils.isEmpty(value)) {
                JSONObject jsonObject = new JSONObject(value);
                md5 = jsonObject.getString("md5");
            }
        } catch (Exception e) {
        }
        return md5;
    }

    /**
     * Same lookup for the nativeBridgeVersion field. Entries written by saveSingleH5Version carry
     * no such field, so for them this returns an empty string.
     */
    public String getSingleH5ModulenNtiveBridgeVersion(String moduleName) {
        LogToFile.i("hrx", "webview getSingleH5ModulenNtiveBridgeVersion====:" + moduleName);
        String version = "";
        try {
            SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
            String value = spUtils.getString(moduleName, "");
            LogToFile.i("hrx", "webview getSingleH5ModulenNtiveBridgeVersion====:" + value);
            if (!TextUtils.isEmpty(value)) {
                JSONObject jsonObject = new JSONObject(value);
                LogToFile.i("hrx", "webview getSingleH5ModulenNtiveBridgeVersion====:" + jsonObject);
                version = jsonObject.getString("nativeBridgeVersion");
            }
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * A version of -1 or an empty md5 leaves the existing record in place. The version is stored
     * as a string inside the JSON, matching how getSingleH5ModuleVersion parses it back.
     */
    public void saveSingleH5Version(String moduleName, int version, String md5) {
        if (version == -1 || TextUtils.isEmpty(md5)) return;
        SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
        JSONObject jsonObject = new JSONObject();
        String value = "";
        try {
            jsonObject.put("version", String.valueOf(version));
            jsonObject.put("md5", md5);
            value = jsonObject.toString();
        } catch (JSONException e) {
        }
        if (!TextUtils.isEmpty(value))
            spUtils.putString(moduleName, value);
    }

    /**
     * 保存H5模块模块信息
     */
    public void saveSingleH5ModuleInfo(String moduleName, UpdateVersionInfo info) {
        updateLock.lock();
        SPUtils spUtils = new SPUtils(SP_NAME, HrxApplication.getInstance().getApplicationContext
                ());
        // The key is moduleName plus _info in h5_update, which is the key
        // getSingleH5ModuleInfoByModuleName reads back.
        spUtils.setObject(moduleName + "_info", info);
        updateLock.unlock();
    }

    /**
     * 根据名字获取H5模块信息
     */

    public UpdateVersionInfo getSingleH5ModuleInfoByModuleName(String moduleName) {
        SPUtils spUtils = new SPUtils(SP_NAME, HrxApplication.getInstance().getApplicationContext
                ());
        UpdateVersionInfo info = (UpdateVersionInfo) spUtils.getObject(moduleName + "_info",
                UpdateVersionInfo.class);
        return info;
    }

    public String getAppDownloadUrl() {
        SPUtils spUtils = new SPUtils(SP_NAME, HrxApplication.getInstance().getApplicationContext
                ());
        return spUtils.getString("appDownloadUrl");
    }

    /**
     * 保存所有的H5模块信息
     */
    public void saveAllH5ModuleInfo(Map<String, H5VersionBean> allH5Version, String downloadUrl) {
        // Writes the download URL and the whole module map while holding the lock.
        // SPUtils.putObjectMapForH5 decides how each module is keyed, and
        // getSingleH5ModuleVersionBean reads moduleName plus _version.
        updateLock.lock();
        LogUtils.i("H5UpdateManager saveAllH5ModuleInfo：" + allH5Version);
        SPUtils spUtils = new SPUtils(SP_NAME, HrxApplication.getInstance().getApplicationContext
                ());
        spUtils.putString("appDownloadUrl", downloadUrl);
        LogToFile.i("hrx","webview saveAllH5ModuleInfo====:"+allH5Version);
        spUtils.putObjectMapForH5(allH5Version,H5VersionBean.class);
        updateLock.unlock();
    }

    public H5VersionBean getSingleH5ModuleVersionBean(String moduleName) {
        SPUtils spUtils = new SPUtils(SP_NAME, HrxApplication.getInstance().getApplicationContext());
        H5VersionBean bean = (H5VersionBean) spUtils.getObject(moduleName + "_version",
                H5VersionBean.class);
        return bean;
    }

    /**
     * Empties h5_save_update entirely, including the file md5, so afterwards every module reads as
     * version 0 with an empty md5.
     */
    public void clearAllH5Version() {
        SPUtils spUtils = new SPUtils(SP_SAVE_NAME, HrxApplication.getInstance().getApplicationContext());
        spUtils.clear();
    }

    public String getH5ModuleNames(){
        SPUtils spUtils = new SPUtils(SP_NAME, HrxApplication.getInstance().getApplicationContext
                ());
        // SPUtils.putObjectMapForH5 writes the h5moduleNames key with the module map.
        return spUtils.getString("h5moduleNames");
    }

}
