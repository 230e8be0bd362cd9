/*
 * Stand-in for the push vendor's client (the vendor service cannot be had here). initPush gives
 * this install a registration id, kept in the app's preferences. A message handed to
 * onMessageArrived (what the vendor's service would deliver) is parsed into a PushBean: a
 * kick-out message goes to the app's listener at once; any other message is counted through the
 * listener and shown as a notification. Clicking that notification reaches JPushReceiver, which
 * tells the listener and opens the app's launcher screen with isPushMessage and from_client (the
 * message's url).
 */
package com.pingan.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pingan.mypush.PushBean;
import com.pingan.mypush.PushManager;

import java.util.UUID;

public class JPushManager {
    private static final String TAG = "JPushManager";
    private static final String SP_NAME = "jpush";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static final String KEY_BADGE = "badge";
    private static final String CHANNEL_ID = "push";
    static final String ACTION_NOTIFICATION_CLICK = "com.pingan.jpush.NOTIFICATION_CLICK";
    static final String EXTRA_MESSAGE = "message";

    private static boolean debug;

    public static void initPush(Context context, boolean showLog) {
        debug = showLog;
        String id = getRegistrationID(context);
        if (debug) {
            Log.d(TAG, "initPush registrationID " + id);
        }
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString(KEY_REGISTRATION_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void setBadgeCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_BADGE, Math.max(0, count)).apply();
    }

    public static void onMessageArrived(Context context, String message) {
        PushBean pushBean = new Gson().fromJson(message, PushBean.class);
        PushManager.NotificationListener listener = PushManager.getNotificationListener();
        if (!TextUtils.isEmpty(pushBean.getKickOutContent())) {
            if (listener != null) {
                listener.onKickOut(pushBean);
            }
            return;
        }
        if (listener != null) {
            listener.onNotifyMessageArrived(pushBean);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent click = new Intent(context, JPushReceiver.class)
                .setAction(ACTION_NOTIFICATION_CLICK)
                .putExtra(EXTRA_MESSAGE, message);
        int id = message.hashCode();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(pushBean.getMSG_TITLE())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
