/*
 * The learning app's AccountComponent (registered in Components when the build is not the SDK):
 * the signed-in user's data, the login screens, the start-up login check, the privacy terms and the
 * login with a token handed over by a web page.
 */
package com.pingan.module.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginController;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.LoginItem;
import com.pingan.component.data.account.listener.OnBreakPointLoginListener;
import com.pingan.component.data.account.listener.OnLoginListener;
import com.pingan.component.event.ComponentEvent;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.module.account.helper.LoginRouteHelper;

public class AccountComponentImpl implements AccountComponent {

    @Override
    public void handleEvent(ComponentEvent event) {
    }

    @Override
    public LoginBusiness getLoginInfo() {
        return LoginBusiness.getInstance();
    }

    @Override
    public LoginItem getUserInfo() {
        return LoginBusiness.getInstance().getLoginItem();
    }

    /**
     * Opens the login screen; clearTask makes it the only screen of a new task.
     */
    @Override
    public void gotoLogin(Context context, boolean clearTask) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A guest who wants something that needs an account is sent to the login screen; true then.
     */
    @Override
    public boolean guestToLogin(Context context) {
        if (LoginBusiness.getInstance().isGuestLogin()) {
            gotoLogin(context, false);
            return true;
        }
        return false;
    }

    /**
     * The start-up check: a stored session counts as a completed login (its identities are the
     * stored ones); without one the listener learns that a login is needed.
     */
    @Override
    public void loadingLogin(Activity activity, OnLoginListener listener) {
        LoginBusiness business = LoginBusiness.getInstance();
        if (!business.hasLogin()) {
            listener.onLoginFail(new IllegalStateException("no stored session"));
            return;
        }
        Gson gson = new Gson();
        JsonObject stored = gson.toJsonTree(business.getLoginItem()).getAsJsonObject();
        stored.addProperty("bodyCode", LoginEntity.BODY_CODE_SUCCESS);
        listener.onLoginSuccess(gson.fromJson(stored, LoginEntity.class));
    }

    /**
     * Asks the user to accept the privacy terms; refusing closes the screen.
     */
    @Override
    public void showPrivacyProtocolDialog(final Activity activity) {
        final XJLDialog[] dialog = new XJLDialog[1];
        dialog[0] = XJLDialog.newStandardBuilder(activity)
                .content(R.string.account_privacy_protocol_content)
                .negativeText(R.string.account_privacy_protocol_disagree)
                .positiveText(R.string.account_privacy_protocol_agree)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        LoginController.saveLoginAgreePrivacy(true);
                        dialog[0].dismiss();
                    }
                })
                .onNegative(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        LoginController.saveLoginAgreePrivacy(false);
                        dialog[0].dismiss();
                        activity.finish();
                    }
                })
                .build();
        dialog[0].show();
    }

    /**
     * Signs in with a token handed over by a web login page; a refused token leads to the login
     * screen.
     */
    @Override
    public void tokenToLogin(final Activity activity, String token) {
        LoginRouteHelper.breakPointLogin(activity, token, new OnBreakPointLoginListener() {
            @Override
            public void onLoginSuccess(LoginEntity data) {
                LoginBusiness.getInstance().saveLoginItem(data);
                activity.finish();
            }

            @Override
            public void onLoginFail(int errCode) {
                gotoLogin(activity, false);
            }
        });
    }
}
