/*
 * Application base that keeps one static Context, stored through setXJLApplicationContext and read
 * back through getXJLApplicationContext, so code without its own Context can still reach one.
 */
package com.pingan.base;

import android.content.Context;

import com.pingan.common.core.language.LanguageUtils;
import com.pingan.jar.base.PinganBaseApplication;

/**
 * @description：Application基类
 */
public abstract class XBaseApplication extends PinganBaseApplication {
    private static Context sApplicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Wraps the stored context through LanguageUtils on every call, so setXJLApplicationContext
     * must run first.
     */
    public static Context getXJLApplicationContext() {
        return LanguageUtils.getInstance().attachBaseContext(sApplicationContext);
    }

    public static void setXJLApplicationContext(Context xjlApplicationContext) {
        XBaseApplication.sApplicationContext = xjlApplicationContext;
    }
}
