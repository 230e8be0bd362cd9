/*
 * Plain getter-and-setter holder for the payload of UpdateService.Config. It carries H5 module
 * versions keyed by string, system settings, native upgrade details, an app download address and a
 * string-to-string map named jsAuthMap.
 */
package com.pingan.hrx.commons.h5.bean;

import com.pingan.hrx.commons.h5.bean.http.SysConfigBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;

import java.util.Map;

public class ConfigBean {

    /**
     * The map getters return the stored maps themselves, not copies, so changes made through them
     * alter this bean.
     */
    private Map<String, H5VersionBean> allH5Version;
    private SysConfigBean sysConfig;
    private ResponseNativeUpgradeBean nativeVersionInfo;
    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String appDownloadUrl;
    private Map<String, String> jsAuthMap;

    public ResponseNativeUpgradeBean getNativeVersionInfo() {
        return nativeVersionInfo;
    }

    public void setNativeVersionInfo(ResponseNativeUpgradeBean nativeVersionInfo) {
        this.nativeVersionInfo = nativeVersionInfo;
    }

    public SysConfigBean getSysConfig() {
        return sysConfig;
    }

    public void setSysConfig(SysConfigBean sysConfig) {
        this.sysConfig = sysConfig;
    }

    public Map<String, H5VersionBean> getAllH5Version() {
        return allH5Version;
    }

    public void setAllH5Version(Map<String, H5VersionBean> allH5Version) {
        this.allH5Version = allH5Version;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public Map<String, String> getJsAuthMap() {
        return jsAuthMap;
    }

    public void setJsAuthMap(Map<String, String> jsAuthMap) {
        this.jsAuthMap = jsAuthMap;
    }
}
