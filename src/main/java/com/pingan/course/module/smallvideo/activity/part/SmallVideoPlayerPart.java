/*
 * Plays the video of the small-video page. The list pages one video at a time; when it comes to
 * rest on another video every part hears a SmallVideoSnapEvent, and a play event (from the list
 * part) moves the page there the same way. The video plays in the row's player frame (a plain
 * VideoView); a single tap pauses or resumes it, and it pauses while another page or the comment
 * panel covers it.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoCommentEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoOtherPageEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoPlayEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoSingleTapEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoSnapEvent;
import com.pingan.xueyuan.R;

/**
 * Holds at most one VideoView at a time; initItemView releases the old one before creating a new
 * one in the newly bound row.
 */
public class SmallVideoPlayerPart extends BaseSmallVideoPart {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private VideoView mVideoView;

    public SmallVideoPlayerPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void initView() {
        super.initView();
        // The snap helper makes a fling stop with one video filling the page, and the scroll
        // listener asks it which video that is.
        mSnapHelper.attachToRecyclerView(mSmallVideoListView);
    }

    @Override
    public void attachListener() {
        mSmallVideoListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The settled row is compared with position only once scrolling stops. A change
                // sends a snap event carrying the old and new positions, and the base class of
                // each part then moves to the new one.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapView = mSnapHelper.findSnapView(recyclerView.getLayoutManager());
                int target = snapView == null ? RecyclerView.NO_POSITION : recyclerView.getLayoutManager().getPosition(snapView);
                if (target != RecyclerView.NO_POSITION && target != position) {
                    sendEvent(new SmallVideoSnapEvent(position, target));
                }
            }
        });
        // The fragment's own listener, when set, is added as well, so the host follows the same
        // scrolling.
        if (fragment.getScrollListener() != null) {
            mSmallVideoListView.addOnScrollListener(fragment.getScrollListener());
        }
    }

    @Override
    public void onSmallVideoEvent(NSmallVideoEvent event) {
        // A play event is not bound here directly: it is turned into a snap event, and binding
        // happens when that snap event comes back through the fragment.
        if (event instanceof SmallVideoPlayEvent) {
            // Every part moves to the video to play.
            sendEvent(new SmallVideoSnapEvent(position, event.getPosition()));
            return;
        }
        super.onSmallVideoEvent(event);
        // A tap toggles between pause and play; with no player it does nothing.
        if (event instanceof SmallVideoSingleTapEvent) {
            if (mVideoView != null && mVideoView.isPlaying()) {
                mVideoView.pause();
            } else if (mVideoView != null) {
                mVideoView.start();
            }
        } else if (event instanceof SmallVideoOtherPageEvent) {
            pause();
        } else if (event instanceof SmallVideoCommentEvent) {
            String type = ((SmallVideoCommentEvent) event).getType();
            // The comment panel pauses the video while it is open and starts it again on
            // "comment_resume"; other comment types are ignored here.
            if ("comment_pause".equals(type)) {
                pause();
            } else if ("comment_resume".equals(type) && mVideoView != null) {
                mVideoView.start();
            }
        }
    }

    @Override
    public void initItemView() {
        super.initItemView();
        // The old player is stopped and taken out of its row before the new one is built, so no
        // video keeps playing off-screen.
        release();
        MicroShareVideoItem item = getSmallVideoItem();
        FrameLayout playerLayout = (FrameLayout) mItemView.findViewById(R.id.fl_small_video_player);
        // A row without a player frame, or a video with no URL, gets no player; the old one has
        // already been released, so nothing plays.
        if (playerLayout == null || TextUtils.isEmpty(item.getVideoUrl())) {
            return;
        }
        mVideoView = new VideoView(getActivity());
        playerLayout.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoView.setVideoPath(item.getVideoUrl());
        mVideoView.start();
    }

    private void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    private void release() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            // The view is removed from whatever parent holds it, so the next bind can add a fresh
            // one.
            if (mVideoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
            }
            mVideoView = null;
        }
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onResume() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            pause();
        }
    }

    @Override
    public void onDestroy() {
        release();
        // Clearing the fragment makes any bind the base class has already posted return early
        // after destroy.
        fragment = null;
    }
}
