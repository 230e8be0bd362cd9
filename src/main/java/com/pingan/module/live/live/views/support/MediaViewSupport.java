/*
 * Coordinates replay of a recorded live session across four video windows: one host-camera player
 * and three sub windows for a screen share and two audience streams. PlayHelper maps an absolute
 * session time to the host segment and the sub streams active at that moment. Playback, seek and
 * progress calls feed that mapping into playSubVideos, which starts, re-seeks or hides each sub
 * window. Every player that is buffering sits in a shared loading set. The others stay paused
 * until the set is empty, and then playAll resumes them together. Layout changes are applied
 * through a delayed arrangeWindows pass.
 */
package com.pingan.module.live.live.views.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.module.live.R;
import com.pingan.module.live.live.presenters.PlayHelper;
import com.pingan.module.live.live.presenters.Presenter;
import com.pingan.module.live.live.presenters.viewinface.PlayView;
import com.pingan.module.live.live.views.LiveBackVideoView;
import com.pingan.module.live.live.views.TextureVideoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 回放时管理主视频窗口和三个子视频窗口（屏幕共享 + 两路观众）的播放与布局。
 */
public class MediaViewSupport extends Presenter implements View.OnClickListener {

    private static final String TAG = "gzy_MediaViewSupport";
    /**
     * Players that are still preparing or buffering. While the set is non-empty the remaining
     * visible players are held paused, and the set becoming empty is what triggers
     * videoPlayStarted and playAll.
     */
    private final HashSet<TextureVideoView> mLoadingMediaViews = new HashSet<>();
    /**
     * Fixed list of all four windows, with the three sub windows first and the host last. It
     * drives pauseAllExceptLoading and stopAll, and its contents never change after
     * initMediaViews.
     */
    private final List<LiveBackVideoView> mAllMediaViews = new ArrayList<>();
    private final View mContainerView;
    private final PlayView mPlayView;
    private final PlayHelper mPlayHelper;
    /**
     * Set when playSubVideos changes the layout. It is consumed by the seek-complete listener of
     * the big window to run one more delayed arrange pass.
     */
    private boolean mForceArrange = false;
    private boolean mIsVertical = true;
    /**
     * When true, the screen-share player in mMediaView0 keeps its sound after prepare; otherwise
     * it is muted.
     */
    private boolean mIsPALive = false;
    private LiveBackVideoView mHostMediaView;
    private LiveBackVideoView mMediaView0;
    private LiveBackVideoView mMediaView1;
    private LiveBackVideoView mMediaView2;
    /**
     * Whichever window currently fills the screen. It starts as the host view and is changed only
     * through setBigWindow.
     */
    private LiveBackVideoView mBigMediaView;
    /**
     * Sub streams applied by the last playSubVideos call. They are compared by reference (==), so
     * PlayHelper must hand back the same PlayPath instances for an unchanged stream, or every call
     * is treated as a stream change.
     */
    private BackDetailPacket.PlayPath mScreenSharePath;
    private BackDetailPacket.PlayPath mAudience1Path;
    private BackDetailPacket.PlayPath mAudience2Path;

    // 小窗口，始终保持3个
    private final List<LiveBackVideoView> mSmallMediaViews = new ArrayList<>();
    /**
     * Index of the host segment in PlayHelper. It starts at 0, so the first startPlayHostVideo
     * call loads index 1.
     */
    private int curVideoIndex = 0;
    // 当前主视频path
    private BackDetailPacket.PlayPath mCurrentHostVideoPath;
    /**
     * initMediaViews must run first, because initHostCameraPlayer registers listeners on the
     * mHostMediaView it looks up.
     */
    public MediaViewSupport(PlayView playView, View container, PlayHelper playHelper,
                            BackDetailPacket.PlayPath curPlayPath, boolean isPALive) {
        this.mContainerView = container;
        this.mPlayView = playView;
        this.mPlayHelper = playHelper;
        this.mCurrentHostVideoPath = curPlayPath;
        this.mIsPALive = isPALive;
        initMediaViews(container);
        // 初始化主视频
        initHostCameraPlayer();
    }

    private void initMediaViews(View container) {
        // One outline provider instance is shared by all four views; combined with
        // setClipToOutline it clips each window to that outline.
        TextureVideoViewOutlineProvider provider = new TextureVideoViewOutlineProvider(4.0f);
        mHostMediaView = container.findViewById(R.id.zn_live_live_video_surface);
        mHostMediaView.setOnClickListener(this);
        mHostMediaView.setTouchable(false);
        mHostMediaView.setOutlineProvider(provider);
        mHostMediaView.setClipToOutline(true);

        mMediaView0 = container.findViewById(R.id.zn_live_live_surface0);
        mMediaView0.setOnClickListener(this);
        setSubMediaViewListener(mMediaView0);
        mMediaView0.setTouchable(false);
        mMediaView0.setOutlineProvider(provider);
        mMediaView0.setClipToOutline(true);
        // Sub windows start hidden and only become visible once playSubVideos gives them a stream.
        mMediaView0.setVisibility(View.INVISIBLE);

        mMediaView1 = container.findViewById(R.id.zn_live_live_surface1);
        mMediaView1.setOnClickListener(this);
        setSubMediaViewListener(mMediaView1);
        mMediaView1.setTouchable(false);
        mMediaView1.setOutlineProvider(provider);
        mMediaView1.setClipToOutline(true);
        mMediaView1.setVisibility(View.INVISIBLE);

        mMediaView2 = container.findViewById(R.id.zn_live_live_surface2);
        mMediaView2.setOnClickListener(this);
        setSubMediaViewListener(mMediaView2);
        mMediaView2.setTouchable(false);
        mMediaView2.setOutlineProvider(provider);
        mMediaView2.setClipToOutline(true);
        mMediaView2.setVisibility(View.INVISIBLE);

        // Initial order of the small windows; arrangeWindows places them by index 0, 1, 2.
        mSmallMediaViews.add(mMediaView0);
        mSmallMediaViews.add(mMediaView1);
        mSmallMediaViews.add(mMediaView2);

        mBigMediaView = mHostMediaView;

        mAllMediaViews.add(mMediaView0);
        mAllMediaViews.add(mMediaView1);
        mAllMediaViews.add(mMediaView2);
        mAllMediaViews.add(mHostMediaView);
    }

