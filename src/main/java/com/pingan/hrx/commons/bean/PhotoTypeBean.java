package com.pingan.hrx.commons.bean;

import java.io.Serializable;

/** What a page asks a photo for: the business alias (e.g. "marriageHoliday") and the page type number. */
public class PhotoTypeBean implements Serializable {
    private String alias;
    private int type;

    public String getAlias() {
        return alias;
    }

    public int getType() {
        return type;
    }
}
