/*
 * The course detail screen's collapsed title bar: its content (a play / pause button) shows once
 * the header has scrolled away (showContent). The button follows the header player's state
 * (setState: playing or not) and asks for the opposite when tapped.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

public class CourseDetailTitleBar extends LinearLayout {

    public interface OnPlayClickListener {
        void onPlayClick(boolean play);
    }

    private final TextView playButton;
    private OnPlayClickListener onPlayClickListener;
    private boolean playing;

    public CourseDetailTitleBar(Context context) {
        this(context, null);
    }

    public CourseDetailTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        setBackgroundColor(Color.WHITE);
        playButton = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        playButton.setPadding(pad, pad, pad, pad);
        playButton.setTextColor(Color.parseColor("#1E88E5"));
        addView(playButton);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayClickListener != null) {
                    onPlayClickListener.onPlayClick(!playing);
                }
            }
        });
        setState(false);
        showContent(false);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        onPlayClickListener = listener;
    }

    public void showContent(boolean show) {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setState(boolean playing) {
        this.playing = playing;
        playButton.setText(playing ? R.string.title_bar_pause : R.string.title_bar_play);
    }
}
