package com.pingan.course.module.message.activity.controller.listener;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.Response;

/**
 * Answers of MsgController's requests, all doing nothing; a screen overrides the ones it needs.
 * onSuccess/onFail answer a page of messages, onDelSuccess/onDelError a delete.
 */
public class EmptyMsgListener {

    public void onSuccess(BaseReceivePacket packet) {
    }

    public void onFail(int errCode, Response response) {
    }

    public void onDelSuccess(String messageType, BaseReceivePacket packet) {
    }

    public void onDelError(String messageType, int code, Response response) {
    }
}
