package com.pingan.course.module.startup.activity.support.mainhelper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.course.module.login.core.entity.CloseLoginEvent;
import com.pingan.course.module.webview.activity.fragment.WebViewFragment;

import org.greenrobot.eventbus.EventBus;

/** Small steps of opening the main screen. */
public class MainPageHelper {

    /** Event id the loading screen finishes itself on. */
    private static final int CLOSE_LOADING = 5;

    /**
     * The main screen opened from a tapped splash ad carries the ad's link (ads_url, ads_name):
     * once the main screen is up, the ad page opens on top of it. The extras are removed so a
     * recreated main screen does not open it again.
     */
    public static void checkAdsUrl(final Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        final String url = intent.getStringExtra("ads_url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String name = intent.getStringExtra("ads_name");
        intent.removeExtra("ads_url");
        intent.removeExtra("ads_name");
        intent.removeExtra("ads_image_url");
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || !(activity instanceof BaseActivity)) {
                    return;
                }
                WebViewParam param = new WebViewParam();
                param.setTitle(name);
                param.setUrl(url);
                param.setType(WebViewType.INFO);
                param.setBackType(WebViewBackType.BACKSPACE);
                ((BaseActivity) activity).PushFragmentToDetails(WebViewFragment.newInstance(param));
            }
        });
    }

    /** Closes the loading/login screen left under the main screen. */
    public static void killLoginActivity() {
        EventBus.getDefault().post(new CloseLoginEvent(CLOSE_LOADING));
    }
}
