/*
 * Asks for a picture selector, passing an available size, a host Activity or Fragment, and whether
 * the camera option is needed. Only the camera flag can change after construction.
 */
package com.pingan.component.event;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Component 显示图片选择 Event通知.
 *
 */

public class ShowPicSelEvent extends ComponentEvent {

    private final int availableSize;

    private final Activity mActivity;
    private final Fragment mFragment;
    /**
     * The false initializer is always overwritten by the constructor, so only the constructor
     * argument or setNeedCamera decides this value.
     */
    private boolean mNeedCamera = false;//是否需要拍照功能


    /**
     * Stores both hosts without checking which is null, so the receiver must decide whether to use
     * the Activity or the Fragment.
     */
    public ShowPicSelEvent(int availableSize, Activity activity, Fragment fragment, boolean needCamera) {
        this.availableSize = availableSize;
        mActivity = activity;
        mFragment = fragment;
        mNeedCamera = needCamera;
    }


    public int getAvailableSize() {
        return availableSize;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public boolean isNeedCamera() {
        return mNeedCamera;
    }

    public void setNeedCamera(boolean needCamera) {
        mNeedCamera = needCamera;
    }
}
