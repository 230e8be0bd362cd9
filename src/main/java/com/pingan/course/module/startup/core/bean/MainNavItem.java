package com.pingan.course.module.startup.core.bean;

/** A bottom tab the server configures for the main screen: its nav id, title and icons. */
public class MainNavItem implements java.io.Serializable {
    private String navId;
    private String navName;
    private String iconUrl;
    private String selectedIconUrl;
    private int sort;

    public String getNavId() {
        return navId;
    }

    public String getNavName() {
        return navName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    public int getSort() {
        return sort;
    }
}
