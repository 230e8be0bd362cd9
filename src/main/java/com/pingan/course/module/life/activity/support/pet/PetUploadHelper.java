package com.pingan.course.module.life.activity.support.pet;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.life.core.http.PetTaskUpload;

/** Reports the pet tasks done outside the pet page. */
public class PetUploadHelper {

    private static final String TAG = "PetUploadHelper";
    /** The task of a student who went on air as the host of a school live. */
    static final String TASK_HOST = "host";

    /** The user hosted a school live: the "be a host" task is reported once the room is up. */
    public static void uploadPetTask() {
        XJLApiExecutor.execute(new PetTaskUpload(TASK_HOST).build(), new XJLApiSubscriber<XJLResp>() {
            @Override
            public void onNext(XJLResp resp) {
                XJLLog.i(TAG, "host task reported: " + (resp != null && resp.isSuccess()));
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.i(TAG, "host task report failed: " + e.getMessage());
            }
        }, XBaseApplication.getXJLApplicationContext());
    }
}