    private void initHostCameraPlayer() {
        // ijk
        this.mHostMediaView.getMediaPlayerView().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // The player reports duration in milliseconds, and dividing by 1000 stores whole
                // seconds for this segment's URL. The start() call then begins playback as soon as
                // the segment is prepared.
                mPlayHelper.updateDurationFromPlayer(mHostMediaView.getMediaPlayerView().getPlayUrl(), iMediaPlayer.getDuration() / 1000);
                mPlayView.updateDuration();
                mHostMediaView.getMediaPlayerView().start();
            }
        });
        mHostMediaView.getMediaPlayerView().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                switch (i) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        // 缓冲开始
                        XJLLog.e(TAG, "mHostMediaView MEDIA_INFO_BUFFERING_START");
                        // Host buffering adds it to the loading set and pauses every other
                        // visible, non-loading window so the streams stay in step.
                        mLoadingMediaViews.add(mHostMediaView.getMediaPlayerView());
                        mPlayView.showVideoLoading(true);
                        pauseAllExceptLoading();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END: //缓冲结束
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START://缓冲结束
                    // This numeric code is handled exactly like buffering end and video-render
                    // start.
                    case 10008:
                        mLoadingMediaViews.remove(mHostMediaView.getMediaPlayerView());
                        XJLLog.e(TAG, "mHostMediaView MEDIA_INFO_BUFFERING_END >> loadingviews empty "
                                + mLoadingMediaViews.isEmpty());
                        // Playback resumes only when no window is still loading; otherwise the
                        // other windows are paused again until the last loader finishes.
                        if (mLoadingMediaViews.isEmpty()) {
                            mPlayView.showVideoLoading(false);
                            mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                                    curVideoIndex);
                            // 需要判断是否可以开始播放
                            playAll();
                        } else {
                            pauseAllExceptLoading();
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START: //有声音
                    case 10009:
                        // For the host, first audio rendering also counts as loading finished, so
                        // audio-only segments can leave the loading state.
                        mLoadingMediaViews.remove(mHostMediaView.getMediaPlayerView());
                        XJLLog.e(TAG, "mHostMediaView MEDIA_INFO_AUDIO_RENDERING_START >> loadingviews empty "
                                + mLoadingMediaViews.isEmpty());
                        if (mLoadingMediaViews.isEmpty()) {
                            mPlayView.showVideoLoading(false);
                            mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                                    curVideoIndex);
                            // 需要判断是否可以开始播放
                            playAll();
                        } else {
                            pauseAllExceptLoading();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the player's own handling of the info event in place.
                return false;
            }
        });
        mHostMediaView.getMediaPlayerView().setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                XJLLog.i(TAG, "onCompletion");
                // Reaching the end of the host segment is handed to the view, which decides what
                // plays next, for example through startPlayHostVideo.
                if (mPlayView != null) {
                    mPlayView.onHostVideoPlayComplete();
                }
            }
        });
        mHostMediaView.getMediaPlayerView().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer trackInfoBeans, int errorCode, int extra) {
                // A host error only shows a disconnect toast when there is no network; other
                // errors get no handling here.
                if (!NetworkUtils.isConnected()) {
                    ToastN.show(mContainerView.getContext(),R.string.zn_live_live_room_disconnect, Toast.LENGTH_LONG);
                }
                return false;
            }
        });
    }

    public long getCurrentPosition() {
        // The total time of the earlier segments plus the host player's position (milliseconds
        // converted to seconds) gives the position in the whole replay. For example, earlier
        // segments of 120 s and a player at 35000 ms give 155.
        long current = mPlayHelper.getPastVideosDuration(curVideoIndex - 1);
        if (mHostMediaView != null) {
            if (mHostMediaView.getMediaPlayerView().getMediaPlayer() != null) {
                current += mHostMediaView.getMediaPlayerView().getMediaPlayer().getCurrentPosition() / 1000;
            }
        }
        return current;
    }

    public long getPrevVideoLength() {
        return mPlayHelper.getPastVideosDuration(curVideoIndex - 1);
    }

    /**
     * Registers the shared loading, seek, error and completion handling on one sub window; it is
     * called once for each of the three sub views.
     */
    public void setSubMediaViewListener(final LiveBackVideoView videoView) {
        // ijk
        videoView.getMediaPlayerView().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // prepared 表示有视频流
                if (videoView == mMediaView0) {
                    // Only the screen-share window is muted, and only when mIsPALive is false; the
                    // audience windows keep their sound.
                    if (!mIsPALive){
                        iMediaPlayer.setVolume(0,0);
                    }
                }
                // Preparing counts as loading finished for a sub window. If other players are
                // still loading, this one pauses instead of running ahead of them.
                mLoadingMediaViews.remove(videoView.getMediaPlayerView());
                if (mLoadingMediaViews.isEmpty()) {
                    mPlayView.showVideoLoading(false);
                    mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                            curVideoIndex);
                    // 需要判断是否可以开始播放
                    playAll();
                } else {
                    videoView.getMediaPlayerView().pause();
                }
            }
        });
        videoView.getMediaPlayerView().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                switch (i) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        // 缓冲开始
                        XJLLog.e(TAG, "sub MEDIA_INFO_BUFFERING_START ");
                        mLoadingMediaViews.add(videoView.getMediaPlayerView());
                        mPlayView.showVideoLoading(true);
                        pauseAllExceptLoading();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END://缓冲结束
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START://缓冲结束
                    // Same numeric code that the host listener treats as loading finished.
                    case 10008:
                        XJLLog.e(TAG, "sub MEDIA_INFO_BUFFERING_END, loading " + mLoadingMediaViews.isEmpty());
                        mLoadingMediaViews.remove(videoView.getMediaPlayerView());
                        if (mLoadingMediaViews.isEmpty()) {
                            mPlayView.showVideoLoading(false);
                            mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                                    curVideoIndex);
                            // 需要判断是否可以开始播放
                            playAll();
                        } else {
                            videoView.getMediaPlayerView().pause();
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START: //有声音
                    case 10009:
                        // 如果是音频直播
                        if (mAudioLive) {
                            XJLLog.e(TAG, "sub MEDIA_INFO_AUDIO_RENDERING_START, loading " + mLoadingMediaViews.isEmpty());
                            mLoadingMediaViews.remove(videoView.getMediaPlayerView());
                            if (mLoadingMediaViews.isEmpty()) {
                                mPlayView.showVideoLoading(false);
                                mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                                        curVideoIndex);
                                // 需要判断是否可以开始播放
                                playAll();
                            } else {
                                videoView.getMediaPlayerView().pause();
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        videoView.getMediaPlayerView().setOnSeekListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                XJLLog.i(TAG, "sub onSeekComplete = " + iMediaPlayer);
                // Only the window that is currently big reacts to seek completion, running the
                // pending rearrangement and then clearing the flag. The host view has no seek
                // listener, so the flag is cleared here only while the big window is one of the
                // sub views.
                if (videoView == mBigMediaView) {
                    if (mForceArrange) {
                        delayRearrangeWindows();
                    }
                    mForceArrange = false;
                }
            }
        });
        videoView.getMediaPlayerView().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer trackInfoBeans, int s, int s1) {
                XJLLog.e(TAG, "onError >>>>>>>>>>>>>> " + s + ", " + s1 + trackInfoBeans);
                // Sub-stream errors and completions are reported as host completion only when the
                // network is down; with a connection they are just logged.
                if (!NetworkUtils.isConnected()) {
                    if (mPlayView != null) {
                        mPlayView.onHostVideoPlayComplete();
                    }
                }
                return false;
            }
        });
        videoView.getMediaPlayerView().setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer trackInfoBeans) {
                XJLLog.e(TAG, "onCompletion >>>>>>>>>>>>>> " + trackInfoBeans);
                if (!NetworkUtils.isConnected()) {
                    if (mPlayView != null) {
                        mPlayView.onHostVideoPlayComplete();
                    }
                }
            }
        });
    }

    private void delayRearrangeWindows() {
        // arrangeWindows runs 50 ms later on the UI thread through the big view's message queue.
        // It reads mSmallMediaViews and the container width as they are at that time, not as they
        // were when posted.
        mBigMediaView.postDelayed(new Runnable() {
            @Override
            public void run() {
                arrangeWindows();
            }
        }, 50);
    }

    /**
     * 播放下一个主视频
     */
    public void startPlayHostVideo() {
        // The index advances before the lookup. If no further segment exists the method returns
        // with the index already incremented and the host player untouched.
        curVideoIndex++;
        mCurrentHostVideoPath = mPlayHelper.getHostPath(curVideoIndex);
        if (mCurrentHostVideoPath == null) {
            return;
        }
        // The host is marked loading before start, so its info or prepared callbacks decide when
        // the sub windows may play again.
        mLoadingMediaViews.add(mHostMediaView.getMediaPlayerView());
        mHostMediaView.getMediaPlayerView().setVideoPath(mCurrentHostVideoPath.getUrl());
        String userId = mCurrentHostVideoPath.getFileUserId();
        String userName = mPlayHelper.getUserName(userId);
        mHostMediaView.setName(userName);
        boolean isHost = mPlayHelper.isHost(userId);
        boolean isAss = mPlayHelper.isAss(userId);
        mHostMediaView.setmIdentityText(isHost, isAss);
        // The name label is hidden on the host window while it plays.
        mHostMediaView.showName(false);
        mPlayView.showVideoLoading(true);
        mHostMediaView.getMediaPlayerView().start();
    }

    public int getCurrentVideoIndex() {
        return curVideoIndex;
    }

    /**
     * 用户重选视频
     */
    public void restart() {
        // Only the index is reset; players, loading set and layout are left as they are.
        curVideoIndex = 0;
    }

    private float mCurSpeed = 1.0f;

    public float getSpeed() {
        return mCurSpeed;
    }

    /**
     * The speed is stored even for hidden windows. playAll reapplies mCurSpeed to every window it
     * starts, so a window that becomes visible later picks up the speed there.
     */
    public void setSpeed(float speed) {
        mCurSpeed = speed;
        if (mHostMediaView.getVisibility() == View.VISIBLE) {
            mHostMediaView.getMediaPlayerView().setSpeed(speed);
        }
        if (mMediaView0.getVisibility() == View.VISIBLE) {
            mMediaView0.getMediaPlayerView().setSpeed(speed);
        }
        if (mMediaView1.getVisibility() == View.VISIBLE) {
            mMediaView1.getMediaPlayerView().setSpeed(speed);
        }
        if (mMediaView2.getVisibility() == View.VISIBLE) {
            mMediaView2.getMediaPlayerView().setSpeed(speed);
        }
    }

    private boolean mAudioLive = false;

    public void setAudioLive(boolean audioLive) {
        mAudioLive = audioLive;
    }

    /**
     * Reloads the current host URL and jumps to toProgress (seconds within the segment, sent to
     * the player as milliseconds). The same offset is added to the segment's start time so the sub
     * streams are aligned to the matching absolute time.
     */
    public void setProgressNeedPrepare(int toProgress) {
        mHostMediaView.getMediaPlayerView().setVideoPath(mCurrentHostVideoPath.getUrl());
        long absoluteTime = mCurrentHostVideoPath.getStartTime() + toProgress;
        PlayHelper.SubVideoInfos infos = mPlayHelper.getSubVideoInfos(absoluteTime);
        mLoadingMediaViews.add(mHostMediaView.getMediaPlayerView());
        // A progress of 0 skips the seek, because the freshly loaded URL already starts at the
        // beginning.
        if (toProgress != 0) {
            mHostMediaView.getMediaPlayerView().seekTo(toProgress * 1000);
        }
        // With isSeek true, playSubVideos clears the loading set and re-adds the host, so every
        // re-seeked sub window must report loading finished before playAll runs.
        playSubVideos(infos.screenSharePath, infos.audience1Path, infos.audience2Path, absoluteTime, true);
        mHostMediaView.getMediaPlayerView().start();
    }

    public void seekTo(long destSeekPosition) {
        seekTo(destSeekPosition, true);
    }

    /**
     * With isSeekReady false nothing is recalculated: playback simply resumes and the view is told
     * it has started.
     */
    public void seekTo(long destSeekPosition, boolean isSeekReady) {
        if (isSeekReady) {
            // 1.计算seek的位置 index子视频和progress
            // parseProgress must run before getItsPath, getItsIndex and getItsProgress, which read
            // back the segment, index and in-segment offset it resolves for the absolute position.
            mPlayHelper.parseProgress(destSeekPosition);
            BackDetailPacket.PlayPath playPath = mPlayHelper.getItsPath();
            // A position that maps to no segment or to a segment without URL ends in seekError,
            // leaving the host and sub players and the loading state unchanged.
            if (playPath == null || playPath.getUrl() == null) {
                XJLLog.e(TAG, "error for seek " + destSeekPosition);
                mPlayView.seekError();
                return;
            }
            mLoadingMediaViews.add(mHostMediaView.getMediaPlayerView());
            mPlayView.showVideoLoading(true);
            // 2.获取子视频 seekStart
            curVideoIndex = mPlayHelper.getItsIndex();
            long startProgress = mPlayHelper.getItsProgress();
            mCurrentHostVideoPath = playPath;
            seekHostVideo(playPath, destSeekPosition, startProgress); // 3.(url,seekStart) 调用主视频播放器
        } else {
            playAll();
            mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                    curVideoIndex);
        }
    }

    private void seekHostVideo(BackDetailPacket.PlayPath playPath, long absoluteTime, long startTime) {
        // 读取是否url变化
        boolean urlChanged = !playPath.getUrl().equals(mHostMediaView.getMediaPlayerView().getPlayUrl());
        if (urlChanged) {
            seekHostNewUrl(playPath);
        }
        seekTo_l(startTime);
    }

    private void seekHostNewUrl(String url) {
        mHostMediaView.getMediaPlayerView().stopPlayback();
        mHostMediaView.getMediaPlayerView().setVideoPath(url);
    }

    /**
     * Stops the host player, loads the new segment and updates the name and identity label for the
     * segment's owner.
     */
    private void seekHostNewUrl(BackDetailPacket.PlayPath playPath) {
        mHostMediaView.getMediaPlayerView().stopPlayback();
        mHostMediaView.getMediaPlayerView().setVideoPath(playPath.getUrl());
        String userId = playPath.getFileUserId();
        String userName = mPlayHelper.getUserName(userId);
        boolean isHost = mPlayHelper.isHost(userId);
        boolean isAss = mPlayHelper.isAss(userId);
        mHostMediaView.setmIdentityText(isHost,isAss);
        mHostMediaView.setName(userName);
    }

    /**
     * startTime is in seconds within the host segment; it is sent to the player as milliseconds,
     * for example 42 becomes 42000.
     */
    private void seekTo_l(long startTime) {
        XJLLog.e(TAG, "seekTo_l " + startTime);
        if (startTime == 0) {
            // seek到非常接近0的位置
            mHostMediaView.getMediaPlayerView().seekTo(16L);
        } else {
            mHostMediaView.getMediaPlayerView().seekTo(startTime * 1000);
        }
        // After the host has been positioned, the absolute time (segment start plus offset)
        // selects the matching sub streams, and they are re-seeked with isSeek true.
        mHostMediaView.getMediaPlayerView().start();
        // 主视频的绝对时间 + seekTime, 用于定位子视频
        if (mCurrentHostVideoPath == null) {
            XJLLog.e(TAG, "seekTo_l current host null!");
            return;
        }
        long absoluteTime = mCurrentHostVideoPath.getStartTime() + startTime;
        PlayHelper.SubVideoInfos infos = mPlayHelper.getSubVideoInfos(absoluteTime);
        playSubVideos(infos.screenSharePath, infos.audience1Path, infos.audience2Path, absoluteTime, true);
    }

    /**
     * 当前播放的视频进度发生变化
     *
     * @param progress
     */
    public void notifyPlayProgressChanged(int progress) {
        // Called on playback progress ticks. isSeek is false, so sub windows whose stream is
        // unchanged are not re-seeked; only streams that start, stop or change are handled.
        if (mCurrentHostVideoPath == null) {
            XJLLog.e(TAG, "notifyPlayProgressChanged current host null!");
            return;
        }
        long absoluteTime = mCurrentHostVideoPath.getStartTime() + progress;
        PlayHelper.SubVideoInfos infos = mPlayHelper.getSubVideoInfos(absoluteTime);
        playSubVideos(infos.screenSharePath, infos.audience1Path, infos.audience2Path, absoluteTime, false);
    }

    @Override
    public void onClick(View v) {
        if (v == mHostMediaView ||
                v == mMediaView0 ||
                v == mMediaView1 ||
                v == mMediaView2) {
            // Swaps the tapped window with the big one. The tapped view's current layout params
            // are read before setBigWindow replaces them, and they are then given to the previous
            // big window so it takes the tapped window's place.
            LiveBackVideoView zoomIn = mBigMediaView;
            // 要被放大
            ViewGroup.LayoutParams params = v.getLayoutParams();
            setBigWindow((LiveBackVideoView) v);
            int size = SizeUtils.dp2px(90);
            zoomIn.setLayoutParams(params);
            // The window moving into the small slot gets a fixed size of 90 dp, the same size
            // arrangeWindows uses.
            zoomIn.getMediaPlayerView().setFixSize(size, size);
            zoomIn.showName(true);
            zoomIn.setTouchable(true);
            mSmallMediaViews.remove(v);
            mSmallMediaViews.add(zoomIn);
            // Small windows are raised in z-order so they are drawn over the full-screen window.
            for (LiveBackVideoView view: mSmallMediaViews) {
                view.bringToFront();
            }
        }
    }

    /**
     * Affects only the windows currently in the small list; the big window's touchability is set
     * separately by setBigWindow.
     */
    public void enableClick(boolean enable) {
        for (LiveBackVideoView view: mSmallMediaViews) {
            view.setClickable(enable);
            view.setTouchable(enable);
        }
    }

    // 加载的时候其他视频必须停下
    public void pauseAllExceptLoading() {
        XJLLog.i(TAG, "pauseAllExceptLoading");
        for (LiveBackVideoView v: mAllMediaViews) {
            // Hidden windows and windows still loading are not paused; the loading ones keep
            // buffering so the set can empty.
            if (v.getVisibility() == View.VISIBLE && !mLoadingMediaViews.contains(v.getMediaPlayerView())) {
                XJLLog.e(TAG, "pause " + v);
                v.getMediaPlayerView().pause();
            }
        }
    }

    /**
     * Besides stopping all four players, the remembered sub paths are cleared, so the next
     * playSubVideos call treats every non-null stream as new and reloads it.
     */
    public void stopAll() {
        XJLLog.i(TAG, "playAll isNeedPlaying = " + mPlayView.isNeedPlaying());
        for (LiveBackVideoView v: mAllMediaViews) {
            v.getMediaPlayerView().stopPlayback();
        }
        mScreenSharePath = null;
        mAudience1Path = null;
        mAudience2Path = null;
    }

    public void playAll() {
        XJLLog.i(TAG, "playAll isNeedPlaying = " + mPlayView.isNeedPlaying());
        // isNeedPlaying gates all resumption. When the view does not want playback, everything
        // that is not loading is paused instead.
        if (mPlayView.isNeedPlaying()) {
            mHostMediaView.getMediaPlayerView().setSpeed(mCurSpeed);
            // The host is always started, while sub windows are started only when visible.
            mHostMediaView.getMediaPlayerView().start();
            if (mMediaView0.getVisibility() == View.VISIBLE) {
                mMediaView0.getMediaPlayerView().setSpeed(mCurSpeed);
                mMediaView0.getMediaPlayerView().start();
            }
            if (mMediaView1.getVisibility() == View.VISIBLE) {
                mMediaView1.getMediaPlayerView().setSpeed(mCurSpeed);
                mMediaView1.getMediaPlayerView().start();
            }
            if (mMediaView2.getVisibility() == View.VISIBLE) {
                mMediaView2.getMediaPlayerView().setSpeed(mCurSpeed);
                mMediaView2.getMediaPlayerView().start();
            }
        } else {
            pauseAllExceptLoading();
        }
    }

    private void setBigWindow(LiveBackVideoView v) {
        // Making the current big window big again does nothing, which keeps its params intact.
        if (v == mBigMediaView) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        v.setTranslationZ(-3);
        v.setLayoutParams(params);
        v.getMediaPlayerView().setFixSize(0, 0);
        v.setTouchable(false);
        mBigMediaView = v;
        mBigMediaView.setTouchable(false);
        mBigMediaView.showName(false);
    }

    // 有就播放，没有就隐藏；两路观众视频尽量保持在原来的窗口中
    public void playSubVideos(BackDetailPacket.PlayPath screenShare,
                               BackDetailPacket.PlayPath audiences_1,
                               BackDetailPacket.PlayPath audiences_r,
                               long seekTime, boolean isSeek) {
        boolean layoutChanged = false;
        boolean swapAssistant = false;
        // Swapping is checked only when audiences_1 is non-null. Example: if the last call put A
        // in window 1 and B in window 2 and this call brings (B, C), then B equals mAudience2Path,
        // the pair becomes (C, B), and B stays in window 2.
        if (audiences_1 != null) {
            if (audiences_1 == mAudience2Path) {
                swapAssistant = true;
            } else if (audiences_r == mAudience1Path) {
                swapAssistant = true;
            }
        }
        if (swapAssistant) {
            BackDetailPacket.PlayPath temp = audiences_1;
            audiences_1 = audiences_r;
            audiences_r = temp;
        }
        // A seek restarts loading tracking from scratch: only the host is loading at first, and
        // each sub window that is re-seeked or reloaded is added below.
        if (isSeek) {
            mLoadingMediaViews.clear();
            mPlayView.showVideoLoading(true);
            mLoadingMediaViews.add(mHostMediaView.getMediaPlayerView());
        }
        boolean startPlayIfNotSeek = true;
        // 这里循环check三个子流的变化
        if (screenShare == mScreenSharePath
                && audiences_1 == mAudience1Path
                && audiences_r == mAudience2Path) { // 指向相同的播放源，直接seek
            if (screenShare != null && isSeek) {
                mLoadingMediaViews.add(mMediaView0.getMediaPlayerView());
                // The offset inside the sub stream is the absolute time minus the stream's start
                // time. The result is cast to int and then multiplied by 1000 for milliseconds, so
                // absolute 500 and start 460 give seekTo(40000).
                mMediaView0.getMediaPlayerView().seekTo((int) (seekTime - screenShare.getStartTime()) * 1000);
                mMediaView0.getMediaPlayerView().start();
            }
            if (audiences_1 != null && isSeek) {
                mLoadingMediaViews.add(mMediaView1.getMediaPlayerView());
                mMediaView1.getMediaPlayerView().seekTo((int) (seekTime - audiences_1.getStartTime()) * 1000);
                mMediaView1.getMediaPlayerView().start();
            }
            if (audiences_r != null && isSeek) {
                mLoadingMediaViews.add(mMediaView2.getMediaPlayerView());
                mMediaView2.getMediaPlayerView().seekTo((int) (seekTime - audiences_r.getStartTime()) * 1000);
                mMediaView2.getMediaPlayerView().start();
            }
            return; //-----------------------------直接seek
        }
        // When at least one stream exists, everything not loading is paused while streams are
        // switched.
        if (screenShare != null || audiences_1 != null || audiences_r != null) {
            // pause all as need restart
            pauseAllExceptLoading();
            mPlayView.showVideoLoading(true);
        }
        if (screenShare != mScreenSharePath) {
            if (screenShare == null) {
                // A stream that disappears hides and stops its window. A layout change is forced
                // only if that window was the big one, since the big window must move back.
                if (mBigMediaView == mMediaView0) {
                    // 是否需要改变窗口
                    layoutChanged = true;
                }
                mLoadingMediaViews.remove(mMediaView0.getMediaPlayerView());
                mMediaView0.setVisibility(View.INVISIBLE);
                mMediaView0.getMediaPlayerView().stopPlayback();
            } else {
                // A new or different stream always forces a new layout. It reloads the window with
                // the URL, owner name and identity, seeks to the stream's offset (skipped when the
                // offset is 0) and starts. It also marks the window loading and clears
                // startPlayIfNotSeek, so resumption waits for its callbacks.
                layoutChanged = true;
                mMediaView0.setVisibility(View.VISIBLE);
                mMediaView0.setTranslationZ(3);
                startPlayIfNotSeek = false;
                mLoadingMediaViews.add(mMediaView0.getMediaPlayerView());
                long itsAbsTime = seekTime - screenShare.getStartTime();
                mMediaView0.getMediaPlayerView().setVideoPath(screenShare.getUrl());
                String userId = screenShare.getFileUserId();
                String userName = mPlayHelper.getUserName(userId);
                boolean isHost = mPlayHelper.isHost(userId);
                boolean isAss = mPlayHelper.isAss(userId);
                mMediaView0.setmIdentityText(isHost,isAss);
                mMediaView0.setName(userName);
                mMediaView0.showName(true);
                if (itsAbsTime != 0) {
                    mMediaView0.getMediaPlayerView().seekTo((int) itsAbsTime * 1000);
                }
                mMediaView0.getMediaPlayerView().start();
            }
        } else {
            if (screenShare != null) {
                long itsAbsTime = seekTime - screenShare.getStartTime();
                // The stream is unchanged: it is only re-seeked on a seek, and on progress ticks
                // it keeps playing undisturbed.
                if (isSeek) {
                    mLoadingMediaViews.add(mMediaView0.getMediaPlayerView());
                    mMediaView0.getMediaPlayerView().seekTo((int) itsAbsTime * 1000);
                }
            } else {
                // Keeps the window hidden while there is no stream; a repeated null path does not
                // stop the player again.
                mMediaView0.setVisibility(View.INVISIBLE);
            }
        }

        // Same per-window logic as the screen share, applied to the first audience window.
        if (audiences_1 != mAudience1Path) {
            if (audiences_1 == null) {
                if (mBigMediaView == mMediaView1) {
                    layoutChanged = true;
                }
                mLoadingMediaViews.remove(mMediaView1.getMediaPlayerView());
                mMediaView1.setVisibility(View.INVISIBLE);
                mMediaView1.getMediaPlayerView().stopPlayback();
            } else {
                layoutChanged = true;
                mMediaView1.setVisibility(View.VISIBLE);
                mMediaView1.setTranslationZ(3);
                startPlayIfNotSeek = false;
                mLoadingMediaViews.add(mMediaView1.getMediaPlayerView());
                long itsAbsTime = seekTime - audiences_1.getStartTime();
                mMediaView1.getMediaPlayerView().setVideoPath(audiences_1.getUrl());
                String userId = audiences_1.getFileUserId();
                String userName = mPlayHelper.getUserName(userId);
                boolean isHost = mPlayHelper.isHost(userId);
                boolean isAss = mPlayHelper.isAss(userId);
                mMediaView1.setmIdentityText(isHost,isAss);
                mMediaView1.setName(userName);
                mMediaView1.showName(true);
                if (itsAbsTime != 0) {
                    mMediaView1.getMediaPlayerView().seekTo((int) itsAbsTime * 1000);
                }
                mMediaView1.getMediaPlayerView().start();
            }
        } else {
            if (audiences_1 != null) {
                long itsAbsTime = seekTime - audiences_1.getStartTime();
                if (isSeek) {
                    mLoadingMediaViews.add(mMediaView1.getMediaPlayerView());
                    mMediaView1.getMediaPlayerView().seekTo((int) itsAbsTime * 1000);
                }
            } else {
                mMediaView1.setVisibility(View.INVISIBLE);
            }
        }

        // Same per-window logic again for the second audience window.
        if (audiences_r != mAudience2Path) {
            if (audiences_r == null) {
                if (mBigMediaView == mMediaView2) {
                    layoutChanged = true;
                }
                mLoadingMediaViews.remove(mMediaView2.getMediaPlayerView());
                mMediaView2.setVisibility(View.INVISIBLE);
                mMediaView2.getMediaPlayerView().stopPlayback();
            } else {
                layoutChanged = true;
                mMediaView2.setVisibility(View.VISIBLE);
                mMediaView2.setTranslationZ(3);
                startPlayIfNotSeek = false;
                mLoadingMediaViews.add(mMediaView2.getMediaPlayerView());
                long itsAbsTime = seekTime - audiences_r.getStartTime();
                mMediaView2.getMediaPlayerView().setVideoPath(audiences_r.getUrl());
                String userId = audiences_r.getFileUserId();
                String userName = mPlayHelper.getUserName(userId);
                boolean isHost = mPlayHelper.isHost(userId);
                boolean isAss = mPlayHelper.isAss(userId);
                mMediaView2.setmIdentityText(isHost,isAss);
                mMediaView2.setName(userName);
                mMediaView2.showName(true);
                if (itsAbsTime != 0) {
                    mMediaView2.getMediaPlayerView().seekTo((int) itsAbsTime * 1000);
                }
                mMediaView2.getMediaPlayerView().start();
            }
        } else {
            if (audiences_r != null) {
                long itsAbsTime = seekTime - audiences_r.getStartTime();
                if (isSeek) {
                    mLoadingMediaViews.add(mMediaView2.getMediaPlayerView());
                    mMediaView2.getMediaPlayerView().seekTo((int) itsAbsTime * 1000);
                }
            } else {
                mMediaView2.setVisibility(View.INVISIBLE);
            }
        }

        // Only on a progress tick with no stream newly started can playback resume here, and only
        // once nothing is loading. Seeks and new streams resume through the player callbacks
        // instead.
        if (startPlayIfNotSeek && !isSeek) {
            if(mLoadingMediaViews.isEmpty()){
                mPlayView.showVideoLoading(false);
                mPlayView.videoPlayStarted(mHostMediaView.getMediaPlayerView().getMediaPlayer(),
                        curVideoIndex);
                // 需要判断是否可以开始播放
                playAll();
            }
        }
        // The screen share, when present, takes the big window and the host becomes the first
        // small window; otherwise the host is big. The audience windows follow in swapped order
        // when the pair was swapped, so each keeps its on-screen slot. mForceArrange asks for a
        // second arrange pass after the big window's seek completes.
        if (layoutChanged) {
            mForceArrange = true;
            XJLLog.i(TAG, "需要改变");
            mSmallMediaViews.clear();
            if (screenShare == null) {
                setBigWindow(mHostMediaView);
                mSmallMediaViews.add(mMediaView0);
            } else {
                setBigWindow(mMediaView0);
                mSmallMediaViews.add(mHostMediaView);
            }
            if (swapAssistant) {
                mSmallMediaViews.add(mMediaView2);
                mSmallMediaViews.add(mMediaView1);
            } else {
                mSmallMediaViews.add(mMediaView1);
                mSmallMediaViews.add(mMediaView2);
            }
            for (View view: mSmallMediaViews) {
                view.bringToFront();
            }
            delayRearrangeWindows();
        } else {
            XJLLog.i(TAG, "不需要改变布局");
        }
        // Stored last, because every comparison above must see the previous streams.
        mScreenSharePath = screenShare;
        mAudience1Path = audiences_1;
        mAudience2Path = audiences_r;
    }

    /**
     * Puts the host back full screen and hides the sub windows without stopping their players or
     * clearing the remembered paths.
     */
    public void resetWindowsToDefault() {
        setBigWindow(mHostMediaView);
        mMediaView0.setVisibility(View.INVISIBLE);
        mMediaView1.setVisibility(View.INVISIBLE);
        mMediaView2.setVisibility(View.INVISIBLE);
        mSmallMediaViews.clear();
        mSmallMediaViews.add(mMediaView0);
        mSmallMediaViews.add(mMediaView1);
        mSmallMediaViews.add(mMediaView2);
    }

    public void onScreenOrientationChanged(boolean isVertical) {
        mIsVertical = isVertical;
        // 不管当前窗口是什么
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBigMediaView
                .getLayoutParams();
        int screenWidth = mBigMediaView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mBigMediaView.getResources().getDisplayMetrics().heightPixels;
        params.width = screenWidth;
        params.height = screenHeight;
        mBigMediaView.setTranslationZ(-3);
        mBigMediaView.setLayoutParams(params);
        mBigMediaView.getMediaPlayerView().setFixSize(0, 0);
        delayRearrangeWindows();
    }

    /**
     * Places the visible small windows at 90 dp in list order, skipping hidden ones so no gap is
     * left. Portrait: each sits at the container's right edge, with tops at 100 dp, 210 dp and 320
     * dp. Landscape: all share the 100 dp top; the first ends 20 dp from the right edge and each
     * next one moves 110 dp left.
     */
    private void arrangeWindows() {
        XJLLog.i(TAG, "arrangeWindows");
        int size = SizeUtils.dp2px(90);
        int margin = SizeUtils.dp2px(100);
        int rightMargin = 0;
        // rightMargin is used as the left margin; in landscape it keeps 20 dp clear of the right
        // edge.
        if (mIsVertical) {
            rightMargin = mContainerView.getWidth() - size;
        } else {
            rightMargin = mContainerView.getWidth() - size - SizeUtils.dp2px(20);
        }
        int x = SizeUtils.dp2px(20);
        // The list is expected to hold at least three entries; get(2) throws otherwise.
        LiveBackVideoView v0 = mSmallMediaViews.get(0);
        LiveBackVideoView v1 = mSmallMediaViews.get(1);
        LiveBackVideoView v2 = mSmallMediaViews.get(2);
        XJLLog.e(TAG, (v0.getVisibility() + "," + v1.getVisibility() + "," + v2.getVisibility()));
        if (v0.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.topMargin = margin;
            params.leftMargin = rightMargin;
            if (mIsVertical) {
                margin += size + x;
            } else {
                rightMargin -= size + x;
            }
            v0.setTranslationZ(3);
            v0.setLayoutParams(params);
            v0.getMediaPlayerView().setFixSize(size, size);
            v0.setTouchable(true);
            v0.showName(true);
        }
        if (v1.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.topMargin = margin;
            params.leftMargin = rightMargin;
            if (mIsVertical) {
                margin += x + size;
            } else {
                rightMargin -= x + size;
            }
            v1.setTranslationZ(3);
            v1.setLayoutParams(params);
            v1.getMediaPlayerView().setFixSize(size, size);
            v1.setTouchable(true);
            v1.showName(true);
        }
        if (v2.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.topMargin = margin;
            params.leftMargin = rightMargin;
            // The third window is last, so the margins are not advanced further.
            v2.setTranslationZ(3);
            v2.setLayoutParams(params);
            v2.getMediaPlayerView().setFixSize(size, size);
            v2.setTouchable(true);
            v2.showName(true);
        }
    }

    @Override
    public void onDestory() {
        mHostMediaView.getMediaPlayerView().stopPlayback();
        mMediaView0.getMediaPlayerView().stopPlayback();
        mMediaView1.getMediaPlayerView().stopPlayback();
        mMediaView2.getMediaPlayerView().stopPlayback();
    }

    public Bitmap getScreenShot() {
        // Composites what is on screen: the big window's frame is drawn first, then each visible
        // small window's frame at its layout position on top. Frames that are null or recycled are
        // skipped, which leaves those areas blank in the RGB_565 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mContainerView.getWidth(),
                mContainerView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Bitmap b = mBigMediaView.getMediaPlayerView().getBitmap();
        if (b != null && !b.isRecycled()) {
            canvas.drawBitmap(b, mBigMediaView.getLeft(), mBigMediaView.getTop(), null);
        }
        for (LiveBackVideoView v: mSmallMediaViews) {
            if (v.getVisibility() == View.VISIBLE) {
                b = v.getMediaPlayerView().getBitmap();
                if (b == null || b.isRecycled()) {
                    continue;
                }
                canvas.drawBitmap(b, v.getLeft(), v.getTop(), null);
            }
        }
        return bitmap;
    }

    /**
     * Exposes the host window's inner player view rather than the LiveBackVideoView wrapper.
     */
    public TextureVideoView getHostMediaView() {
        return mHostMediaView.getMediaPlayerView();
    }

}
