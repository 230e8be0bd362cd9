/*
 * Plays the current short-video card of the micro-share recommend list in place: one VideoView
 * is moved into the player container of the card at the current position and plays its video.
 * Playback runs only while the list is visible to the user, not hidden and not paused; a banner
 * row (setHasBanner) shifts the cards after the first one down by one adapter row. Once
 * enableNetworkNotify was called, the first playback on a mobile network tells the user so.
 */
package com.pingan.course.module.microshare.widget;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.blankj.utilcode.util.NetworkUtils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendPlayerController {

    private static final int TYPE_SHORT_VIDEO = 1;

    private Fragment mFragment;
    private final List<MicroShareVideoItem> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private VideoView mPlayer;
    private boolean mHasBanner;
    private int mPosition = -1;
    private boolean mVisible = true;
    private boolean mHidden;
    private boolean mPaused;
    private boolean mNotifyNetwork;

    public RecommendPlayerController(Fragment fragment) {
        mFragment = fragment;
    }

    public void setmRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void syncList(List<MicroShareVideoItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setHasBanner(boolean hasBanner) {
        mHasBanner = hasBanner;
    }

    /**
     * Makes the card at position (an index into the synced list) the current one and plays it.
     * seamless tells a list opened from a subject; playback is the same.
     */
    public void initItemView(int position, int seamless) {
        mPosition = position;
        play();
    }

    public void enableNetworkNotify() {
        mNotifyNetwork = true;
    }

    public void resume() {
        mPaused = false;
        play();
    }

    public void pause() {
        mPaused = true;
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        mHidden = hidden;
        if (hidden) {
            pause();
        } else {
            resume();
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mVisible = isVisibleToUser;
        if (isVisibleToUser) {
            play();
        } else if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void destory() {
        if (mPlayer != null) {
            mPlayer.stopPlayback();
            detach();
            mPlayer = null;
        }
        mRecyclerView = null;
        mFragment = null;
        mList.clear();
    }

    private void play() {
        if (mFragment == null || mFragment.getContext() == null || mRecyclerView == null
                || !mVisible || mHidden || mPaused || mPosition < 0 || mPosition >= mList.size()) {
            return;
        }
        MicroShareVideoItem item = mList.get(mPosition);
        if (item == null || item.getType() != TYPE_SHORT_VIDEO || TextUtils.isEmpty(item.getVideoUrl())) {
            if (mPlayer != null) {
                mPlayer.stopPlayback();
                detach();
            }
            return;
        }
        int adapterPosition = mHasBanner && mPosition >= 1 ? mPosition + 1 : mPosition;
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(adapterPosition);
        View container = holder == null ? null : holder.itemView.findViewById(R.id.video_player_container);
        if (!(container instanceof ViewGroup)) {
            return;
        }
        if (mNotifyNetwork && NetworkUtils.isMobileData()) {
            mNotifyNetwork = false;
            ToastN.show(mFragment.getContext(), mFragment.getString(R.string.micro_share_play_mobile_network), Toast.LENGTH_SHORT);
        }
        if (mPlayer == null) {
            mPlayer = new VideoView(mFragment.getContext());
        }
        if (mPlayer.getParent() != container) {
            mPlayer.stopPlayback();
            detach();
            ((ViewGroup) container).addView(mPlayer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mPlayer.setVideoPath(item.getVideoUrl());
        }
        mPlayer.start();
    }

    private void detach() {
        if (mPlayer != null && mPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayer.getParent()).removeView(mPlayer);
        }
    }
}
