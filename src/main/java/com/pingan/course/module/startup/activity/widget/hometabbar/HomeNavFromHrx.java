package com.pingan.course.module.startup.activity.widget.hometabbar;

/** The page the host (hrx) asks the learning app to show when it opens it (BridgeTypeUtil.sToXjlTabType). */
public enum HomeNavFromHrx {
    HOME("home"),
    LEARN_CENTER("learnCenter"),
    MY("my"),
    TEAM("team");

    public final String name;

    HomeNavFromHrx(String name) {
        this.name = name;
    }
}
