package com.pingan.hrxapp.loader;

import com.pingan.hrxapp.loader.executor.ITaskExecuteListener;
import com.pingan.hrxapp.loader.manager.SDKLoadManager;

/**
 * Entry for the deferred SDK loading: first the home dependencies (H5 package, app common
 * setup), then, once they are done, the lazily loaded SDKs.
 */
public class HrxLoader {

    private static volatile HrxLoader instance;

    private HrxLoader() {
    }

    public static HrxLoader getInstance() {
        if (instance == null) {
            synchronized (HrxLoader.class) {
                if (instance == null) {
                    instance = new HrxLoader();
                }
            }
        }
        return instance;
    }

    public void loadHomeDependency(ITaskExecuteListener listener) {
        SDKLoadManager.getInstance().loadHomeDependency(listener, new SDKLoadManager.ILoadHomeDependencyListener() {
            @Override
            public void onLoadHomeDependencyComplete() {
                SDKLoadManager.getInstance().lazyLoadingDependency();
            }
        });
    }
}
