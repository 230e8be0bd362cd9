/*
 * Routes of the learning app's login. breakPointLogin resumes an action that needed a learning
 * app login: it signs the host's current user in silently (BreakPointLoginApi) and tells
 * the listener the login, or the reason it failed (the server's code, or ERROR_NETWORK).
 * gotoDefaultLogin opens the login screen.
 */
package com.pingan.module.account.helper;

import android.app.Activity;
import android.content.Intent;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.listener.OnBreakPointLoginListener;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.module.account.api.BreakPointLoginApi;

import io.reactivex.Flowable;

public class LoginRouteHelper {

    public static final int ERROR_NETWORK = -1;

    public static void breakPointLogin(Activity activity, String code, final OnBreakPointLoginListener listener) {
        // Built when subscribed, so a request that cannot be built also ends in onLoginFail.
        XJLApiExecutor.execute(Flowable.defer(() -> new BreakPointLoginApi(code).build()), new XJLApiSubscriber<GenericResp<LoginEntity>>() {
            @Override
            public void onNext(GenericResp<LoginEntity> resp) {
                if (resp.isSuccess() && resp.getBody() != null && resp.getBody().isLoginSuccess()) {
                    listener.onLoginSuccess(resp.getBody());
                } else {
                    listener.onLoginFail(resp.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onLoginFail(ERROR_NETWORK);
            }
        }, activity);
    }

    /**
     * Opens the default login screen (LoginActivity); clearTop drops the screens above an open
     * one, finish closes the calling screen.
     */
    public static void gotoDefaultLogin(Activity activity, boolean clearTop, boolean finish) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
