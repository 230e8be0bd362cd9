package com.pingan.hrx.hrhome.bean.net;

/** Body of the login-code request: the learning app's id and the user's umid. */
public class GetCodeBean {
    private String appID;
    private String umId;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }
}
