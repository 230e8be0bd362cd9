package com.pingan.hrx.login.utils;

import android.content.Context;

import com.pingan.hrx.commons.tdsdk.PAData;

/**
 * The login screens' analytics events (event id and label are string resources), passed on to
 * the app's analytics.
 */
public class LoginPAData {

    public static void onTcAgentEvent(Context context, int eventId, int labelId) {
        PAData.onTcAgentEvent(context, eventId, labelId);
    }

    public static void onTcAgentLoginSuccess(Context context, int eventId, int labelId) {
        PAData.onTcAgentLoginSuccess(context, eventId, labelId);
    }

    public static void onTcAgentFail(Context context, int eventId, int labelId, boolean isErrorInterface, String msg) {
        PAData.onTcAgentFail(context, eventId, labelId, isErrorInterface, msg);
    }
}
