/*
 * Holds the startup routines for each SDK and library, called from the load tasks. Most routines
 * pass the application instance to one library's init. `initARouter` records that routing is ready
 * in a flag. `initPush` needs routing, since it looks up a service by path. `upZipH5` is
 * asynchronous. It decides whether the bundled H5 package must be extracted and always finishes by
 * posting the caller's callback to the main handler.
 */
package com.pingan.hrxapp.loader.manager;

import android.app.ActivityManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.ArouterManager;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.H5Constants;
import com.pingan.hrx.commons.h5.H5Controller;
import com.pingan.hrx.commons.h5.H5UpdateUtils;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.FileUtil;
import com.pingan.hrx.commons.tools.HrImMgr;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrxapp.loader.task.BaseLoadTask;
import com.shell.SdkManager;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

import pingan.speech.login.LoginSDK;

public class SDKManager {
    private static volatile SDKManager instance;

    private SDKManager() {
    }

    public static SDKManager getInstance() {
        if (instance == null) {
            synchronized (SDKManager.class) {
                if (instance == null) {
                    instance = new SDKManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set only after `ArouterManager` returns, so callers can check whether routed lookups are
     * usable yet.
     */
    private boolean hasARouterInit = false;

    public boolean hasARouterInit() {
        return hasARouterInit;
    }

    public void initARouter() {  //路由初始化
        ArouterManager.getInstance().initARouter(false, HrxApplication.getInstance());
        hasARouterInit = true;
    }

    public void initBonree() {
    }

    public void initCrmSdk() {
    }

    public void initOcrTask() {   //OCR工具初始化
        SdkManager.initSdkManager(HrxApplication.getInstance());
    }

    public void initPAData() {    //平安好数
        PAData.init(HrxApplication.getInstance(), false);
    }

    public void initPAIM() {
    }

    public void initBugly() {
    }

    /**
     * The reflective check turns a missing speech class into a caught `ClassNotFoundException`
     * instead of a later class-loading error.
     */
    public void initFlytecSdk() {   //语音SDK，类不存在时跳过
        try {
            Class<?> clazz_flytec = Class.forName("pingan.speech.login.LoginSDK");
            if (clazz_flytec != null) {
                LoginSDK.initialSDK(HrxApplication.getInstance());
            }
        } catch (ClassNotFoundException e) {
            // On failure the exception message is shown as a debug toast and the method returns
            // normally.
            ToastManager.debugShowToast("initFlytecSdk:" + e.getMessage());
        }
    }

    public void initHRIM() {  //平安IM
        HrImMgr.getInstance().initIm(HrxApplication.getInstance());
    }

    /**
     * Returns false only when the activity manager or its running-process list is unavailable.
     * Otherwise it returns true, even if no push service was found.
     */
    public boolean initPush() {  //推送
        ActivityManager am = (ActivityManager) HrxApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        // Looked up by route path through ARouter, so `initARouter` must have run first. The
        // `instanceof` check covers a null or foreign result.
        Object pushManagerService = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        if (pushManagerService instanceof IPushManagerService) {
            ((IPushManagerService) pushManagerService).setNotificationListener();
        }
        return true;
    }

    public void initX5() {
        QbSdk.initX5Environment(HrxApplication.getInstance(), null);
    }

    public void initLiveSdk() {    //直播
    }

    public void initLogUtils() {   //app内日志抓包
        LogUtils.init(HrxApplication.getInstance());
    }

    /**
     * Three branches, all posting `onResult(true, type)` to the main handler. Extraction runs when
     * the H5 folder is missing. It also runs when the asset checksum differs from the one stored
     * by `H5UpdateUtils`. When the checksums match, the callback is posted right away.
     */
    public void upZipH5(final BaseLoadTask.InitCallBack callBack, final String type) {
        File file = new File(H5Constants.getNativeH5FilePath());
        // No extracted folder yet means a first run or a deleted copy, so extraction runs without
        // comparing checksums.
        if (!file.exists()) {
            new H5Controller().handleExtractLocalH5Zip(new H5Controller.H5Listener() {
                @Override
                public void onSuccess() {
                    HrxApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onResult(true, type);
                            }
                        }
                    }); //执行任务
                }

                @Override
                public void onFailed() {
                    HrxApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onResult(true, type);
                            }
                        }
                    });  //执行任务
                }
            });
        } else {
            // Compares the checksum of the bundled asset with the stored one to detect that the
            // bundled package has changed since the last extraction.
            String local_assets_h5 = FileUtil.getAssetFileMd5(HrxApplication.getInstance());
            String server_h5 = H5UpdateUtils.getInstance().getFileMd5();
            // If the asset checksum is null, no re-extraction happens and the else branch reports
            // at once.
            if (local_assets_h5 != null && !local_assets_h5.equals(server_h5)) {
                new H5Controller().handleExtractLocalH5Zip(new H5Controller.H5Listener() {
                    @Override
                    public void onSuccess() {
                        HrxApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onResult(true, type);
                                }
                            }
                        }); //执行任务
                    }

                    @Override
                    public void onFailed() {
                        HrxApplication.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onResult(true, type);
                                }
                            }
                        });  //执行任务
                    }
                });
            } else {
                // Posted instead of called directly, so the callback always arrives on the main
                // thread, as in the other branches.
                HrxApplication.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onResult(true, type);
                        }
                    }
                });
            }
        }
    }

    public void preLoadHomeData() {
    }
}
