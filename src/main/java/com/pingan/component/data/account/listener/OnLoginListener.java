/*
 * Outcome of AccountComponent.loadingLogin: success, failure, or a login that still needs the
 * user to bind a company identity.
 */
package com.pingan.component.data.account.listener;

import com.pingan.component.data.account.LoginEntity;

public interface OnLoginListener {

    void onLoginSuccess(LoginEntity loginEntity);

    void onLoginFail(Throwable throwable);

    void onIdentityBind(LoginEntity loginEntity);
}
