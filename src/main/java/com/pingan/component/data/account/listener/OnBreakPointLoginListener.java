/*
 * Outcome of a login resumed for a pending action (breakpoint login).
 */
package com.pingan.component.data.account.listener;

import com.pingan.component.data.account.LoginEntity;

public interface OnBreakPointLoginListener {

    void onLoginSuccess(LoginEntity data);

    void onLoginFail(int errCode);
}
