package com.pingan.xjl.framework.interfaces.api;

import android.app.Activity;
import android.content.Context;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.base.entity.LocalEnum;

/**
 * The learning app's entry screens: its loading page, its main page, and any page it can open.
 */
public interface XjlFwPageJumpApi {

    void gotoLoadingPage(Context context);

    void gotoMainPage(Activity context);

    void gotoDetailPage(Activity context, LocalEnum localEnum, EnterParams enterParams);
}
