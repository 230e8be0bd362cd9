/*
 * Hosts the short-video recording screen. It inflates a camera preview, a control panel, an option
 * panel and a close button, wires them to the shared RecordHelper singleton, and keeps both
 * panels' VideoRecordState in step with recording. Panel clicks arrive through one
 * MyVideoRecordListener, beauty and music dialogs call back through the dialog interfaces this
 * class implements, and RecordHelper reports progress, errors and saving through IRecordCallback.
 * Most of those callbacks are posted to a main-looper Handler before they touch views. The owning
 * activity must call attach before any panel click, and should forward onResume, onPause and
 * release to this layout.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.smallvideo.edit.ChooseLocalVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.pingan.module.smallvideo.newShortVideo.base.manager.record.IRecordCallback;
import com.pingan.module.smallvideo.newShortVideo.base.manager.record.RecordHelper;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoRecordListener;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.record.activity.VideoRecordActivity;
import com.pingan.module.smallvideo.newShortVideo.record.fragment.BeautyDialog;
import com.pingan.module.smallvideo.newShortVideo.record.fragment.MusicManagerDialog;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoUtils;

/**
 * 视频录制Layout
 */
public class VideoRecordLayout extends RelativeLayout implements BeautyDialog.IBeautyCallback, MusicManagerDialog.IMusicCallback, IRecordCallback {

    /**
     * Delay in milliseconds before the control panel reappears after a dialog closes; with 400 it
     * shows 0.4 s after dismissCallback.
     */
    public final static int ANIMATOR_DURATION = 400;
    private Context mContext;
    private View mRootView;
    private GestureDetectorSurfaceView mSurfaceView;
    private VideoRecordControlPannel mVideoRecordControlPannel;
    private RelativeLayout mCloseLayout;
    private VideoRecordOptionPannel mVideoRecordOptionPannel;
    /**
     * True from a successful startRecord until the next stop. The record button, the close button
     * and gotoNext read it to decide whether to end a section or start one.
     */
    private boolean isRecording = false;
    /**
     * Chosen background music, or null for none. Its url is handed to the music dialog so the
     * current choice can be marked there.
     */
    private ShortVideoMusicList.MusicEntity mBgmMusic;
    private XJLDialog mDeleteDialog;

    /**
     * Set only by attach. The beauty, music, import, save and toast paths use it without a null
     * check, so attach must run before any of them.
     */
    private BaseVideoActivity mActivity;
    private MyVideoRecordListener myVideoRecordListener;

