/*
 * Hosts the trim screen: a GL preview, a play/pause overlay, and a VideoTrimView that reports
 * speed, rotation and selected range through IVideoTrimListener. Playback and trimming go through
 * the TrimHelper singleton, which reports trim results back through ITrimCallback. setActivity and
 * setIsFromPlayBack must precede setOriginVideoPath, which picks output paths. While playing, a
 * Timer polls every 200 ms and posts to mHandler to loop the preview inside the selected range and
 * move the trim view's cursor. Selected times are multiplied by mSpeedValue whenever they go to
 * the player or the trimmer.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.base.manager.trim.ITrimCallback;
import com.pingan.module.smallvideo.newShortVideo.base.manager.trim.TrimHelper;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoTrimListener;
import com.pingan.module.smallvideo.newShortVideo.play.PlaybackActivity;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoUtils;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description：视频剪切 Panel (速度、旋转、进度、播放，视频剪切功能模块)
 */

public class VideoTrimLayout extends LinearLayout implements IVideoTrimListener, ITrimCallback {

    public static final String TAG = "VideoTrimLayout";

    private View mRoot;
    private RelativeLayout mPreviewLayout;
    private RelativeLayout mCloseLayout;
    private GLSurfaceView mPreview;
    private ImageView mPlayControlIv;
    private VideoTrimView mTrimView;

    /////////////////////////////小视频录制跳转添加////////////////////
    private PLMediaFile mMediaFile;     //小视频视频编辑多媒体文件
    private ShortVideoMusicList.MusicEntity mBgmEntity;     //选中bgm音乐
    private String videoPath;           //小视频编辑原视频路径

    private BaseVideoActivity mActivity;
    ///////////////////////////////////////////////////////////////////

    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.IDLE;

    private long mVideoDurationMs;
    private int mRotation = 0;
    private float mSpeedValue = 1.0F;

    /**
     * Starts true; a tap on the preview toggles it through updatePlayStatus.
     */
    private boolean mIsPlaying = true;
    /**
     * Bound to the looper of the thread that constructs the view; timer ticks and trim callbacks
     * are posted here so the UI work runs on that thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());
    private Timer mPlayTimer;
    private TimerTask mPlayTimerTask;
    /**
     * Selected range in ms, clamped to [0, duration] by updatePlayRange; the end starts at the
     * full duration from setOriginVideoPath.
     */
    private long mSelectedBeginMs;
    private long mSelectedEndMs;

    /**
     * Picks the alternate output paths in setOriginVideoPath and, on success, returns the result
     * to the calling PlaybackActivity instead of starting a new one.
     */
    private boolean mIsFromPlayback = false;

    public VideoTrimLayout(Context context) {
        this(context, null);
    }

