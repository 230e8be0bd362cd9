package com.pingan.course.module.startup.activity.widget.hometabbar;

/** The main screen's pages; navId is the id the server, jump_to extras and tracking use. */
public enum HomeNavType {
    HOME("1"),
    LEARN_BAR("2"),
    SHORT_VIDEO("3"),
    MY("4"),
    LEARN_CENTER("5"),
    NEW_MY("6");

    public final String navId;

    HomeNavType(String navId) {
        this.navId = navId;
    }

    /** The type with that nav id, or null when there is none. */
    public static HomeNavType getTypeById(String navId) {
        for (HomeNavType type : values()) {
            if (type.navId.equals(navId)) {
                return type;
            }
        }
        return null;
    }
}
