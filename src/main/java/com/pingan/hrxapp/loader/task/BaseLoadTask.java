/*
 * Base for named load tasks run by `ThirdSdkTaskExecutor`. `run` calls the subclass's `init` and
 * catches any exception as a failure. If a callback is set, it posts the result and type to the
 * main handler, so listeners always hear on the main thread. `result` starts true and only an
 * exception in `init` makes it false.
 */
package com.pingan.hrxapp.loader.task;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.LogUtils;

public abstract class BaseLoadTask implements Runnable {
    protected InitCallBack callBack; //接口回调
    protected String type; //task类型

    //初始化结果
    protected boolean result = true;

    public BaseLoadTask(String type) {
        this.type = type;
    }

    public void setCallBack(InitCallBack callBack) {
        this.callBack = callBack;
    }

    public abstract void init();

    @Override
    public void run() {
        // `init` runs on the executor's pool thread or the main thread, as the executor chose.
        try {
            init();
        } catch (Exception e) {
            LogUtils.i("msmith", type + "出错啦");
            e.printStackTrace();
            result = false;
        } finally {
            // The report sits in `finally`, so it is posted once whether `init` succeeded or
            // threw. With no callback, nothing is reported.
            if (callBack != null) {
                HrxApplication.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResult(result, type);
                    }
                });
            }
        }
    }


    public interface InitCallBack {
        void onResult(boolean result, String type);
    }
}