    public VideoTrimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initEvent();
    }

    private void initView(Context context) {
        mRoot = LayoutInflater.from(context).inflate(R.layout.video_trim_layout, this);
        mPreviewLayout = (RelativeLayout) mRoot.findViewById(R.id.sv_trim_preview_layout);
        mPreview = (GLSurfaceView) mRoot.findViewById(R.id.sv_trim_preview);
        mPlayControlIv = (ImageView) mRoot.findViewById(R.id.sv_play_control);
        mTrimView = (VideoTrimView) mRoot.findViewById(R.id.sv_trim_view);
        mCloseLayout = (RelativeLayout) mRoot.findViewById(R.id.sv_trim_close_layout);
    }

    private void initEvent() {

        mTrimView.setIVideoTrimListener(this);

        mCloseLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickLock.target(view);
                // Relies on setActivity having been called; otherwise mActivity is null here.
                mActivity.finish();
            }
        });

        mPreviewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickLock.target(view);
                updatePlayStatus(!mIsPlaying);
            }
        });
    }

    /***
     * 小视频跳转数据初始化 添加
     *
     * @param activity
     */

    public void setActivity(BaseVideoActivity activity) {
        mActivity = activity;
    }

    public void setOriginVideoPath(String path) {
        videoPath = path;
        // The media file is created only on the first call; later calls keep using it for the
        // duration and the trim view.
        if (mMediaFile == null) {
            mMediaFile = new PLMediaFile(videoPath);
        }

        mVideoDurationMs = mMediaFile.getDurationMs();
        mSelectedEndMs = mMediaFile.getDurationMs();

        TrimHelper.getInstance().setTrmCallback(this);
        // mIsFromPlayback must already be set here, because it picks the trim and transcode output
        // paths.
        TrimHelper.getInstance().create(getContext(),videoPath,
                mIsFromPlayback?ShortVideoFileUtils.getInstance().getSmallVideoTrimTimePath():ShortVideoFileUtils.getInstance().getSmallVideoTrimPath(),
                mIsFromPlayback?ShortVideoFileUtils.getInstance().getSmallVideoTranscodeTrimPath():ShortVideoFileUtils.getInstance().getSmallVideoTranscodePath());
        TrimHelper.getInstance().createEditor(mPreview, videoPath,
                mIsFromPlayback?ShortVideoFileUtils.getInstance().getSmallVideoShowTrimPath()
                        :ShortVideoFileUtils.getInstance().getSmallVideoShowPath());
        mTrimView.setMediaFile(mMediaFile,mIsFromPlayback);
    }

    /**
     * Switches player and overlay together: playing hides the play icon, pausing shows it.
     */
    private void updatePlayStatus(boolean isPlay) {
        if (isPlay) {
            startPlayback();
            mPlayControlIv.setVisibility(GONE);
        } else {
            pausePlayback();
            mPlayControlIv.setVisibility(VISIBLE);
        }
        mIsPlaying = isPlay;
    }

    private void startPlayback() {
        // Always seeks to the range start scaled by speed: a begin of 2000 ms at speed 0.5 seeks
        // to 1000.
        TrimHelper.getInstance().seekTo((int) (mSelectedBeginMs * mSpeedValue));
        // IDLE starts and PAUSED resumes, while PLAYING only seeks; the status ends as PLAYING in
        // every case and the progress timer restarts.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.IDLE) {
            TrimHelper.getInstance().startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.PLAYING;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.PAUSED) {
            TrimHelper.getInstance().resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.PLAYING;
        }
        mShortVideoEditorStatus = PLShortVideoEditorStatus.PLAYING;
        startTrackPlayProgress();
    }

    private void stopPlayback() {
        TrimHelper.getInstance().stopPlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.IDLE;
    }

    private void pausePlayback() {
        TrimHelper.getInstance().pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.PAUSED;
    }

    public void onResume() {
        TrimHelper.getInstance().resume();
        updatePlayStatus(true);
    }

    public void onPause() {
        TrimHelper.getInstance().pause();
        updatePlayStatus(false);
    }

    public void onDestroy() {
        // The timer stops first so no new tick reaches TrimHelper after destroy; removing handler
        // messages then drops ticks and callbacks already posted.
        stopTrackPlayProgress();
        stopPlayback();
        TrimHelper.getInstance().destroy();
        if (mMediaFile != null) {
            mMediaFile.release();
            mMediaFile = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private void startTrackPlayProgress() {
        // Cancels any earlier timer so repeated starts never leave two timers polling.
        stopTrackPlayProgress();
        mPlayTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //超出选中范围 跳转到开始
                       if(TrimHelper.getInstance().getCurrentPosition() >=   mSelectedEndMs * mSpeedValue
                                || TrimHelper.getInstance().getCurrentPosition() <=  mSelectedBeginMs * mSpeedValue){
                          TrimHelper.getInstance().seekTo((int) (mSelectedBeginMs* mSpeedValue));
                       }
                        // Passes the position and the scaled bounds so the trim view can place its
                        // cursor.
                        mTrimView.seekTo(TrimHelper.getInstance().getCurrentPosition(), (long) (mSelectedBeginMs * mSpeedValue), (long) (mSelectedEndMs * mSpeedValue));
                    }
                });
            }
        };

        //刷新速度 200毫秒刷新
        mPlayTimer = new Timer();
        // First tick after 200 ms, then one every 200 ms on the Timer's own thread, which is why
        // the work is posted to mHandler.
        mPlayTimer.schedule(mPlayTimerTask, 200, 200);
    }

    private void stopTrackPlayProgress() {
        // Both are nulled so a second call is a no-op.
        if (mPlayTimer != null) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
        if (mPlayTimerTask != null) {
            mPlayTimerTask.cancel();
            mPlayTimerTask = null;
        }
    }

    @Override
    public void updateSpeed(float speedValue) {
        // Stored for later seeks and the trim, and applied to the preview here.
        mSpeedValue = speedValue;
        TrimHelper.getInstance().setPreviewSpeed(speedValue);
    }

    @Override
    public void updateRotation() {
        // Cycles 0, 90, 180, 270, then back to 0.
        mRotation = (mRotation + 90) % 360;   //旋转90度
        TrimHelper.getInstance().setRotation(mRotation);
        updatePlayStatus(true);
    }

    @Override
    public void updatePlayRange(long fromMs, long toMs) {
        //进度
        long begin = fromMs <= 0 ? 0 : fromMs;
        // Clamps to the video: a from of -50 and a to of 70000 on a 60000 ms video give 0 and
        // 60000.
        long end = toMs >= mVideoDurationMs ? mVideoDurationMs : toMs;

        mSelectedBeginMs = begin;
        mSelectedEndMs = end;
        // Restarts playback so the preview jumps to the new range start.
        startPlayback();
    }

    @Override
    public void clickNextStep() {
        doTrim();
    }

    private void doTrim() {
        // The waiting indicator stays until one of the trim callbacks cancels it.
        mActivity.addWaiting();
        // Stops only the progress timer, so no range-looping seeks happen during the trim; the
        // failure and cancel callbacks restart it through updatePlayStatus(true).
        stopTrackPlayProgress();
        TrimHelper.getInstance().setSpeed(mSpeedValue);
        // The trim bounds use the same speed scaling as the preview.
        TrimHelper.getInstance().trimWithRotation((long) (mSelectedBeginMs * mSpeedValue),
                (long) (mSelectedEndMs * mSpeedValue), mRotation);
    }

    public void setBgmEntity(ShortVideoMusicList.MusicEntity musicEntity) {
        mBgmEntity = musicEntity;
    }

    public void setIsFromPlayBack(boolean isFrom){
        mIsFromPlayback = isFrom;
    }
    @Override
    public void onTrimSaveSuccess(final String outputPath) {
        // Posted to mHandler so the activity and navigation work run on its looper.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mActivity.cancelWaiting();
                if(mIsFromPlayback){
                    // From playback, the result goes back to the caller; otherwise a new
                    // PlaybackActivity is started with the output and the chosen music.
                    PlaybackActivity.setResult(mActivity, Activity.RESULT_OK,mBgmEntity,outputPath);
                }else{
                    PlaybackActivity.start(getContext(), outputPath, mBgmEntity, false);
                }
            }
        });
    }

    @Override
    public void onTrimSaveFailed(final int err) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mActivity.cancelWaiting();
                ToastN.show(mActivity, ShortVideoUtils.getPLErrorMessage(getContext(), err), Gravity.CENTER, 0);
                // Resumes the preview and its timer after the error message.
                updatePlayStatus(true);
            }
        });
    }

    @Override
    public void onTrimSaveCanceled() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mActivity.cancelWaiting();
                updatePlayStatus(true);
            }
        });
    }

    @Override
    public void onTrimSaveProgressUpdate(float progress) {

    }

    private enum PLShortVideoEditorStatus {
        IDLE, PLAYING, PAUSED
    }
}
