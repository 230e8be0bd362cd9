package com.pingan.privacy;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.LoginService;
import com.pingan.hrx.arouter.PrivacyService;
import com.pingan.hrx.commons.EventBusMessage.InitializationEvent;
import com.pingan.hrx.commons.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The privacy provider: shows the policy and records the consent. Agreeing stores
 * privacy_login=true in the "privacy" store and posts an InitializationEvent, on which the
 * loading screen loads the deferred SDKs. isForce is the first-run mode: the dialog can't be
 * cancelled, and disagreeing leaves the app. Otherwise (from the privacy links) it can be closed.
 */
@Route(path = PrivacyService.ROUTER_PATH)
public class PrivacyServiceImpl implements PrivacyService {

    private PrivacyDialog dialog;
    private Activity dialogActivity;

    @Override
    public void showPrivacyDialog(boolean isForce, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Focus changes ask again while the dialog is up: one dialog at a time.
        if (dialog != null && dialog.isShowing() && dialogActivity == activity) {
            return;
        }
        dialogActivity = activity;
        dialog = new PrivacyDialog(activity, isForce, new PrivacyDialog.Listener() {
            @Override
            public void onAgree() {
                new SPUtils(LoginService.SP_PRIVACY_SET, activity.getApplicationContext())
                        .putBoolean(LoginService.SP_SAVE_SET_KEY, true);
                EventBus.getDefault().post(new InitializationEvent(LoginService.SP_SAVE_SET_KEY));
            }

            @Override
            public void onDisagree() {
                if (isForce) {
                    activity.finishAffinity();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void init(Context context) {
    }
}
