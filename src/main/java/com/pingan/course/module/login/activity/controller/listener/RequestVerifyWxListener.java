package com.pingan.course.module.login.activity.controller.listener;

import android.app.Activity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

/**
 * Hears the answer to a code request for binding a phone to a WeChat login: the code went out
 * either to a free number or to one that is already bound to an account.
 */
public class RequestVerifyWxListener implements BaseHttpController.HttpListener {

    /** The screen that asked for the code (for the phone given to the constructor). */
    public interface IWxVerifyRequest {
        /** exist: the number is already bound to an account. */
        void verifyWxSuccess(boolean exist);

        void hideLoading();
    }

    private static final String SEND_SUCCESS = "0";
    private static final String PHONE_HAS_REGISTERED = "-3";

    private final IWxVerifyRequest mRequest;
    private final Activity mActivity;

    public RequestVerifyWxListener(IWxVerifyRequest request, Activity activity, String phone) {
        mRequest = request;
        mActivity = activity;
    }

    @Override
    public void onHttpFinish(BaseReceivePacket packet) {
        mRequest.hideLoading();
        String code = packet == null ? null : packet.getCode();
        if (SEND_SUCCESS.equals(code)) {
            RequestVerifyHelper.onHttpFinish(mActivity, false, null);
            mRequest.verifyWxSuccess(false);
        } else if (PHONE_HAS_REGISTERED.equals(code)) {
            mRequest.verifyWxSuccess(true);
        }
    }

    @Override
    public void onHttpError(int errorCode, Response response) {
        mRequest.hideLoading();
    }
}
