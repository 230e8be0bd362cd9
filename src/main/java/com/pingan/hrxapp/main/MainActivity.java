/*
 * Declares an activity reachable at the router path /app/main, built on BaseActivity and
 * overriding its layout, view-setup and screen-capture hooks.
 */
package com.pingan.hrxapp.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.commons.base.BaseActivity;

/**
 * @desc 首页
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
