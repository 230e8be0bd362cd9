/*
 * Runs a countdown on a TextView, showing the remaining seconds with the view disabled during the
 * countdown. When it ends, the view shows a "get again" string and is enabled again.
 * CountDownTimer calls onTick once per interval and onFinish at the end, and isCountDown records
 * which of the two ran last. onRelease drops the context and view references.
 */
package com.pingan.course.module.ai.face.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.widget.TextView;

import com.pingan.course.module.ai.R;

public class VerifyCodeLayoutCountDownTimer extends CountDownTimer {
    /**
     * The default is 60000 ms in total with a tick every 1000 ms, so a full run shows about sixty
     * values.
     */
    public static final int TIME_COUNTDOWN = 60 * 1000;//默认60s
    public static final int TIME_TASCK = 1000;//回调间隔
    private boolean isCountDown = false;
    private Context context;
    private TextView textView;

    public VerifyCodeLayoutCountDownTimer(Context context, TextView textView, long millisInFuture, long
            countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
    }

    public VerifyCodeLayoutCountDownTimer(Context context, TextView textView) {
        this(context, textView, TIME_COUNTDOWN, TIME_TASCK);

    }

    public void bindView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The flag becomes true on the first tick, not when start() is called.
        isCountDown = true;
        // Integer division truncates, so 59400 ms remaining shows "59S".
        textView.setText(millisUntilFinished / 1000 + "S");
        textView.setEnabled(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//14sp
        textView.setTextColor(context.getResources().getColor(R.color.redbag_gray_66));
    }

    @Override
    public void onFinish() {
        isCountDown = false;
        textView.setText(context.getResources().getString(R.string.login_dynamic_get_dynamic_again));
        textView.setEnabled(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//14sp
    }

    /**
     * 正在倒计时
     *
     * @return
     */

    public boolean isCountDowning() {
        return isCountDown;
    }

    /**
     * onTick and onFinish both use these fields, so the timer must be cancelled along with this
     * call, as releaseTimer does.
     */
    public void onRelease() {
        if (context != null) {
            context = null;
        }
        if (textView != null) {
            textView = null;
        }
    }

}
