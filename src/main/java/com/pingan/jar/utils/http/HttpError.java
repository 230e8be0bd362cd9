/*
 * Turns numeric request outcomes into user feedback. getErrorString maps a code to display text.
 * onErrorCode, called through the UnifyListener contract, either shows a toast for known codes or,
 * for -4, hands control to the registered Httplogout callback. A single instance is created lazily
 * by getInstance, so a logout callback set once is seen by every caller.
 */
package com.pingan.jar.utils.http;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.framework.R;

public class HttpError implements BaseHttpController.UnifyListener {

    private static final String TAG=HttpError.class.getSimpleName();

    /**
     * Supplied by the app; onErrorCode needs it set before any -4 code arrives.
     */
    public interface Httplogout {
        void logout();
    }

    private Httplogout httplogout;
    private static HttpError httpError;

    /**
     * Creates the instance on first call. The constructor is private, so all callers share this
     * one object and its logout callback.
     */
    public static HttpError getInstance() {
        if (httpError == null) {
            httpError = new HttpError();
        }
        return httpError;
    }

    public void setHttplogout(Httplogout lilogout) {
        this.httplogout = lilogout;
    }

    private HttpError() {

    }

    /**
     * Codes -100 and 8 give the timeout text and -4 gives a string resource. Any other code,
     * including 0, falls through to the generic failure text.
     */
    public String getErrorString(int errorCode) {
        String errorString = "网络请求失败";
        switch (errorCode) {
            case -100:
            case 8:
                return "网络请求超时";
            case -4:
                XJLLog.i(TAG, "被踢了！！！！！");
                return Utils.getApp().getResources()
                        .getString(R.string.LoadingUI_LoginError_OtherDeviceUsing);
        }
        return errorString;
    }

    @Override
    public void onErrorCode(int errCode, String msg) {
        // Codes not listed here, such as 0 or -3, produce no feedback. For -100, 41766 and 41767
        // the toast shows the msg argument as given, which may be empty.
        switch (errCode) {
            case -100:
                ToastN.show(CommonUtil.getContext(),
                        msg, Toast.LENGTH_SHORT);
                break;
            case 8:
                ToastN.show(CommonUtil.getContext(),
                    CommonUtil.getContext().getResources().getString(R.string.network_timeout), Toast.LENGTH_SHORT);
                break;
            case -101:
            case 1:
                ToastN.show(CommonUtil.getContext(),
                        XBaseApplication.getXJLApplicationContext().getString(R.string.network_error), Toast.LENGTH_SHORT);
                break;
            case -4:
                XJLLog.i(TAG, "LIPHTTP HttpRequest请求正在退出！！！！！");
                if (httplogout != null) {
                    httplogout.logout();
                } else {
                    // With no callback registered, a -4 code ends in this exception reaching the
                    // caller; PostResult in HttpRequest catches and logs it.
                    throw new NullPointerException("httplogout没有赋值");
                }
                break;

            case -2:
                XJLLog.i(TAG, "内容为空！！！！！");
                break;
            case -102:
                ToastN.show(CommonUtil.getContext(),
                        CommonUtil.getContext().getResources().getString(R.string.network_json), Toast.LENGTH_SHORT);
                break;
            case -1000:
                ToastN.show(CommonUtil.getContext(),
                        CommonUtil.getContext().getResources().getString(R.string.pay_error), Toast.LENGTH_SHORT);
                break;
            case 41766:
            case 41767:
                ToastN.show(CommonUtil.getContext(),
                        msg, Toast.LENGTH_LONG);
                break;
        }

    }
}
