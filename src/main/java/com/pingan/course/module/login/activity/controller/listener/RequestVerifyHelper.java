package com.pingan.course.module.login.activity.controller.listener;

import android.app.Activity;
import android.widget.Toast;

import com.pingan.common.core.toast.ToastN;
import com.pingan.xjl.utils.TimeCutDowmUtils;
import com.pingan.xueyuan.R;

/** What follows a sent verification code on the login pages. */
public class RequestVerifyHelper {

    /** Seconds before another code may be asked for. */
    public static final int RESEND_SECONDS = 60;

    /**
     * The code went out: the user is told so and the get-code button counts down. isVoice says the
     * code comes by voice call rather than by SMS.
     */
    public static void onHttpFinish(Activity activity, boolean isVoice, TimeCutDowmUtils countDown) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ToastN.show(activity, isVoice ? R.string.login_code_sent_voice : R.string.login_code_sent, Toast.LENGTH_SHORT);
        if (countDown != null) {
            countDown.cutdown(RESEND_SECONDS);
        }
    }
}
