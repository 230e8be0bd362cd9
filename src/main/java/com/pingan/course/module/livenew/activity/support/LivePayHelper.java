/*
 * Payment of a paid live room with lucky points for the learning app's live screens: pays for the
 * room, and opens the dialog telling the free part is over or the recommendation dialog shown when
 * the points do not reach. The PayCallback hears whether the payment went through.
 */
package com.pingan.course.module.livenew.activity.support;

import android.support.v4.app.FragmentActivity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.home.activity.widget.data.PanelData;
import com.pingan.course.module.livenew.activity.widget.FreeTimeOverDialog;
import com.pingan.course.module.livenew.activity.widget.RecommendCourseDialog;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xueyuan.R;

import java.lang.ref.WeakReference;

/**
 * Each screen creates its own helper. The constructor also stores that screen in the static
 * sActivity, so OpenLiveFinish closes the screen of the most recently created helper.
 */
public class LivePayHelper {

    /**
     * payCallback is called only when the reply code is "0". payFailCallback gets the parsed
     * server code, -1 when there is no packet or the code is not a number, or the error type from
     * onHttpError.
     */
    public interface PayCallback {
        void payCallback();

        void payFailCallback(int errorCode);
    }

    /** The screen that opened the last pay prompt; OpenLiveFinish closes it. */
    private static WeakReference<FragmentActivity> sActivity;

    /**
     * This holds the screen strongly, because the dialogs need it for as long as the helper lives;
     * the static copy is weak so it does not keep a closed screen alive.
     */
    private FragmentActivity mActivity;
    private FreeTimeOverDialog.DialogInterface mFreeTimeOverInterface;
    private RecommendCourseDialog.DialogInterface mRecommendInterface;
    private FreeTimeOverDialog mFreeTimeOverDialog;
    private RecommendCourseDialog mRecommendDialog;

    public LivePayHelper(FragmentActivity activity) {
        mActivity = activity;
        // This replaces whatever screen an earlier helper stored.
        sActivity = new WeakReference<>(activity);
    }

    /**
     * The interfaces are only stored here and are attached to each dialog when it opens. A dialog
     * opened before these setters are called gets null or the earlier value.
     */
    public void setFreeTimeOverDialog(FreeTimeOverDialog.DialogInterface dialogInterface) {
        mFreeTimeOverInterface = dialogInterface;
    }

    public void setRecommendCourseDialogInterface(RecommendCourseDialog.DialogInterface dialogInterface) {
        mRecommendInterface = dialogInterface;
    }

    /** Pays for roomId with lucky points. */
    public void payLuck(String roomId, final PayCallback callback) {
        HttpRequestParam param = new HttpRequestParam();
        // The request is a POST (method 1) to the SERVER_HOST config value plus the pay path. A
        // null roomId is sent as "".
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.LIVE_PAYLUCKYPOINT);
        param.addQuery("roomId", roomId == null ? "" : roomId);
        param.setMethod(1);
        new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                // Success means exactly the code "0". For example, "0" leads to payCallback,
                // "1002" leads to payFailCallback(1002), and "abc" or a null packet leads to
                // payFailCallback(-1).
                if (packet != null && "0".equals(packet.getCode())) {
                    callback.payCallback();
                } else {
                    callback.payFailCallback(packet == null ? -1 : parseCode(packet.getCode()));
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                // Transport failures pass the request's error type rather than a server code.
                callback.payFailCallback(type);
            }
        }, param, BaseReceivePacket.class).run();
    }

    /**
     * Integer.parseInt throws NumberFormatException on null as well as on non-digits, so both
     * become -1.
     */
    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void openFreeTimeOverDialog(int payFee, int luckyPoint, boolean isLive) {
        // No dialog is opened for a screen that is missing or already finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Each call builds a new dialog and replaces the field, so onDestroy can only dismiss the
        // most recent one.
        mFreeTimeOverDialog = new FreeTimeOverDialog(mActivity, R.style.member_info_dlg, payFee, luckyPoint, isLive);
        mFreeTimeOverDialog.setDialogClickInfer(mFreeTimeOverInterface);
        mFreeTimeOverDialog.show();
    }

    public void openRecommendDialog(int type, int payFee, int curLuck) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // This dialog is opened without panel data and with null for the last argument; only type,
        // payFee and curLuck describe it.
        mRecommendDialog = new RecommendCourseDialog(mActivity, R.style.member_info_dlg, (PanelData) null, type, payFee, curLuck, null);
        mRecommendDialog.setDialogInterfac(mRecommendInterface);
        mRecommendDialog.show();
    }

    /** Leaves the live pay prompt: closes the screen that opened it. */
    public static void OpenLiveFinish() {
        // The screen is null before any helper has been constructed, or after the garbage
        // collector has cleared the weak reference; then nothing happens.
        FragmentActivity activity = sActivity == null ? null : sActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Call this from the owning screen's destroy, so a dialog that is still showing is dismissed
     * with it.
     */
    public void onDestroy() {
        if (mFreeTimeOverDialog != null && mFreeTimeOverDialog.isShowing()) {
            mFreeTimeOverDialog.dismiss();
        }
        if (mRecommendDialog != null && mRecommendDialog.isShowing()) {
            mRecommendDialog.dismiss();
        }
    }
}
