package com.pingan.course.module.scan;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.xueyuan.R;

/**
 * What a scanned code (camera, picture preview or the host's "scan" bridge) leads to. The app has
 * one scan-result page, the host's (/zxing/enter3): it opens the page a code names, or shows the
 * code's text. An empty code only tells the user it was not recognised.
 */
public class HandleScanResult {
    private static final String TAG = "HandleScanResult";
    private static final String RESULT_PAGE = "/zxing/enter3";

    /**
     * @param from       where the code came from (0 picture preview, 2 host bridge), for the log
     * @param finishSelf whether the calling screen closes once the result page is open
     */
    public static void onHandleScanResult(Activity activity, String scanKey, int from, boolean finishSelf) {
        if (activity == null) {
            return;
        }
        XJLLog.i(TAG, "scan result from " + from);
        if (TextUtils.isEmpty(scanKey)) {
            ToastN.show(activity, activity.getString(R.string.scan_unrecognized), Toast.LENGTH_SHORT);
            return;
        }
        ARouter.getInstance().build(RESULT_PAGE).withString("result", scanKey).navigation(activity);
        if (finishSelf) {
            activity.finish();
        }
    }
}
