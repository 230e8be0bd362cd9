/*
 * Runs one-time app setup in a fixed order. It sets the VM heap utilization target and initializes
 * CommonUtil and the thread pool manager with the application context. It then reads the screen
 * size, resets the message count, badge and notifications, and copies the skin id and border color
 * into LoadingUI's static fields. Each timed step sits between two TimeTracker.track calls with
 * the same tag: the first records the start and the second logs the elapsed time.
 */
package com.pingan.course.module.startup.core.config;

import android.content.Context;

import com.pingan.base.activity.LoadingUI;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.startup.util.TimeTracker;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.thread.ThreadPoolManager;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.utils.BadgeUtils;

import dalvik.system.VMRuntime;

/**
 * 系统配置类，初始化
 */
public class SystemConfig {

    public void init(){
        //调整堆内存目标利用率
        TimeTracker.track("SystemConfig.heap");
        heapUtilization();
        TimeTracker.track("SystemConfig.heap");
        //util 工具类 全局初始化
        TimeTracker.track("SystemConfig.CommonUtil");
        CommonUtil.init(getContext());
        TimeTracker.track("SystemConfig.CommonUtil");

        //xjl 线程池管理类初始化
        TimeTracker.track("SystemConfig.XJLThreadMgr");
        ThreadPoolManager.initThreadPoolManager(getContext());
        TimeTracker.track("SystemConfig.XJLThreadMgr");

        CMGlobal.getInstance().getScreenSize();

        // Clears the unread count kept by SupportManager before the launcher badge is reset, so
        // both start from zero.
        SystemManager.getSupportManager().setMessageCount(0);
        BadgeUtils.resetBadgeCount(getContext());
        CMGlobalLogic.getInstance().clearNotications(getContext());
        LoadingUI.appStyleId = SystemManager.getConfigManager().getSkinId();
        LoadingUI.navBorderColor = SystemManager.getConfigManager().getBorderColor();
    }

    private void heapUtilization() {
        VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
    }

    private Context getContext() {
        return XJLApplication.getContext();
    }
}
