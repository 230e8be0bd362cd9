/*
 * The learning app's account: the signed-in user's data and the login screens.
 */
package com.pingan.component;

import android.app.Activity;
import android.content.Context;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.component.data.account.listener.OnLoginListener;

public interface AccountComponent extends IComponent {

    LoginBusiness getLoginInfo();

    LoginItem getUserInfo();

    void gotoLogin(Context context, boolean clearTask);

    /** A guest is sent to the login screen; true when that happened (the caller stops there). */
    boolean guestToLogin(Context context);

    void loadingLogin(Activity activity, OnLoginListener listener);

    void showPrivacyProtocolDialog(Activity activity);

    void tokenToLogin(Activity activity, String token);
}
