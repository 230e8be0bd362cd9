/*
 * Reports a login, logout or kick as a fixed type, and the is-methods compare that type to the
 * constants. loginType is set separately, and isAutoLogin passes it to LoginController for the
 * decision.
 */
package com.pingan.component.event;

import com.pingan.component.data.account.LoginController;

/**
 * 登陆 Event通知
 *
 */

public class LoginEvent extends ComponentEvent {

    /**
     * 登陆
     */
    public static final int LOGIN = 0;

    /**
     * 登出
     */
    public static final int LOGOUT = 1;

    /**
     * 被踢下线
     */
    public static final int KICKED = 2;

    private final int type;

    /**
     * Is 0 unless setLoginType is called, and isAutoLogin passes that value on as it is.
     */
    private int loginType;

    public LoginEvent(int type) {
        this.type = type;
    }

    public boolean isLogin() {
        return type == LOGIN;
    }

    public boolean isLogout() {
        return LOGOUT == type;
    }

    public boolean isKicked() {
        return KICKED == type;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean isAutoLogin() {
        return LoginController.isAutoLogin(loginType);
    }
}
