/*
 * Stand-in for the push vendor's notification-click receiver: tells the app's listener about the
 * click and opens the app's launcher screen with isPushMessage and from_client.
 */
package com.pingan.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.pingan.mypush.PushBean;
import com.pingan.mypush.PushManager;

public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver also ignores every broadcast except the click action that JPushManager puts
        // on its PendingIntent.
        if (!JPushManager.ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            return;
        }
        // The extra holds the raw JSON that onMessageArrived received, so it is parsed again into
        // a PushBean here.
        PushBean pushBean = new Gson().fromJson(intent.getStringExtra(JPushManager.EXTRA_MESSAGE), PushBean.class);
        PushManager.NotificationListener listener = PushManager.getNotificationListener();
        // No listener may be registered yet; the app is still opened without one.
        if (listener != null) {
            listener.onNotificationClick(pushBean);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then nothing is started.
        if (launch == null) {
            return;
        }
        // NEW_TASK is required because a receiver's context is not an Activity; from_client
        // carries the message's URL.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("isPushMessage", true)
                .putExtra("from_client", pushBean.getURL_ADDR());
        context.startActivity(launch);
    }
}
