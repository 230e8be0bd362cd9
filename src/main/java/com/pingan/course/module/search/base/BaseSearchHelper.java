package com.pingan.course.module.search.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.activity.BaseActivity;

/**
 * One part of a search screen (history, hot words, suggestions, results) with its own layout.
 * initView inflates getHelperLayout, then runs initHelperView, attachListener and initHelperData
 * in that order and returns the view for the screen to place.
 */
public abstract class BaseSearchHelper {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private View mRootView;

    public BaseSearchHelper(Context context) {
        mContext = context;
    }

    protected abstract int getHelperLayout();

    protected abstract void initHelperView();

    protected abstract void attachListener();

    public abstract void initHelperData();

    public View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(getHelperLayout(), null);
        initHelperView();
        attachListener();
        initHelperData();
        return mRootView;
    }

    public View getView() {
        return mRootView;
    }

    protected View findView(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /** The page the screen was opened from, for the event reports. */
    protected String getFrom() {
        return mContext instanceof BaseActivity ? ((BaseActivity) mContext).getFrom() : "";
    }
}
