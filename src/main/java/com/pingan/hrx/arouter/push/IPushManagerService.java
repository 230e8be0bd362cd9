/*
 * Declares the ARouter provider for push notifications: the device registration id, a check on the
 * push channel, initialization with an application Context, a notification listener, and the badge
 * count.
 */
package com.pingan.hrx.arouter.push;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPushManagerService extends IProvider {

   /**
    * ARouter resolves the implementation through this path.
    */
   String ROUTER_PATH = "/hrxPush/HrxPushManagerService";


    /**
     * 获取设备唯一标识
     */
    String getRegisterId(Context context);


    /**
     * 判断是否是阿里推送
     */

    boolean isAliPush();

    /**
     * 初始化推送
     */
    void init(Context applicationContext,boolean isInit);

    /**
     *设置通知监听
     */
    void setNotificationListener();

    /**
     * 设置角标
     */
    void setBadgeCount(Context context,int id);



}
