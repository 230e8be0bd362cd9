/*
 * A dialog built from a view: the subclass makes the content view (createContentView) and finds
 * its views in init; showDialog puts it in a borderless dialog over the activity. Views found with
 * findViewAndSetOnClick report their clicks to onClick.
 */
package com.pingan.xjl.utils.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.Window;

public abstract class AbsDialogViewHolder implements View.OnClickListener {

    protected Activity mActivity;

    protected View mRootView;

    private Dialog mDialog;

    private boolean mCancelable = true;

    protected abstract View createContentView(Activity activity);

    protected abstract void init();

    /** Builds the content and shows it over activity; returns this holder. */
    public AbsDialogViewHolder showDialog(Activity activity) {
        mActivity = activity;
        mRootView = createContentView(activity);
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRootView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.setCancelable(mCancelable);
        init();
        if (!activity.isFinishing()) {
            mDialog.show();
        }
        return this;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(@IdRes int id) {
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    protected <T extends View> T findViewAndSetOnClick(@IdRes int id) {
        T view = findView(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
    }
}
