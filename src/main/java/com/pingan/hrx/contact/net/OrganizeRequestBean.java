package com.pingan.hrx.contact.net;

import com.pingan.hrx.commons.http.entity.AresContent;

/** Whose reporting line to load: the given UM id, or the signed-in user's own when none is set. */
public class OrganizeRequestBean {
    private AresContent aresContent;
    private String umId;

    public void setAresContent(AresContent aresContent) {
        this.aresContent = aresContent;
    }

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }
}
