/*
 * The learning app's login entry (/xjl/Login): the user signs in with a one-time code sent to the
 * phone (the code login screen, /xjl/LoginDynamic) or resets a forgotten password
 * (/xjl/ResetPswGeneralVerify). A finished login (CloseLoginEvent) closes this screen.
 */
package com.pingan.module.account.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.course.module.login.core.entity.CloseLoginEvent;
import com.pingan.module.account.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses LoginBaseActivity, which builds the title bar and content area. This screen fills the
 * content area with its layout and wires two buttons to routes. It also listens on EventBus for
 * the event that ends the login flow.
 */
public class LoginActivity extends LoginBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super builds mContentView first, which attachView needs to inflate into.
        super.onCreate(savedInstanceState);
        // It registers before the views exist, so a CloseLoginEvent sent during setup is still
        // caught. That needs unregister in onDestroy to balance it.
        EventBus.getDefault().register(this);
        // The base class expects this order: attachView must run in initView before attachListener
        // looks up views in the inflated layout.
        initView();
        initData();
        attachListener();
    }

    @Override
    protected void initView() {
        super.initView();
        // Before this call findViewById finds neither button, and attachListener would hit a
        // NullPointerException.
        attachView(R.layout.account_activity_login);
    }

    @Override
    protected void attachListener() {
        // super makes the back area finish the screen, but the arrow stays hidden because this
        // screen never calls setImageViewBack.
        super.attachListener();
        findViewById(R.id.button_login_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the activity as context starts the route from this task's screen.
                ARouter.getInstance().build("/xjl/LoginDynamic").navigation(LoginActivity.this);
            }
        });
        findViewById(R.id.text_forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/xjl/ResetPswGeneralVerify").navigation(LoginActivity.this);
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so finish is safe whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLogin(CloseLoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops a destroyed screen from receiving events and keeps EventBus from
        // holding it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
