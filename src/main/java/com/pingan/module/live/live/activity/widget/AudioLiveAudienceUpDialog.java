/*
 * Asks a viewer of an audio room to go on the mic: the content text, a countdown and one button.
 * The button hands the click to the listener and closes the dialog; when the countdown runs out
 * the dialog closes and the timeout action runs.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;

/**
 * The countdown runs as a chain of one-second posts on a main-looper handler. Call setSeconds,
 * setListener and setmContentStr before show(), because onCreate reads the content once and
 * onStart starts counting from mSeconds.
 */
public class AudioLiveAudienceUpDialog extends Dialog {

    private final String mTitle;
    private final Runnable mOnTimeout;
    /**
     * Bound to the main looper, so every tick runs on the UI thread and may touch mCountView.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts down in place and is never reset here: a dialog shown again after timing out starts
     * at 0 and times out at once.
     */
    private int mSeconds;
    private String mContentStr;
    private View.OnClickListener mListener;
    private TextView mCountView;

    public AudioLiveAudienceUpDialog(LiveActivity activity, String title, Runnable onTimeout) {
        super(activity, R.style.member_info_dlg);
        mTitle = title;
        mOnTimeout = onTimeout;
    }

    public void setSeconds(int seconds) {
        mSeconds = seconds;
    }

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Read only in onCreate, so setting it after the first show does not change the text on
     * screen.
     */
    public void setmContentStr(String contentStr) {
        mContentStr = contentStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(getContext());
            title.setText(mTitle);
            root.addView(title);
        }
        TextView content = new TextView(getContext());
        content.setText(mContentStr);
        root.addView(content);
        mCountView = new TextView(getContext());
        root.addView(mCountView);
        Button up = new Button(getContext());
        up.setText(R.string.common_confirm);
        // dismiss() runs first and removes the pending ticks, so the timeout action cannot also
        // fire after a click.
        up.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        root.addView(up);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called each time the dialog is shown, so each show starts a new chain of ticks from the
        // current mSeconds.
        tick();
    }

    private void tick() {
        // Example: with setSeconds(3) the label shows 3, 2, 1 and then 0, one second apart; on the
        // 0 tick, about three seconds after the show, the dialog closes and the timeout action
        // runs.
        mCountView.setText(String.valueOf(mSeconds));
        // Zero or a negative value closes the dialog on its first tick and runs the timeout action
        // at once.
        if (mSeconds <= 0) {
            dismiss();
            if (mOnTimeout != null) {
                mOnTimeout.run();
            }
            return;
        }
        mSeconds--;
        mHandler.postDelayed(this::tick, 1000);
    }

    @Override
    public void dismiss() {
        // Clearing every pending post here means any path that closes the dialog stops the
        // countdown: the button, the timeout itself, or cancel(), which the platform routes
        // through dismiss().
        mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}
