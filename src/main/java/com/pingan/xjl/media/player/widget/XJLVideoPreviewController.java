/*
 * Plays one video for preview inside a RelativeLayout supplied by the caller. init stores the
 * layout and URL and builds the player. addPlayer always tears down any earlier player first, so
 * after each build the layout holds only a fresh player view with an image view above it. One
 * VideoPlayerListener takes every player callback and rebuilds the player when playback completes.
 * Taps on the layout go through a GestureDetector to handleSingleTap, which toggles pause and
 * resume, and destory releases the player and empties the layout.
 */
package com.pingan.xjl.media.player.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnVideoStateListener;
import com.pingan.xjl.media.player.shortvideo.VideoParam;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLSmallVideoView;

/**
 * des    预览用的播放器
 */

public class XJLVideoPreviewController {

    public static final String TAG = "XJLVideoPreviewController";


    /**
     * Supplied by the caller but emptied by removePlayer, so any views placed in it beforehand
     * disappear when the player is built.
     */
    private RelativeLayout mPlayerLayout;//用来装播放器的布局
    /**
     * Null before init, after destory and briefly while addPlayer rebuilds; only handleSingleTap
     * and destory check it before use.
     */
    private XJLSmallVideoView mVideoPlayer;
    private String mVideoUrl;
    private final Activity mActivity;
    AlphaAnimation mHideAnimation;


    public XJLVideoPreviewController(Activity activity) {
        mActivity = activity;
    }

    /**
     * 传入播放器容器和播放链接
     *
     * @param playerlayout 播放器容器
     * @param url          播放链接
     */
    public void init(RelativeLayout playerlayout, String url) {
        // Both fields must be set before addPlayer reads them; a null layout makes addPlayer
        // return without building anything.
        mVideoUrl = url;
        mPlayerLayout = playerlayout;
        // 加载播放器
        addPlayer(0);
    }

    private RelativeLayout.LayoutParams getFullParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }


    /**
     * 播放器
     */
    private void addPlayer(int paramValue) {
        VideoParam vp = new VideoParam();
        vp.setUrl(mVideoUrl);
        // Playback always starts at position 0, including the rebuild after completion.
        int seekTime = 0;
        vp.setSeekTime(seekTime);
        if (mPlayerLayout == null) {
            return;
        }
        // Stops and drops any earlier player and clears the layout, so repeated calls never stack
        // players.
        removePlayer(0);
        mVideoPlayer = new XJLSmallVideoView(mActivity);

        mVideoPlayer.setBackgroundColor(Color.parseColor("#000000"));
        mVideoPlayer.setReplay(false); // 不需要自动循环
        mVideoPlayer.setAspectRatio(0);//设置下默认的宽高比
        // The player fills the container, and the image view added next comes later in child
        // order, so it draws on top.
        mPlayerLayout.addView(mVideoPlayer, getFullParams());

        //封面图
        mVideoPlayer.getCoverImgCon();
        ImageView imageView = new ImageView(mActivity);
        FrameLayout.LayoutParams imageviewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mPlayerLayout.addView(imageView, imageviewLayoutParams);

        // One listener object serves all four callback roles, and its methods act on whatever
        // mVideoPlayer holds when they are called.
        VideoPlayerListener videoListener = new VideoPlayerListener();
        mVideoPlayer.setVideoStateListener(videoListener);
        mVideoPlayer.setOnEvenListener(videoListener);
        mVideoPlayer.setNetStateListener(videoListener);
        mVideoPlayer.setActionListener(videoListener);
        mVideoPlayer.setData(vp);
        mVideoPlayer.toStart();

        final GestureDetector detector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the detector has ruled out a double tap, so a quick second tap
                // holds back the toggle.
                Log.i(TAG, "单击事件");
                handleSingleTap();
                return true;
            }

            // 按下的事件
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the touch sequence; otherwise onTouch would return false
                // on the down event, later events would not arrive and no tap would be confirmed.
                XJLLog.i(TAG, "onDown() called : ");
                return true;
            }

            // 触抬的事件
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                XJLLog.i(TAG, "onSingleTapUp() called : ");
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            // 只有快速拖动的时候执行
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float
                    velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            // 长按的事件
            @Override
            public void onLongPress(MotionEvent e) {
                XJLLog.i(TAG, "onLongPress() called : ");
            }
        });

        mPlayerLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The detector's result decides whether the layout consumes each event.
                return detector.onTouchEvent(event);
            }
        });

    }


    /**
     * Does nothing when no player exists; a playing video pauses, and a video in any other state
     * resumes.
     */
    public void handleSingleTap() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause(); // 单击暂停
            } else {
                // 续播
                mVideoPlayer.toResume();
            }
        }
    }


    public void destory() {
        if (mVideoPlayer != null) {
            removePlayer(-1);
        }
    }

    /**
     * 删除播放器 停止后才能删除
     */
    private void removePlayer(int paramValue) {

        // Follows the rule above: hide the controls and stop playback first, then strip the child
        // views and drop the reference.
        if (mVideoPlayer != null) {
            mVideoPlayer.hideControlView(); // 隐藏底部进度条
            mVideoPlayer.stop();
            mVideoPlayer.removeAllViews();
            mVideoPlayer = null;
        }
        // Cleared even when no player existed, which also removes the image view added by
        // addPlayer.
        if (mPlayerLayout != null) {
            mPlayerLayout.removeAllViews();
        }


    }

    class VideoPlayerListener implements OnVideoStateListener, OnEvenListener
            , XJLSmallVideoView.OnNetStateListener
            , XJLSmallVideoView.OnActionListener
    {


        /**
         * showSb runs on prepare, stop and pause; start, resume and the event, action and network
         * callbacks do nothing.
         */
        @Override
        public void onPrepared() {
            mVideoPlayer.showSb();
        }

        /**
         * Completion replaces the finished player with a new one that starts again from position
         * 0, while replay stays off on the view itself.
         */
        @Override
        public void onCompletion() {
            // 播放完成后重新加载播放器
            addPlayer(0);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {
            mVideoPlayer.showSb();
        }

        @Override
        public void onPause() {
            mVideoPlayer.showSb();
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onEven(int event) {

        }

        @Override
        public void onAction(int action) {
        }

        @Override
        public void onNetState(int state) {

        }


    }

    private void setHideAnimation(final View view) {
        if (null == view) {
            return;
        }
        if (mHideAnimation != null) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(200);
        // Without fill-after the view returns to full opacity when the 200 ms fade ends, and its
        // visibility is not changed here.
        mHideAnimation.setFillAfter(false);
        view.startAnimation(mHideAnimation);
    }

}
