/*
 * Asks the server whether a micro-share entry still exists before a screen opens or shares it.
 * One shared instance: the caller sets its IMicroShareExist first, then dispatchExist(code); the
 * answer goes to that callback (onFail(message) when the entry was removed, onFail() on a
 * network error).
 */
package com.pingan.course.module.microshare.widget;

import android.content.Context;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareExistApi;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareExist;

public class MicroShareExistController {

    private static final MicroShareExistController INSTANCE = new MicroShareExistController();

    private IMicroShareExist iMicroShareExist;

    public static MicroShareExistController getInstance() {
        return INSTANCE;
    }

    public void setiMicroShareExist(IMicroShareExist iMicroShareExist) {
        this.iMicroShareExist = iMicroShareExist;
    }

    public void dispatchExist(Context context, String code) {
        final IMicroShareExist callback = iMicroShareExist;
        XJLApiExecutor.execute(new MicroShareExistApi(code).build(), new XJLApiSubscriber<GenericResp>() {
            @Override
            public void onNext(GenericResp resp) {
                if (callback == null) {
                    return;
                }
                if (resp.isSuccess()) {
                    callback.onSuccess();
                } else {
                    callback.onFail(resp.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        }, context);
    }
}
