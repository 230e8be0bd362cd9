/*
 * Holds an appID and umId pair. Both start as empty strings, so the getters return "" rather than
 * null until a setter is called.
 */
package com.pingan.hrx.commons.bean;

public class GetCodeBean {
    private String appID = "";
    private String umId = "";

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
