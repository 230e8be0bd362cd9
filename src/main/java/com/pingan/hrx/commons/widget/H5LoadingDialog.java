/*
 * Shows a bottom-anchored, title-less dialog built from a caller-supplied layout, always full
 * width and of a chosen height. Window setup runs from onCreate, so it happens once, when the
 * dialog is first created. onClick dismisses the dialog first and then calls the registered
 * listener, printing any exception instead of rethrowing it. A back press dismisses the dialog
 * and, in the punch-card variant, also writes a log line.
 */
package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.LogUtils;

public class H5LoadingDialog extends Dialog implements View.OnClickListener {
    private OnMyItemClickListener listener;
    private int layoutResID;
    private int dialogHeight;

    private boolean mIsPunchcard;
    private int startBarHeigth;

    public H5LoadingDialog(Context context, int layoutResID) {
        super(context, R.style.h5_loading);
        this.layoutResID = layoutResID;
        // The default height comes from HrxApplication.H. If that value is 0, init falls back to a
        // full-height window.
        this.dialogHeight = HrxApplication.H;
    }

    /**
     * @param dialogHeight 自己设置高度
     */
    public H5LoadingDialog(Context context, int layoutResID, int dialogHeight) {
        super(context, R.style.h5_loading);
        this.layoutResID = layoutResID;
        this.dialogHeight = dialogHeight;
    }

    /**
     * @param isPunchcard 是否是打卡
     */
    public H5LoadingDialog(Context context, int layoutResID, boolean isPunchcard) {
        super(context, R.style.h5_loading);
        // mIsPunchcard is only ever set here, so the back-press log line only appears for dialogs
        // built with this constructor.
        this.mIsPunchcard = isPunchcard;
        this.layoutResID = layoutResID;
        this.dialogHeight = HrxApplication.H;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        Window window = getWindow();
        // requestFeature must run before setContentView, or the window rejects the request. This
        // is why the feature is requested first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        setContentView(layoutResID);
        // A dialogHeight of 0 means MATCH_PARENT. For example, a dialogHeight of 800 gives an
        // 800-pixel strip pinned to the bottom by the gravity set above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dialogHeight);
        // Touches outside the window are ignored, but the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means the dialog closes whatever the listener does. Any
        // exception from the listener is caught and printed below.
        dismiss();
        try {
            listener.OnMyItemClick(this, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (mIsPunchcard) {
            // This only adds a log entry for the punch-card case. The dismiss below runs for every
            // instance.
            LogUtils.punch("=====打卡showLoading点击返回键======");
        }
        dismiss();
    }

    public interface OnMyItemClickListener {
        void OnMyItemClick(H5LoadingDialog dialog, View v) throws Exception;
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId;
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
