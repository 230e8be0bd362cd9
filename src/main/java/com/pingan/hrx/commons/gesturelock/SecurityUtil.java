package com.pingan.hrx.commons.gesturelock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.login.LoginBusiness;

/**
 * Runs the gesture check: opens the verify screen (or, without a gesture, the set screen) for a
 * result, which the base activity / fragment hands back through onActivityResult to the waiting
 * listener. A passed check is remembered for five minutes (lastCheckTime).
 */
public class SecurityUtil {
    static final String VERIFY_ACTIVITY = "com.pingan.hrx.commons.gesturelock.UI.VerifyActivity";
    static final String SET_ACTIVITY = "com.pingan.hrx.commons.gesturelock.UI.SetsecretActivity";

    /** Request code of the check screens. */
    public static final int REQUEST_CODE = 0x3A01;
    static final long CHECK_VALID_MS = 300000L;

    public static long lastCheckTime;
    public static long lastBioCheckTime;

    private static OnGesturePwdCheckListener pendingListener;

    public interface OnGesturePwdCheckListener {
        void onGesturePwdSuccess();

        void onGesturePwdFail();
    }

    /** The lock screen at app start: no back arrow; the verdict goes to the listener. */
    public static void startAppSecurityCheck(Activity activity, OnGesturePwdCheckListener listener) {
        Intent intent = new Intent().setClassName(activity, VERIFY_ACTIVITY);
        intent.putExtra("APPSECURITY", true);
        intent.putExtra("openH5", false);
        start(activity, intent, listener);
    }

    public static void startSecurityCheck(Activity activity, OnGesturePwdCheckListener listener) {
        startSecurityCheck(activity, null, listener);
    }

    /** Asks for the gesture; params travel with the check for the page that asked. */
    public static void startSecurityCheck(Activity activity, String params, OnGesturePwdCheckListener listener) {
        Intent intent = new Intent().setClassName(activity, VERIFY_ACTIVITY);
        intent.putExtra("openH5", false);
        intent.putExtra("needFinish", false);
        if (params != null) {
            intent.putExtra("params", params);
        }
        start(activity, intent, listener);
    }

    /**
     * A check for a guarded page: passes at once within five minutes of the last check; otherwise
     * asks for the gesture, or, when the user has none, explains and opens the set screen.
     */
    public static void startSecurityCheckShowDialog(final Activity activity, final OnGesturePwdCheckListener listener) {
        if (System.currentTimeMillis() <= lastCheckTime + CHECK_VALID_MS) {
            listener.onGesturePwdSuccess();
            return;
        }
        if (SecretUtil.HaveSecret(activity, LoginBusiness.getInstance().getLoginUmid())) {
            startSecurityCheck(activity, listener);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.commons_guesture_need_set)
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onGesturePwdFail())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Intent intent = new Intent().setClassName(activity, SET_ACTIVITY);
                    start(activity, intent, listener);
                })
                .setCancelable(false)
                .show();
    }

    private static void start(Activity activity, Intent intent, OnGesturePwdCheckListener listener) {
        pendingListener = listener;
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Hands the verify / set screen's result to the waiting listener: "verify" or "set" true passes. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pendingListener == null) {
            return;
        }
        OnGesturePwdCheckListener listener = pendingListener;
        pendingListener = null;
        boolean passed = data != null && (data.getBooleanExtra("verify", false) || data.getBooleanExtra("set", false));
        if (passed) {
            lastCheckTime = System.currentTimeMillis();
            listener.onGesturePwdSuccess();
        } else {
            listener.onGesturePwdFail();
        }
    }

    /** Records a passed check now. */
    public static void setLastCheckTime() {
        lastCheckTime = System.currentTimeMillis();
    }

    /** Starts the five minutes again from now (after the gesture was set or changed). */
    public static void resetLastCheckTime() {
        lastCheckTime = System.currentTimeMillis();
    }

    /** Forgets any passed check and any waiting listener. */
    public static void reset() {
        lastCheckTime = 0L;
        lastBioCheckTime = 0L;
        pendingListener = null;
    }
}
