package com.pingan.hrx.commons.crash;

/**
 * One crash report as CrashProcessor writes it: the device and app the crash happened on, and the
 * stack trace.
 */
public class CrashBugRequest {
    private String androidOsVersion;
    private String appVersion;
    private String cpuABI;
    private String vendor;
    private String model;
    private String exStackInfo;

    public void setAndroidOsVersion(String androidOsVersion) {
        this.androidOsVersion = androidOsVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCpuABI(String cpuABI) {
        this.cpuABI = cpuABI;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setExStackInfo(String exStackInfo) {
        this.exStackInfo = exStackInfo;
    }
}
