/*
 * Carries one app startup stage as an int type, and the three is-methods each compare that type to
 * one constant.
 */
package com.pingan.component.event;

/**
 * Component 启动 Event通知.
 *
 */

public class AppStateEvent extends ComponentEvent {

    /**
     * 程序启动
     */
    public static final int APP_OPEN = 0;

    /**
     * loading显示
     */
    public static final int LOADING_OPEN = 1;

    /**
     * 首页显示
     */
    public static final int HOME_OPEN = 2;

    private final int type;

    /**
     * Accepts any int, and a value outside 0 to 2 makes all three checks return false.
     */
    public AppStateEvent(int type) {
        this.type = type;
    }

    public boolean isAppOpen() {
        return type == APP_OPEN;
    }

    public boolean isLoadingOpen() {
        return LOADING_OPEN == type;
    }

    public boolean isHomeOpen() {
        return HOME_OPEN == type;
    }


}
