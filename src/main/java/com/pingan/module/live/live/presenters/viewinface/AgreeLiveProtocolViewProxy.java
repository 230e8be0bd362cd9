/*
 * AgreeLiveProtocolView over the activity attached to it: the agreement dialog, a waiting dialog,
 * toasts, and the protocol page opened in the web view. Nothing is shown once it is detached or
 * the activity is finishing.
 */
package com.pingan.module.live.live.presenters.viewinface;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.live.activity.widget.AgreeProtocolDialog;

import java.lang.ref.WeakReference;

public class AgreeLiveProtocolViewProxy implements AgreeLiveProtocolView {

    /**
     * Starts empty, so alive() returns null and every show method does nothing until attach; the
     * weak reference does not keep the activity alive.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    private AgreeProtocolDialog.OnAPDClickListener mListener;
    private XJLDialog mWaiting;
    private AgreeProtocolDialog mDialog;

    public void attach(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * Returns null for a collected or finishing activity, which each show method takes as its cue
     * to skip.
     */
    private Activity alive() {
        Activity activity = mActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @Override
    public void setAPDClickListener(AgreeProtocolDialog.OnAPDClickListener listener) {
        mListener = listener;
    }

    @Override
    public void detach() {
        // The waiting dialog is dismissed before its reference is dropped; otherwise it could stay
        // on screen with nothing left to close it.
        cancelWaiting();
        mWaiting = null;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mActivity = new WeakReference<>(null);
    }

    @Override
    public void openURL(String url) {
        Activity activity = alive();
        if (activity != null) {
            WebViewParam param = new WebViewParam();
            param.setUrl(url);
            Components.find(XJLComponent.class).gotoWebview(activity, param);
        }
    }

    @Override
    public void addWaiting() {
        Activity activity = alive();
        if (activity == null) {
            return;
        }
        // One loading dialog is built per attach and reused for every addWaiting; after detach a
        // new one is built on the next activity.
        if (mWaiting == null) {
            mWaiting = XJLDialog.newLoadingBuilder(activity).build();
        }
        mWaiting.show();
    }

    @Override
    public void cancelWaiting() {
        if (mWaiting != null && mWaiting.isShowing()) {
            mWaiting.dismiss();
        }
    }

    @Override
    public void showAgreeDialog(Context context) {
        Activity activity = alive();
        if (activity == null) {
            return;
        }
        mDialog = new AgreeProtocolDialog(activity);
        // The listener is read now, so a later setAPDClickListener does not reach a dialog already
        // shown.
        mDialog.setAPDClickListener(mListener);
        mDialog.show();
    }

    @Override
    public void toastError(String msg) {
        Activity activity = alive();
        if (activity != null) {
            ToastN.show(activity, msg, Toast.LENGTH_SHORT);
        }
    }
}
