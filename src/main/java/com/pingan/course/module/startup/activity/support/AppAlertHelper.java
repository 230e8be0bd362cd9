/*
 * Keeps one shared instance for the whole process, and each alert plays the notification sound and
 * then vibrates for 200 ms. Any failure is logged, not thrown.
 */
package com.pingan.course.module.startup.activity.support;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.pingan.common.core.log.XJLLog;

/** Alerts the user to a new notification: the default notification sound and a short vibration. */
public class AppAlertHelper {
    private static final String TAG = "AppAlertHelper";
    private static AppAlertHelper sInstance;
    private final Context mContext;

    private AppAlertHelper(Context context) {
        // Holds the application context, so the shared instance keeps no activity alive.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls still build one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized AppAlertHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppAlertHelper(context);
        }
        return sInstance;
    }

    public void alert() {
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // With no default uri or no ringtone, the sound is skipped and the vibration still
            // runs.
            Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(mContext, uri);
            if (ringtone != null) {
                ringtone.play();
            }
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(200);
            }
        } catch (Exception e) {
            // An exception in the sound step also skips the vibration.
            XJLLog.e(TAG, "alert failed: " + e);
        }
    }
}
