/*
 * Base of the account screens (identity binding, password reset, login): a title bar with an
 * optional back arrow above a content area that the subclass fills with attachView. Subclasses
 * call initView, initData and attachListener themselves, in that order, from onCreate.
 */
package com.pingan.module.account.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.login.activity.controller.RegisterController;

public class LoginBaseActivity extends BaseActivity {

    /** The whole screen: title bar above content. */
    protected LinearLayout mBackgroundView;
    protected RelativeLayout mTitleLayout;
    /** The back area at the left of the title bar; hidden until setImageViewBack. */
    protected TextView mTitleBackGround;
    /** Holds the layout given to attachView. */
    protected FrameLayout mContentView;
    private RegisterController mRegisterController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        mBackgroundView = new LinearLayout(this);
        mBackgroundView.setOrientation(LinearLayout.VERTICAL);
        mBackgroundView.setBackgroundColor(Color.WHITE);

        mTitleLayout = new RelativeLayout(this);
        mBackgroundView.addView(mTitleLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        mTitleBackGround = new TextView(this);
        mTitleBackGround.setText("<");
        mTitleBackGround.setTextSize(20);
        mTitleBackGround.setTextColor(Color.parseColor("#333333"));
        mTitleBackGround.setGravity(Gravity.CENTER);
        mTitleBackGround.setVisibility(View.GONE);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams((int) (48 * density),
                ViewGroup.LayoutParams.MATCH_PARENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mTitleLayout.addView(mTitleBackGround, backParams);

        mContentView = new FrameLayout(this);
        mBackgroundView.addView(mContentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(mBackgroundView);
        mRegisterController = new RegisterController();
        mRegisterController.initContext(this);
    }

    protected RegisterController getRegisterController() {
        return mRegisterController;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Pressing the back area finishes the screen unless a subclass sets its own listener.
     */
    protected void attachListener() {
        mTitleBackGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Puts the given layout into the content area, replacing what was there.
     */
    protected void attachView(int layoutId) {
        mContentView.removeAllViews();
        getLayoutInflater().inflate(layoutId, mContentView, true);
    }

    /**
     * Shows the back arrow at the left of the title bar.
     */
    protected void setImageViewBack() {
        mTitleBackGround.setVisibility(View.VISIBLE);
    }

    void toast(String msg) {
        ToastN.show(this, msg, Toast.LENGTH_SHORT);
    }
}
