package com.pingan.hrx.commons.gesturelock;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.guesture.GestureConfigHelper;
import com.pingan.hrx.commons.guesture.ValidateCallback;

/** Opens pages that sit behind the gesture password: the page opens once the gesture check passes. */
public class GuestureHelper {
    private static final GuestureHelper INSTANCE = new GuestureHelper();

    public static GuestureHelper getInstance() {
        return INSTANCE;
    }

    /** Checks the gesture password, then opens the H5 page in the web screen. */
    public void checkGuesturePwdOpenH5(final Context context, final String url) {
        GestureConfigHelper.getInstance().gestureAuth(context, url, new ValidateCallback() {
            @Override
            public void onValidateSuccess() {
                Object service = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if (service instanceof HrxWebService) {
                    HrxWebService web = (HrxWebService) service;
                    web.pushFragmentToDetail(context, "", 1, "", web.getWebFragment(false, url));
                }
            }

            @Override
            public void onValidateCancel() {
            }
        });
    }
}
