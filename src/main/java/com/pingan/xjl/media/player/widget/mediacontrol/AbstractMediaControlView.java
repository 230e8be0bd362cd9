/*
 * Base of the player's control bars: a frame that builds its views in init()/initView(), is tied
 * to one XJLMediaPlayer (which reports its length, position, start, pause and stop back to it) and
 * hands the user's taps to an OnMediaControllOperationListener.
 */
package com.pingan.xjl.media.player.widget.mediacontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pingan.xjl.media.player.listener.OnMediaControllOperationListener;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLMediaPlayer;

public abstract class AbstractMediaControlView extends FrameLayout {

    protected XJLMediaPlayer mXJLPlayer;
    protected OnMediaControllOperationListener mOnMediaControllOperationListener;
    /** Whether the user may seek past what was played. */
    protected boolean mIsCanFF = true;

    public AbstractMediaControlView(Context context) {
        super(context);
        init();
    }

    public AbstractMediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbstractMediaControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        initView();
    }

    protected abstract void initView();

    /** Ties the bar to a player (null unties it); the player then reports back to this bar. */
    public void setMediaPlayer(XJLMediaPlayer player) {
        if (mXJLPlayer != null && mXJLPlayer != player) {
            mXJLPlayer.setMediaControlView(null);
        }
        mXJLPlayer = player;
        if (player != null) {
            player.setMediaControlView(this);
            if (player.isPrepared()) {
                setDuration(player.getDuration());
                setCurPosition(player.getCurrentPosition(), true);
            }
        }
    }

    public void setOnMediaOperationListener(OnMediaControllOperationListener listener) {
        mOnMediaControllOperationListener = listener;
    }

    public void setCanFF(boolean canFF) {
        mIsCanFF = canFF;
        if (mXJLPlayer != null) {
            mXJLPlayer.setCanFF(canFF);
        }
    }

    public abstract void setDuration(int duration);

    public abstract void setCurPosition(int position, boolean must);

    public abstract void onStart();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onScreenOrientationChanged(boolean currentIsLandscape);

    public abstract void setSpeed(float speed);

    public abstract void onHideAllForce();
}
