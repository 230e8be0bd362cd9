package com.pingan.hrx.commons.bean;

/** A page's request to pick from a directory (e.g. the city list), by directory id. */
public class SelectCityBean {
    private int directoryId;

    public int getDirectoryId() {
        return directoryId;
    }
}
