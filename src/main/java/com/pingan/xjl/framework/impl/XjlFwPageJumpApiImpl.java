/*
 * Opens the learning app's screens for the framework: its loading page (which also follows a
 * pending scheme link), its main page (as the learning app's own start reaches it, having asked the
 * company's value-added operations), and any other page through the
 * XJLComponent's switchEnter, which dispatches on the LocalEnum.
 */
package com.pingan.xjl.framework.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.interfaces.api.XjlFwCommonApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwPageJumpApi;

public class XjlFwPageJumpApiImpl implements XjlFwCommonApi, XjlFwPageJumpApi {

    private static final String TAG = "XjlFwPageJumpApiImpl";

    /** The learning app's start screen. */
    static final String LOADING_ACTIVITY = "com.pingan.course.module.startup.activity.LoadingActivity";

    private static final XjlFwPageJumpApiImpl INSTANCE = new XjlFwPageJumpApiImpl();

    private XjlFwPageJumpApiImpl() {
    }

    public static XjlFwPageJumpApiImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public void deInit(Context context) {
    }

    @Override
    public void gotoLoadingPage(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, LOADING_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void gotoMainPage(Activity context) {
        PublicEnterHelper.gotoMain(context);
    }

    @Override
    public void gotoDetailPage(Activity context, LocalEnum localEnum, EnterParams enterParams) {
        XJLComponent component = Components.find(XJLComponent.class);
        if (component == null) {
            XJLLog.e(TAG, "no XJLComponent for " + localEnum);
            return;
        }
        component.switchEnter(context, localEnum, enterParams == null ? EnterParams.create() : enterParams);
    }
}