    /**
     * Bound to the main looper, so recorder callbacks posted here run on the UI thread. release
     * clears every pending runnable.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    public VideoRecordLayout(Context context) {
        this(context, null);
    }

    public VideoRecordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must come first, because the next two steps use the inflated surface view and
     * panels.
     */
    public VideoRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initRecordSetting();
        initEvent();
    }

    /**
     * 初始化事件监听
     */
    private void initEvent() {
        // A double tap swaps cameras. A single touch asks RecordHelper for manual focus, which is
        // skipped while the front camera is active.
        mSurfaceView.setGestureDetectorListener(new GestureDetectorSurfaceView.OnSurfaceGestureDetectorListener() {

            @Override
            public void onDoubleTap(View v) {
                switchCamera();
            }

            @Override
            public void onTouch(View v) {
                if (RecordHelper.getInstance().isFrontCamera()) return;
                RecordHelper.getInstance().focusByHand((int) v.getX(), (int) v.getY());
            }
        });

        myVideoRecordListener = new MyVideoRecordListener();
        mVideoRecordControlPannel.setIVideoRecordListener(myVideoRecordListener);
        mVideoRecordOptionPannel.setIVideoRecordListener(myVideoRecordListener);

        mCloseLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                // With nothing recorded and no recording running, the screen just closes.
                // Otherwise a VideoRecordActivity is asked to show its back dialog, and any other
                // activity type does nothing.
                if (!hasRecordFile() && !getRecordState()) {
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                } else {
                    if (mActivity instanceof VideoRecordActivity) {
                        ((VideoRecordActivity) mActivity).showBackDialog();
                    }
                }
            }
        });

    }

    /**
     * One listener is shared by both panels. Its handlers read camera and flash state from
     * RecordHelper rather than from the flags the panels pass in.
     */
    class MyVideoRecordListener implements IVideoRecordListener {
        @Override
        public void onClickSwithchCamera(boolean isFrontCamera) {
            switchCamera();
        }

        @Override
        public void onClickLight(boolean lightOn) {
            // The lightOn argument is ignored. On the front camera the flash is forced off. On the
            // back camera RecordHelper's own flag is toggled and the icon is redrawn from it, so a
            // back-camera press with the flash off turns it on.
            if (RecordHelper.getInstance().isFrontCamera()) {
                RecordHelper.getInstance().setFlashEnable(false);
                mVideoRecordOptionPannel.updateLightImage(false, !RecordHelper.getInstance().isFrontCamera());
            } else {
                RecordHelper.getInstance().setFlashEnable(!RecordHelper.getInstance().isFlashEnable());
                mVideoRecordOptionPannel.updateLightImage(RecordHelper.getInstance().isFlashEnable(), !RecordHelper.getInstance().isFrontCamera());
            }
        }

        @Override
        public void onClickDeleteLast() {
            showDeleteDialog();
        }

        @Override
        public void onClickRecord() {
            // Passing the current isRecording as pressed means a press while recording ends the
            // section, and a press while idle starts one.
            onRecordStateChange(false, isRecording);
        }

        @Override
        public void onClickBeauty() {
            BeautyDialog beautyDialog = new BeautyDialog();
            beautyDialog.setIBeautyListener(VideoRecordLayout.this);
            beautyDialog.show(mActivity.getSupportFragmentManager(), BeautyDialog.class.getSimpleName());
            // The control panel stays hidden while a dialog is up and comes back through
            // dismissCallback.
            showOrHideBoard(false);
        }

        @Override
        public void onClickNextStep() {
            gotoNext();
        }

        @Override
        public void onClickMusic() {
            MusicManagerDialog dialog = new MusicManagerDialog();
            dialog.setIMusicListener(VideoRecordLayout.this);
            // An empty url is sent when no music has been chosen.
            String url = "";
            if (mBgmMusic != null) {
                url = mBgmMusic.url;
            }
            dialog.setCurrentBgmUrl(url);
            dialog.setType(1);
            dialog.show(mActivity.getSupportFragmentManager(), MusicManagerDialog.class.getSimpleName());
            showOrHideBoard(false);
        }

        @Override
        public void onClickImport() {
            mActivity.startActivity(new Intent(getContext(), ChooseLocalVideoActivity.class));
            // A failure to apply the transition is ignored, so the import screen still opens.
            try {
                mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.hold_ani);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 初始化View
     *
     * @param context 上下文对象
     */
    private void initView(Context context) {
        this.mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.video_record_layout, this);
        mSurfaceView = (GestureDetectorSurfaceView) mRootView.findViewById(R.id.video_record_preview);
        mVideoRecordControlPannel = (VideoRecordControlPannel) mRootView.findViewById(R.id.video_record_control_pannel);
        mVideoRecordOptionPannel = (VideoRecordOptionPannel) mRootView.findViewById(R.id.video_record_option_pannel);
        mCloseLayout = (RelativeLayout) mRootView.findViewById(R.id.iv_video_record_close_layout);
    }

    /**
     * 初始化录制设置
     */
    private void initRecordSetting() {
        // Registers this layout for recorder callbacks before the preview starts, then paints the
        // flash icon from the recorder's current flash and camera state.
        RecordHelper.getInstance().setRecordCallback(this);
        RecordHelper.getInstance().preview(getContext(), mSurfaceView);
        mVideoRecordOptionPannel.updateLightImage(RecordHelper.getInstance().isFlashEnable(), !RecordHelper.getInstance().isFrontCamera());
    }

    public void attach(BaseVideoActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Chooses between stopping and starting. With singleBtn true (record completed), it stops
     * without calling endRecord and shows COMPLETE. Otherwise, with pressed true, endRecord runs
     * and on success the state becomes PAUSE. When pressed is false, or endRecord returns false,
     * startRecord is tried, giving RECORDING on success and NORMAL on failure. Example: an idle
     * press passes (false, false), startRecord succeeds, the progress bar starts and isRecording
     * becomes true.
     */
    public void onRecordStateChange(boolean singleBtn, boolean pressed) {
        VideoRecordProgressView progressView = mVideoRecordControlPannel.getRecordProgressView();
        if (singleBtn || (pressed && RecordHelper.getInstance().endRecord())) {
            progressView.stop();
            isRecording = false;
            if (singleBtn) {
                notifyChildRecordState(VideoRecordState.COMPLETE_STATE);
            } else {
                notifyChildRecordState(VideoRecordState.PAUSE_STATE);
            }
        } else {
            if (RecordHelper.getInstance().startRecord()) {
                progressView.start();
                isRecording = true;
                notifyChildRecordState(VideoRecordState.RECORDING_STATE);
            } else {
                notifyChildRecordState(VideoRecordState.NORMAL_STATE);
            }
        }
    }

    /**
     * Both panels always receive the same state, so their visibility stays consistent.
     */
    private void notifyChildRecordState(VideoRecordState state) {
        mVideoRecordControlPannel.setRecordState(state);
        mVideoRecordOptionPannel.setRecordState(state);
    }


    public void onResume() {
        RecordHelper.getInstance().resume();
        mVideoRecordOptionPannel.updateLightImage(RecordHelper.getInstance().isFlashEnable(), !RecordHelper.getInstance().isFrontCamera());
    }

    /**
     * The flash is switched off before the recorder pauses; onResume then redraws the icon from
     * the recorder's flag.
     */
    public void onPause() {
        RecordHelper.getInstance().setFlashEnable(false);
        RecordHelper.getInstance().pause();
    }

    /**
     * Teardown runs in order: reset the shared voice and BGM config, end any recording with
     * failures ignored, destroy the recorder, then drop posted runnables so none touch views
     * afterwards.
     */
    public void release() {
        ShortVideoConfig.resetVoiceAndBgm();
        try {
            RecordHelper.getInstance().endRecord();
        } catch (Exception e) {
        }
        RecordHelper.getInstance().destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSelectMusic(ShortVideoMusicList.MusicEntity musicEntity) {
        // A null entity clears both the recorder's music file and the label, which then falls back
        // to the default music text.
        if (musicEntity != null) {
            mBgmMusic = musicEntity;
            RecordHelper.getInstance().setMusicFile(mBgmMusic.musicLocal);
            mVideoRecordOptionPannel.updateMusicName(mBgmMusic.name);
        } else {
            mBgmMusic = null;
            RecordHelper.getInstance().setMusicFile(null);
            mVideoRecordOptionPannel.updateMusicName(null);
        }
    }

    @Override
    public void onVolumeChange(float voiceVolume, float bgmVolume) {
        // Volumes are stored in static ShortVideoConfig fields and stay shared until release
        // resets them.
        ShortVideoConfig.VIDEO_DEF_VOICE_VALUE = voiceVolume;
        ShortVideoConfig.VIDEO_DEF_BGM_VALUE = bgmVolume;
    }

    @Override
    public void onResetFaceRenderer() {
        RecordHelper.getInstance().resetFaceRenderer();
    }

    @Override
    public void onUpdateBeautyRenderer(float value) {
        RecordHelper.getInstance().updateSkinRenderer(value);
    }

    @Override
    public void onUpdateFaceRenderer(float value) {
        RecordHelper.getInstance().updateFaceRenderer(value);
    }

    @Override
    public void onUpdateEyeRenderer(float value) {
        RecordHelper.getInstance().updateEyeRenderer(value);
    }

    @Override
    public void dismissCallback() {
        showOrHideBoard(true);
    }

    /**
     * Derived from the progress view's breakpoints rather than from RecordHelper, so it reflects
     * the sections still shown on the bar.
     */
    public boolean hasRecordFile() {
        return mVideoRecordControlPannel.getRecordProgressView().isRecorded();
    }

    public boolean getRecordState() {
        return isRecording;
    }

    @Override
    public void onRecordError(final int errorCode) {
        // On error the last breakpoint is dropped. The panels then show PAUSE if earlier sections
        // remain, else NORMAL, and a message for errorCode is shown.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoRecordProgressView progressView = mVideoRecordControlPannel.getRecordProgressView();
                progressView.stop();
                isRecording = false;
                progressView.removeLastBreakPoint();
                if (progressView.isRecorded()) {
                    notifyChildRecordState(VideoRecordState.PAUSE_STATE);
                } else {
                    notifyChildRecordState(VideoRecordState.NORMAL_STATE);
                }
                ToastN.show(mActivity, ShortVideoUtils.getPLErrorMessage(getContext(), errorCode));

            }
        });
    }

    @Override
    public void onRecordTooShort() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A too-short section only loses its breakpoint on the bar; the panel state is not
                // changed here.
                ToastN.show(mActivity, mActivity.getString(R.string.video_time_small), 17, 0);
                mVideoRecordControlPannel.getRecordProgressView().removeLastBreakPoint();

            }
        });

    }

    @Override
    public void onRecordStart() {

    }

    /**
     * 录制停止回调
     */
    @Override
    public void onRecordStop() {
        // Unlike most recorder callbacks, this one updates views directly without posting to
        // mHandler. It shows COMPLETE when the progress view reports its complete state, else
        // PAUSE.
        VideoRecordProgressView progressView = mVideoRecordControlPannel.getRecordProgressView();
        progressView.stop();
        isRecording = false;
        if (progressView.getCompleteState()) {
            notifyChildRecordState(VideoRecordState.COMPLETE_STATE);
        } else {
            notifyChildRecordState(VideoRecordState.PAUSE_STATE);
        }
    }

    @Override
    public void onRecording(long renderTime, final long videoDurationMs, int sectionCount) {
        // The elapsed duration is pushed to the control panel's timer on the main thread. The
        // section-added and section-removed callbacks do the same with the new total.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoRecordControlPannel.setTime(videoDurationMs);
            }
        });
    }

    @Override
    public void onRecordSectionIncreased(long addDurationMs, final long totalDurationMs, int sectionCount) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoRecordControlPannel.setTime(totalDurationMs);
            }
        });
    }

    @Override
    public void onRecordSectionDecreased(long removeDurationMs, final long totalDurationMs, int sectionCount) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoRecordControlPannel.setTime(totalDurationMs);
            }
        });
    }

    @Override
    public void onRecordCompleted() {
        //录制完成，进入下一步
        mHandler.post(new Runnable() {
            // The first call stops the bar, sets COMPLETE and clears isRecording, so gotoNext
            // skips its own stop and goes straight to concatenation.
            @Override
            public void run() {
                onRecordStateChange(true, true);
                gotoNext();
            }
        });
    }

    @Override
    public void onRecordSaveSuccess(String videoPath) {
        // These are the concatenation results. Success closes the waiting indicator and opens the
        // publish screen with the saved path. Failure and cancel also close it, and failure adds
        // an error toast. Success and cancel run on the calling thread, not through mHandler.
        mActivity.cancelWaiting();
        PublishVideoActivity.start(getContext(), videoPath, true);
    }

    @Override
    public void onRecordSaveFailed(final int errorCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mActivity.cancelWaiting();
                ToastUtils.showShort(ShortVideoUtils.getPLErrorMessage(getContext(), errorCode));
            }
        });
    }

    @Override
    public void onRecordSaveProgressUpdate(final float percentage) {

    }

    @Override
    public void onRecordSaveCanceled() {
        mActivity.cancelWaiting();
    }

    /**
     * 合并录制片段，进入下一步
     */
    private void gotoNext() {
        // A running section is ended first, so concatSection works only on finished sections.
        // addWaiting is balanced by cancelWaiting in the save callbacks.
        if (isRecording) {
            onRecordStateChange(false, isRecording);
        }
        mActivity.addWaiting();
        RecordHelper.getInstance().concatSection();
    }

    /**
     * 切换前后摄像头
     */
    private void switchCamera() {
        // The flash icon is redrawn as off after every switch, and the front camera shows it
        // disabled.
        RecordHelper.getInstance().switchCamera();
        mVideoRecordOptionPannel.updateLightImage(false, !RecordHelper.getInstance().isFrontCamera());
    }

    public void showOrHideBoard(boolean show) {
        if (show) {
            // Hiding happens immediately, while showing waits ANIMATOR_DURATION.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mVideoRecordControlPannel.setVisibility(View.VISIBLE);
                }
            }, ANIMATOR_DURATION);
        } else {
            mVideoRecordControlPannel.setVisibility(View.GONE);
        }
    }

    private void showDeleteDialog() {
        // The dialog is built once and reused, and the showing check keeps it from being opened
        // twice.
        if (mDeleteDialog == null) {
            mDeleteDialog = XJLDialog.newOrangeStandardBuilder(mContext).content(R.string.sure_delete_last_record).
                    negativeText(R.string.cancel).positiveText(R.string.OK).onNegative(new XJLDialog.Callback() {
                @Override
                public void onClick() {
                    mDeleteDialog.dismiss();
                }
            }).onPositive(new XJLDialog.Callback() {
                @Override
                public void onClick() {
                    mDeleteDialog.dismiss();
                    // The recorder section and the progress bar breakpoint are removed together,
                    // so hasRecordFile stays in step with the recorder. The state then becomes
                    // PAUSE or NORMAL depending on whether any sections remain.
                    RecordHelper.getInstance().deleteLastSection();
                    mVideoRecordControlPannel.getRecordProgressView().removeLastBreakPoint();
                    mVideoRecordControlPannel.updateDeleteView();
                    VideoRecordProgressView progressView = mVideoRecordControlPannel.getRecordProgressView();
                    if (progressView.isRecorded()) {
                        notifyChildRecordState(VideoRecordState.PAUSE_STATE);
                    } else {
                        notifyChildRecordState(VideoRecordState.NORMAL_STATE);
                    }
                }
            }).build();
        }
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }
}
