/*
 * Reacts to lifecycle events of the owner it is registered with. The constructor initialises the
 * Tracker singleton with the Application. ON_START reports user activity when someone is logged
 * in, and both ON_START and ON_STOP repost a pending kicked-out notice and ask XJLLog to check
 * whether cached logs should be flushed. ON_STOP also pushes tracked data straight away. In app
 * mode (BridgeTypeUtil.isApp()) these steps always run; otherwise they run only while
 * XJLApplication.activities is non-empty. The static XjlKickedOutInterceptor.sNeedKickout flag is
 * read here but never cleared, so the post repeats on every start or stop while it stays set.
 */
package com.pingan.xjl;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.pingan.common.core.bean.ReportEntity;
import com.pingan.common.core.http.core.interceptors.XjlKickedOutInterceptor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.util.ReportUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.util.BridgeTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class XJLApplicationObserver implements LifecycleObserver {

    public static final String TAG = "XJLApplicationObserver";

    public XJLApplicationObserver(Application application) {
        // Tracker is set up here so it is ready before onStop calls immediatelyPush on it.
        Tracker.getInstance().init(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Log.i(TAG, "onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.i(TAG, "onStart");
        if (BridgeTypeUtil.isApp()) {
            // The activity report goes out only when LoginBusiness reports a login, because
            // reportActive reads the employee, company, phone and umid from the current login.
            if (LoginBusiness.getInstance().hasLogin()) {
                reportActive();//进入前台时发送活跃数据
            }
            if (XjlKickedOutInterceptor.sNeedKickout) {
                XJLLog.i(TAG, "KICKEDOUT_EVENT");
                // The event is the plain String "kickedOut" on the default EventBus, so only
                // subscribers whose handlers take a String receive it.
                EventBus.getDefault().post("kickedOut");
            }
            XJLLog.d(TAG, "检测刷一下缓存数据");
            XJLLog.checkFlushLog();
        } else {
            // Outside app mode the kick-out check and the log flush are skipped when
            // XJLApplication.activities is empty, and the login-based activity report never runs
            // on this path.
            if (XJLApplication.activities.size() != 0) {
                if (XjlKickedOutInterceptor.sNeedKickout) {
                    XJLLog.i(TAG, "KICKEDOUT_EVENT");
                    EventBus.getDefault().post("kickedOut");
                }
                XJLLog.d(TAG, "检测刷一下缓存数据");
                XJLLog.checkFlushLog();
            }
        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.i(TAG, "onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.i(TAG, "onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.i(TAG, "onStop");
        // The push runs before the mode check, so tracked data is sent on every stop whatever the
        // mode or activity count.
        Tracker.getInstance().immediatelyPush();
        if (BridgeTypeUtil.isApp()) {
            if (XjlKickedOutInterceptor.sNeedKickout) {
                XJLLog.i(TAG, "KICKEDOUT_EVENT");
                EventBus.getDefault().post("kickedOut");
            }
            XJLLog.d(TAG, "检测刷一下缓存数据");
            XJLLog.checkFlushLog();
        } else {
            if (XJLApplication.activities.size() != 0) {
                if (XjlKickedOutInterceptor.sNeedKickout) {
                    XJLLog.i(TAG, "KICKEDOUT_EVENT");
                    EventBus.getDefault().post("kickedOut");
                }
                XJLLog.d(TAG, "检测刷一下缓存数据");
                XJLLog.checkFlushLog();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    /**
     * Builds one ReportEntity from the current LoginBusiness fields, with empty latitude and
     * longitude and channel "app", and hands it to ReportUtil to send.
     */
    private static void reportActive() {
        ReportEntity activeEntity = new ReportEntity();
        activeEntity.setEmpId(LoginBusiness.getInstance().getEmplId());
        activeEntity.setEnterpriseId(LoginBusiness.getInstance().getCompanyId());
        activeEntity.setLatitude("");
        activeEntity.setLongitude("");
        activeEntity.setPhoneNum(LoginBusiness.getInstance().getTel());
        activeEntity.setUserId(LoginBusiness.getInstance().getLoginUmid());
        activeEntity.setChannel("app");
        ReportUtil.getInstance().reportActiveData(activeEntity);
    }

}
