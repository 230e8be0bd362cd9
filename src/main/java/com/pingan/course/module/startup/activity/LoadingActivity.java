/*
 * The learning app's start screen (XjlFwPageJumpApiImpl.gotoLoadingPage). It asks the server's
 * downgrade switch (which then runs the H5 updater); all of its other work, start-up tasks, login
 * and the way on to the main screen, is done by LoadingActivityLogic.
 */
package com.pingan.course.module.startup.activity;

import android.os.Bundle;

import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.downgrade.controller.DowngradeController;

public class LoadingActivity extends BaseActivity {

    private final LoadingActivityInterface mLogic = new LoadingActivityLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DowngradeController.getInstance().requestStrategy();
        mLogic.setLoadingActivity(this);
        mLogic.attachListener();
        mLogic.initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLogic.onDestroy();
    }
}
