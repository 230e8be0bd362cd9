/*
 * The SDK's page jumps into the learning app, done by the framework's page-jump helper.
 */
package com.pingan.xjl.sdk.impl.ModelImpl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.impl.XjlFwPageJumpApiImpl;
import com.pingan.xjl.sdk.interfaces.ModelApi.XjlCommonApi;

/**
 * One eager instance forwards each page jump unchanged to the framework's page-jump singleton. It
 * holds no state, and init and deInit do nothing.
 */
public final class XjlPageJumpApiImpl implements XjlCommonApi {

    private static final XjlPageJumpApiImpl INSTANCE = new XjlPageJumpApiImpl();

    private XjlPageJumpApiImpl() {
    }

    public static XjlPageJumpApiImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void deInit(Context context) {
    }

    /**
     * Takes a Context, while the main and detail jumps need an Activity.
     */
    public void gotoLoadingPage(Context context) {
        XjlFwPageJumpApiImpl.getInstance().gotoLoadingPage(context);
    }

    public void gotoMainPage(Activity activity) {
        XjlFwPageJumpApiImpl.getInstance().gotoMainPage(activity);
    }

    /**
     * localEnum and params are passed through as given; the framework helper decides which page
     * opens.
     */
    public void gotoDetailPage(Activity activity, LocalEnum localEnum, EnterParams params) {
        XjlFwPageJumpApiImpl.getInstance().gotoDetailPage(activity, localEnum, params);
    }
}
