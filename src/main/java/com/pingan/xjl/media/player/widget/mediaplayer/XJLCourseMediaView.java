/*
 * The course video player: an XJLMediaView that also knows the course's title, file size and
 * network type (a tip is shown once when a video starts on mobile data), offers a speed label
 * (setSpeedEnable, showSpeedDesc, its margins), plays on from a remembered position (seekToPre) and
 * tells a listener each learned stretch (setOnCourseLearnListener).
 */
package com.pingan.xjl.media.player.widget.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pingan.xjl.media.player.R;
import com.pingan.xjl.media.player.listener.OnLearningDurationListener;
import com.pingan.xjl.media.player.widget.mediacontrol.WhiteAudioMediaControlView;

public class XJLCourseMediaView extends XJLMediaView {

    /** Network type of mobile data (NetworkUtils.getNetType). */
    private static final int NET_MOBILE = 1;

    private final TextView mTitleView;
    private final TextView mSpeedView;
    private final TextView mTipView;
    private String mTitle;
    private long mMediaSize;
    private int mNetworkType = -1;
    private boolean mFlowTipShown;
    private boolean mSpeedEnable = true;
    private boolean mSeekToPre;
    private boolean mDetailLog;
    private long mLearnStart;
    private OnLearningDurationListener mOnCourseLearnListener;

    public XJLCourseMediaView(Context context) {
        this(context, null);
    }

    public XJLCourseMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XJLCourseMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xFFFFFFFF);
        // beside the course page's back button, as the speed label keeps beside its share button
        LayoutParams titleAt = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        titleAt.leftMargin = Math.round(62 * context.getResources().getDisplayMetrics().density);
        addView(mTitleView, titleAt);
        mSpeedView = new TextView(context);
        mSpeedView.setTextColor(0xFFFFFFFF);
        addView(mSpeedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        mTipView = new TextView(context);
        mTipView.setTextColor(0xFFFFFFFF);
        mTipView.setVisibility(GONE);
        addView(mTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showSpeedDesc();
    }

    public void setTitle(String title) {
        mTitle = title;
        mTitleView.setText(title);
    }

    public String getTitle() {
        return mTitle;
    }

    /** Size of the media in bytes, for the mobile-data tip. */
    public void setMediaSize(long size) {
        mMediaSize = size;
    }

    public void setDetailLog(boolean detailLog) {
        mDetailLog = detailLog;
    }

    /** On mobile data the tip is shown (once) while playing. */
    public void setNetworkType(int type) {
        mNetworkType = type;
        if (type == NET_MOBILE && isPlaying()) {
            showFlowTip();
        }
    }

    private void showFlowTip() {
        if (mFlowTipShown) {
            return;
        }
        mFlowTipShown = true;
        String tip = getContext().getString(R.string.xjlplayer_use_mobile_tips);
        if (mMediaSize > 0) {
            tip += " (" + (mMediaSize / (1024 * 1024)) + "M)";
        }
        mTipView.setText(tip);
        mTipView.setVisibility(VISIBLE);
        postDelayed(() -> mTipView.setVisibility(GONE), 3000);
    }

    public void setSpeedEnable(boolean enable) {
        mSpeedEnable = enable;
        mSpeedView.setEnabled(enable);
        mSpeedView.setAlpha(enable ? 1f : 0.5f);
    }

    public boolean isSpeedEnable() {
        return mSpeedEnable;
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
        showSpeedDesc();
    }

    public void showSpeedDesc() {
        mSpeedView.setText(WhiteAudioMediaControlView.getSpeedDesc(getContext(), getSpeed()));
    }

    public void setVideoSpeedMargin(int right, int top) {
        LayoutParams lp = (LayoutParams) mSpeedView.getLayoutParams();
        lp.rightMargin = right;
        lp.topMargin = top;
        mSpeedView.setLayoutParams(lp);
    }

    /** Plays on from a remembered position (e.g. where the user left off), once the clip is ready. */
    public void seekToPre(int position) {
        mSeekToPre = true;
        seekTo(position);
        start();
    }

    public boolean isSeekToPre() {
        return mSeekToPre;
    }

    /** Starts, or resumes when paused. */
    public void doStartOrResume() {
        start();
    }

    @Override
    public void start() {
        boolean wasPlaying = isPlaying();
        super.start();
        if (!wasPlaying && isPlaying()) {
            mLearnStart = System.currentTimeMillis();
            if (mNetworkType == NET_MOBILE) {
                showFlowTip();
            }
        }
    }

    @Override
    public void pause() {
        boolean wasPlaying = isPlaying();
        super.pause();
        if (wasPlaying) {
            reportLearned();
        }
    }

    @Override
    public void stop() {
        if (isPlaying()) {
            reportLearned();
        }
        super.stop();
    }

    private void reportLearned() {
        if (mLearnStart > 0 && mOnCourseLearnListener != null) {
            mOnCourseLearnListener.onLearningDuration(System.currentTimeMillis() - mLearnStart);
        }
        mLearnStart = 0;
    }

    public void setOnCourseLearnListener(OnLearningDurationListener listener) {
        mOnCourseLearnListener = listener;
    }
}
