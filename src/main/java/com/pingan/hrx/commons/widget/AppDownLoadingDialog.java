/*
 * Shows a dialog with download progress as a percentage, using the commons_update_progress string.
 * The dialog starts at "0%" when created and cannot be dismissed by the user. Callers show it and
 * then report sizes through onLoading(). Detaching the dialog from the window sets a flag and
 * clears any pending handler messages.
 */
package com.pingan.hrx.commons.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.pingan.hrx.commons.R;

/**
 * 应用下载进度dialog
 */
public class AppDownLoadingDialog extends Dialog {
    private TextView mTvProgress;
    private Context context;
    private Handler handler;
    private Message msg;
    private boolean flag;

    /**
     * With this constructor the dialog uses the hrhome_CardDialog style. The other constructors
     * take a theme or cancel settings from the caller.
     */
    public AppDownLoadingDialog(@NonNull Context context) {
        super(context, R.style.hrhome_CardDialog);
        this.context = context;
    }

    public AppDownLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected AppDownLoadingDialog(@NonNull Context context, boolean cancelable,
                                   @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commons_app_downloading_dialog);
        // Neither an outside touch nor the back key closes the dialog, so the owner must dismiss
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    private void initView() {
        mTvProgress = (TextView) findViewById(R.id.app_downloading_progress);
        mTvProgress.setText(context.getString(R.string.commons_update_progress,"0%"));
    }

    @Override
    public void onDetachedFromWindow() {
        flag = true;
        if (handler != null) {
            // Pending messages are removed by the "what" code stored in msg.arg1 before the
            // handler reference is dropped.
            handler.removeMessages(msg.arg1);
            handler = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Call this only after the dialog has been shown, because mTvProgress is set in onCreate.
     * maxSize must be positive: zero makes the long division throw ArithmeticException.
     */
    public void onLoading(long maxSize, long downLoadSize) {
        // Multiplying before dividing keeps precision. For example, 512 of 2048 gives 51200/2048 =
        // 25, shown as "25%".
        int percent = (int)(downLoadSize*100/maxSize);
        mTvProgress.setText(context.getString(R.string.commons_update_progress,percent+"%"));
    }

    public interface AppDownLoadingListener {
        void closeAppDownLoading();
    }
}
