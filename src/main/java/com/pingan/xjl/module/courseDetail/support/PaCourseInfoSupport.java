/*
 * Sends a login-record request for the given course through XJLApiExecutor and only logs what
 * comes back. A response whose isSuccess is false logs its message as an error. A failed call logs
 * the exception message and prints its stack trace.
 */
package com.pingan.xjl.module.courseDetail.support;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.http.LoginRecordApi;

public class PaCourseInfoSupport {
    private static final String TAG = "PaCourseInfoSupport";


    public void requestLoginRecordApi(PaCourseInfoFragment fragment, String courseID) {
        XJLApiExecutor.execute(new LoginRecordApi(courseID).build(), new XJLApiSubscriber<GenericResp<LoginRecordApi.Entity>>() {
            @Override
            public void onNext(GenericResp<LoginRecordApi.Entity> response) {
                if (!response.isSuccess()) {
                    // Prefixing an empty string turns a null message into the text "null" rather
                    // than passing null to the logger.
                    XJLLog.e(TAG, "" + response.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {
                XJLLog.i(TAG, ex.getMessage());
                ex.printStackTrace();
            }
        }, fragment.getContext());
    }
}
