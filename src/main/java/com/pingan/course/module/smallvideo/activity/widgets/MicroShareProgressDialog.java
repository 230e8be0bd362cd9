/*
 * Progress dialog of long micro-share work (saving a video to the album, rendering the watermark,
 * uploading pictures): a caption, a progress bar and a percentage. updateView takes the caption,
 * a fraction 0..1, or a byte count of a total; progress that arrives on another thread is posted
 * to getMyHandler() as a Float in Message.obj.
 */
package com.pingan.course.module.smallvideo.activity.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public class MicroShareProgressDialog extends Dialog {

    private final TextView mTitle;
    private final ProgressBar mProgress;
    private final TextView mPercent;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Float) {
                updateView((Float) msg.obj);
            }
        }
    };

    public MicroShareProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xCC000000);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFFFFFFFF);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        mPercent = new TextView(context);
        mPercent.setTextColor(0xFFFFFFFF);
        root.addView(mTitle);
        root.addView(mProgress, new LinearLayout.LayoutParams((int) (200 * context.getResources().getDisplayMetrics().density),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(mPercent);
        setContentView(root);
    }

    public Handler getMyHandler() {
        return mHandler;
    }

    public void updateView(String title) {
        mTitle.setText(title);
    }

    /**
     * fraction of the work done, 0..1.
     */
    public void updateView(float fraction) {
        int percent = Math.max(0, Math.min(100, Math.round(fraction * 100)));
        mProgress.setProgress(percent);
        mPercent.setText(String.format(Locale.US, "%d%%", percent));
    }

    /**
     * current of total units done; percent is shown when total is unknown (0).
     */
    public void updateView(long total, long current, int percent) {
        if (total > 0) {
            updateView(current / (float) total);
        } else {
            mProgress.setProgress(percent);
            mPercent.setText(String.format(Locale.US, "%d%%", percent));
        }
    }
}
