/*
 * Maps a numeric live-status code to a matching background drawable and label string on a text
 * view, so callers only need to pass one of the status constants to updateLiveStatus. Several
 * codes share one look: living and replaying use the gradient background, while over, invalid and
 * detected all show the grey background with the finished label.
 */
package com.pingan.course.module.live.views.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pingan.xueyuan.R;

public class LiveStatusTextView extends AppCompatTextView {

    /**
     * These are the only codes updateLiveStatus reacts to; not-started is -1, and 0 has no
     * constant, so it falls through to the default branch.
     */
    public static final int LIVE_STATUS_NOT_BEGIN = -1;
    public static final int LIVE_STATUS_LIVING = 1;
    public static final int LIVE_STATUS_OVER = 2;
    public static final int LIVE_STATUS_REPLAYING = 3;
    public static final int LIVE_STATUS_INVALID = 4;
    public static final int LIVE_STATUS_DETECTED = 5;

    public LiveStatusTextView(Context context) {
        super(context);
        // Only this programmatic constructor turns off text selection; the XML constructor below
        // leaves the inherited setting as it is.
        setTextIsSelectable(false);
    }

    public LiveStatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateLiveStatus(int state) {
        // Each case replaces both the background and the text, so the view never shows a label
        // from one status with the background of another.
        switch (state) {
            case LIVE_STATUS_LIVING:
                setBackground(getResources().getDrawable(R.drawable.xjl_live_status_bg_gradient));
                setText(getResources().getString(R.string.xjl_live_state_live));
                break;
            case LIVE_STATUS_OVER:
                setBackground(getResources().getDrawable(R.drawable.xjl_live_status_bg_ffa5a5a8));
                setText(getResources().getString(R.string.common_live_finished));
                break;
            case LIVE_STATUS_REPLAYING:
                setBackground(getResources().getDrawable(R.drawable.xjl_live_status_bg_gradient));
                setText(getResources().getString(R.string.xjl_live_state_playback));
                break;
            case LIVE_STATUS_INVALID:
                setBackground(getResources().getDrawable(R.drawable.xjl_live_status_bg_ffa5a5a8));
                setText(getResources().getString(R.string.common_live_finished));
                break;
            case LIVE_STATUS_DETECTED:
                setBackground(getResources().getDrawable(R.drawable.xjl_live_status_bg_ffa5a5a8));
                setText(getResources().getString(R.string.common_live_finished));
                break;
            case LIVE_STATUS_NOT_BEGIN:
                setBackground(getResources().getDrawable(R.drawable.live_status_bg_76bae8));
                setText(getResources().getString(R.string.common_live_not_begin));
                break;
            // Any unknown code, including 0, returns without touching the view, so it keeps the
            // background and text from the previous call.
            default:
                break;
        }
    }

}
