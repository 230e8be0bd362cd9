/*
 * Count-down strip laid over the player for a courseware whose completion rule is a learning time:
 * it shows the seconds still to learn, counts down once a second while attached, and removes itself
 * when the time is up, telling its RemoveListener. change moves it for landscape or portrait.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class CourseRuleView extends TextView {

    public interface RemoveListener {
        void onRemove();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remainSeconds;
    private ViewGroup parent;
    private RemoveListener removeListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainSeconds--;
            if (remainSeconds <= 0) {
                remove();
                return;
            }
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    public CourseRuleView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#99000000"));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    public void setTime(int seconds) {
        remainSeconds = seconds;
        showTime();
    }

    private void showTime() {
        setText(getResources().getString(R.string.course_rule_remain_time, remainSeconds));
    }

    public void attach(ViewGroup decorView) {
        parent = decorView;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        decorView.addView(this, lp);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    /** Landscape puts the strip at the very top; portrait below the status and title bars. */
    public void change(boolean landscape) {
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            lp.topMargin = landscape ? 0 : (int) (80 * getResources().getDisplayMetrics().density);
            setLayoutParams(lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (parent != null && remainSeconds > 0) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    public void remove() {
        handler.removeCallbacks(tick);
        if (parent != null) {
            parent.removeView(this);
            parent = null;
        }
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
