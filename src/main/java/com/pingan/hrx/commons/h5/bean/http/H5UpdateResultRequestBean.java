/*
 * Body of the upgrade-result report: which module, from which inner version to which, and how it
 * ended.
 */
package com.pingan.hrx.commons.h5.bean.http;

/**
 * Every field is a String, even the inner versions that the version beans hold as int, so a caller
 * must convert them before setting them. Unset fields stay null, and a default Gson serialization
 * leaves them out.
 */
public class H5UpdateResultRequestBean {
    private String currentInnerVersion;
    private String modulePath;
    private String oldInnerVersion;
    private String osType;
    private String resultInfo;
    private String resultStatus;

    public void setCurrentInnerVersion(String currentInnerVersion) {
        this.currentInnerVersion = currentInnerVersion;
    }

    public void setModulePath(String modulePath) {
        this.modulePath = modulePath;
    }

    public void setOldInnerVersion(String oldInnerVersion) {
        this.oldInnerVersion = oldInnerVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
