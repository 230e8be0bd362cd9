/*
 * The learning app's start screen (XjlFwPageJumpApiImpl.gotoLoadingPage). All of its work, start-up
 * tasks, login and the way on to the main screen, is done by LoadingActivityLogic.
 */
package com.pingan.course.module.startup.activity;

import android.os.Bundle;

import com.pingan.base.activity.BaseActivity;

public class LoadingActivity extends BaseActivity {

    private final LoadingActivityInterface mLogic = new LoadingActivityLogic();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
