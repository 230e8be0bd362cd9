/*
 * Exposes push features as a routable service by passing each call to the static PushManager, and
 * turns push callbacks into EventBus events. setNotificationListener installs one anonymous
 * listener in PushManager's single static slot. Its callbacks check login state, sort notification
 * clicks into self-entry or ordinary events, and post a count increment for each arriving message
 * that is not hidden. Only subscribers registered on the default EventBus receive these events.
 */
package com.pingan.mypush;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.EventBusMessage.MessageEvent;
import com.pingan.hrx.commons.EventBusMessage.PushEvent;
import com.pingan.hrx.commons.EventBusMessage.PushNotificateEvent;
import com.pingan.hrx.commons.EventBusMessage.PushNotificateSelfEntryEvent;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.h5.H5UpdateManager;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The router finds this service by this path string, so renaming the path breaks any lookup that
 * still uses the old one.
 */
@Route(path = "/hrxPush/HrxPushManagerService")
public class HrxPushManagerService implements IPushManagerService {
    @Override
    public boolean isAliPush() {
        return PushManager.isAliPush();
    }

    @Override
    public void init(Context context, boolean showLog) {
        // The log flag sent to PushManager comes from HrxConfigUtil.isDebug(), not from the
        // showLog argument.
        PushManager.initPush(context, HrxConfigUtil.isDebug());
    }

    @Override
    public String getRegisterId(Context context) {
        return PushManager.getRegistrationID(context);
    }

    @Override
    public void setBadgeCount(Context context, int messageCount) {
        PushManager.setBadgeCount(context, messageCount);
    }

    /**
     * 推送监听
     */
    @Override
    public void setNotificationListener() {
        // PushManager keeps only one listener, so calling this method again replaces the previous
        // listener with a new anonymous one.
        PushManager.setNotificationListener(new PushManager.NotificationListener() {
            @Override
            public void onKickOut(PushBean pushBean) {
                Log.e("PushMessageReceiver", "onKickOut: " + pushBean);
                // Kick-out pushes are dropped when no user is logged in, so a logged-out app never
                // reacts to them.
                if (LoginBusiness.getInstance().getLoginItem() == null) {
                    return;
                }
                Log.e("PushMessageReceiver", "HrxApplication.isBackGround: " + HrxApplication.isBackGround);
                EventBus.getDefault().post(new PushEvent(pushBean.getKickOutContent()));
            }

            @Override
            public void onNotificationClick(PushBean pushBean) {
                /**
                 * 如果是候选人自助入职，会直接跳转到自助入职
                 */
                Log.e("PushMessageReceiver", "onNotificationClick: " + pushBean);
                try {
                    if (LoginBusiness.getInstance().getLoginItem() == null) {
                        Log.e("PushMessageReceiver", "getLoginItem ==null");
                        return;
                    }
                    // Because && binds tighter than ||, this matches MSG_TYPE "w" with
                    // MSG_SOURCE_TYPE "9", or MSG_TYPE "candidate" with any source; type "w" with
                    // source "3" falls through to PushNotificateEvent.
                    if ("w".equals(pushBean.getMSG_TYPE()) && "9".equals(pushBean.getMSG_SOURCE_TYPE())
                            || "candidate".equals(pushBean.getMSG_TYPE())) {
                        Log.e("PushMessageReceiver", "EventBus PushNotificateSelfEntryEvent");
                        // Unlike the ordinary event below, this one also carries MSG_SOURCE_TYPE,
                        // and its arguments put the source type before the sub type.
                        EventBus.getDefault().post(new PushNotificateSelfEntryEvent(pushBean.getMSG_TITLE(), pushBean.getMSG_TYPE(), pushBean.getMSG_SOURCE_TYPE(), pushBean.getMSG_ID(), pushBean.getURL_ADDR(), pushBean.getSMG_SUB_TYPE()));
                        return;
                    }
                    Log.e("PushMessageReceiver", "EventBus PushNotificateEvent");
                    EventBus.getDefault().post(new PushNotificateEvent(pushBean.getMSG_TITLE(), pushBean.getMSG_TYPE(), pushBean.getSMG_SUB_TYPE(), pushBean.getMSG_ID(), pushBean.getURL_ADDR()));
                } catch (Exception e) {
                    Log.e("PushMessageReceiver", "Exception " + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onNotifyMessageArrived(PushBean pushBean) {
                // An App_show value of "2" means the message is not counted; any other value,
                // including null, goes on to increment the count.
                if ("2".equals(pushBean.getApp_show())) {
                    return;
                }
                MessageEvent msgEvent = new MessageEvent();
                // Each arrival posts its own event with messageCnt 1, so three messages give three
                // separate increments rather than one event of 3.
                msgEvent.action = 2; // 加1
                msgEvent.messageCnt = 1;
                EventBus.getDefault().post(msgEvent);
            }

            @Override
            public void getMsgTypeCount(Context mContext) {
                // Leaves the refresh of per-type message counts to H5UpdateManager.
                H5UpdateManager.getMsgTypeCount(mContext);
            }
        });
    }

    @Override
    public void init(Context context) {
        // This one-argument init only logs; the push SDK itself is started by the two-argument
        // init.
        LogUtils.punch("HrxPushManagerService init");
    }
}
