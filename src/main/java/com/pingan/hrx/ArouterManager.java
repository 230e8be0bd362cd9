/*
 * Owns router startup through a lazily created singleton. initARouter must run once, early, with
 * the Application, before any route lookup. The debug switches are turned on only when isDebug is
 * true.
 */
package com.pingan.hrx;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由框架信息 管理类
 */

public class ArouterManager {

    private static volatile ArouterManager instance;

    private ArouterManager(){

    }



    public static ArouterManager getInstance() {
        if (instance == null) {
            synchronized (ArouterManager.class) {
                // The second null check stops a thread that waited on the lock from creating
                // another instance.
                if (instance == null) {
                    instance = new ArouterManager();
                }
            }
        }
        return instance;
    }

    public void initARouter(boolean isDebug, Application application) {
        if (isDebug) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(application);   // 尽可能早，推荐在Application中初始化
    }

}
