/*
 * Wraps the JPush manager behind static methods and holds the single app-wide NotificationListener
 * for push callbacks. The listener stays null until setNotificationListener is called, and each
 * later call replaces it.
 */
package com.pingan.mypush;

import android.content.Context;
import android.util.Log;

import com.pingan.jpush.JPushManager;

public class PushManager {

    public interface NotificationListener {
        public void onKickOut(PushBean pushBean);  // 被踢下线通知

        public void onNotificationClick(PushBean pushBean);  // 通知栏点击

        public void onNotifyMessageArrived(PushBean pushBean);  //收到推送消息

        public void getMsgTypeCount(Context mContext);  //获取消息接口调取
    }

    /**
     * The field is static and package-private, so one listener is shared across the process, and
     * readers must handle null before one is set.
     */
    static NotificationListener notificationListener;


    public static void initPush(Context context, boolean showLog) {
        JPushManager.initPush(context,showLog);
    }

    public static void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public static NotificationListener getNotificationListener(){
        return notificationListener;
    }

    /**
     * 获取极光注册ID
     */
    public static String getRegistrationID(Context context) {
        String id = JPushManager.getRegistrationID(context);
        // Logs the registration ID at error level on every call.
        Log.e("devuser","registrationID "+id);
        return id;
    }


    public static void setBadgeCount(Context context, int count){
        JPushManager.setBadgeCount(context, count);
    }

    public static boolean isAliPush(){
        // Always returns false, since this manager only wraps JPush.
        return false;
    }
}
