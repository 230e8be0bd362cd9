/*
 * Keeps the app's bundled H5 resources current. init reads the locally recorded version on a pool
 * thread, then hands off to a Handler. The Handler extracts the bundled H5 zip when that version
 * differs from the running app's version name. update asks the server for newer H5 content unless
 * the app is in downgrade mode.
 */
package com.pingan.course.module.startup.activity.support;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.startup.activity.controller.H5Controller;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.thread.ThreadPoolManagerQuick;
import com.pingan.xjl.XJLApplication;

public class H5Updater{

    private static final int MSG_INIT_H5 = 0;
    
	private H5Controller mH5Controller;
	private String mAppVersion = null;
    
	private static final String TAG = "H5HttpClient";

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs H5Updater, so
     * messages are handled there. Constructing it on a thread without a Looper throws.
     */
    private final Handler mH5Handler = new H5Handler();
    
    private class H5Handler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case MSG_INIT_H5:
                String systemVersionName = CommonUtil.getSystemVersionName();
                XJLLog.i(TAG, "H5Updater handle zip mAppVersion = "
                        + mAppVersion + ",systemVersionName = "
                        + systemVersionName);
                // A null local version skips extraction, and "2.1.0" against "2.1.0" also skips,
                // while "2.0.0" against "2.1.0" extracts.
                if (mAppVersion != null
                        && !mAppVersion
                                .equalsIgnoreCase(systemVersionName)) {
                    mH5Controller
                            .handleExtractLocalH5Zip();
                }
                break;
            }
        }
    }

    public void init() {
        mH5Controller = new H5Controller();
        ThreadPoolManagerQuick.execute(new Runnable() {

            @Override
            public void run() {
            	Thread.currentThread().setName(Thread.currentThread().getName() + "-H5HttpClient");
                mAppVersion = SystemManager.getConfigManager().getLocalVersion();
                // The message is sent after the version is written, so the handler sees the value
                // read here.
                mH5Handler.sendEmptyMessage(MSG_INIT_H5);
            }
        });
    }

    public void update() {
        //需要降级时不更新H5
        if (!DowngradeController.getInstance().isNeedDowngrade()) {
        	mH5Controller = new H5Controller();
        	mH5Controller.fetchH5Update();
        }
    }

    
    private Context getContext(){
       return XJLApplication.getContext();
    }

}
