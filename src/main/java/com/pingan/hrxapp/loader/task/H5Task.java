/*
 * Starts H5 package extraction through `SDKManager.upZipH5`, which reports completion itself. It
 * overrides `run` so success is not also reported here.
 */
package com.pingan.hrxapp.loader.task;

import android.util.Log;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrxapp.loader.manager.SDKManager;

public class H5Task extends BaseLoadTask {
    public H5Task(String type) {
        super(type);
    }

    @Override
    public void init() {
        SDKManager.getInstance().upZipH5(callBack, type);
    }

    @Override
    public void run() {
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            // Reports here only if `init` threw. Otherwise `upZipH5` delivers the result later,
            // and reporting twice would lower the pending count twice.
            if (callBack != null && !result) {
                Log.d("HrxApplication", "finally___ERROR___" + "H5Task");
                HrxApplication.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResult(result, type);
                    }
                });
            }
        }
    }
}
