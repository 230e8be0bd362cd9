/*
 * Sends a like (praise true) or unlike for one micro-share entry or comment (type: 1 video,
 * 2 essay, 3 comment) and reports the outcome to the listener; a failed reply carries the
 * server's message.
 */
package com.pingan.course.module.microshare.essay.activity.controller;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.microshare.essay.activity.listener.IMicroSharePraiseListener;
import com.pingan.course.module.microshare.essay.core.http.api.MicroSharePraiseApi;

public class MicroSharePraiseController {

    private final android.support.v4.app.Fragment mFragment;
    private final IMicroSharePraiseListener mListener;

    public MicroSharePraiseController(android.support.v4.app.Fragment fragment, IMicroSharePraiseListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    public void praiseMicroShare(String code, final int type, boolean praise) {
        XJLApiExecutor.execute(new MicroSharePraiseApi(code, type, praise).build(), new XJLApiSubscriber<GenericResp>() {
            @Override
            public void onNext(GenericResp resp) {
                if (resp.isSuccess()) {
                    mListener.onPraiseSuccess(type, resp.getBody());
                } else {
                    mListener.onPraiseFail(type, resp.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mListener.onPraiseFail(type, null);
            }
        }, mFragment);
    }
}
