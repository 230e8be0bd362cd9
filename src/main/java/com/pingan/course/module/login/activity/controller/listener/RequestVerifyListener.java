package com.pingan.course.module.login.activity.controller.listener;

import android.app.Activity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

/** Hears the answer to a code request from the captcha popup and tells the screen how it went. */
public class RequestVerifyListener implements BaseHttpController.HttpListener {

    /** The screen that asked for the code. */
    public interface IRequestVerify {
        void requestVerifySuccess();

        void requestVerifyFail();

        void hideLoading();
    }

    /** The popup's answer code when the code went out. */
    private static final String SEND_SUCCESS = "0";

    private final IRequestVerify mRequestVerify;
    private final Activity mActivity;
    private final boolean mIsVoice;

    public RequestVerifyListener(IRequestVerify requestVerify, Activity activity, boolean isVoice) {
        mRequestVerify = requestVerify;
        mActivity = activity;
        mIsVoice = isVoice;
    }

    @Override
    public void onHttpFinish(BaseReceivePacket packet) {
        mRequestVerify.hideLoading();
        if (packet != null && SEND_SUCCESS.equals(packet.getCode())) {
            RequestVerifyHelper.onHttpFinish(mActivity, mIsVoice, null);
            mRequestVerify.requestVerifySuccess();
        } else {
            mRequestVerify.requestVerifyFail();
        }
    }

    @Override
    public void onHttpError(int errorCode, Response response) {
        mRequestVerify.hideLoading();
        mRequestVerify.requestVerifyFail();
    }
}
