/*
 * Hosts the preview-and-edit screen for a short video. It loads the source file into the shared
 * EditorHelper, drives play and pause from taps and from the host activity's lifecycle, and
 * handles the toolbar in VideoPlaybackView through IVideoPlaybackListener. Music picked in
 * MusicManagerDialog and slider changes are pushed into the editor's audio mix, and the volumes
 * are also kept in static ShortVideoConfig fields. Saving starts in done(), and the editor reports
 * back through the IEditorCallback methods, which are posted onto mHandler before they touch the
 * activity. setActivity must be called before any click or save, and setOriginVideoPath before
 * playback starts.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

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
import android.widget.Toast;

import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.pingan.module.smallvideo.newShortVideo.base.manager.editor.EditorHelper;
import com.pingan.module.smallvideo.newShortVideo.base.manager.editor.IEditorCallback;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoPlaybackListener;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.record.fragment.MusicManagerDialog;
import com.pingan.module.smallvideo.newShortVideo.trim.VideoTrimActivity;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoUtils;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;

public class VideoPlaybackLayout extends LinearLayout
        implements IVideoPlaybackListener, MusicManagerDialog.IMusicCallback, IEditorCallback
{

    private static final String TAG = VideoPlaybackLayout.class.getSimpleName();

    private View               mRootView;
    private ImageView          mPlayControlIv;
    private RelativeLayout     mPreviewLayout;
    private RelativeLayout     mCloseLayout;
    private GLSurfaceView      mPreview;
    private VideoPlaybackView  mPlaybackView;
    private PLMediaFile        mMediaFile;
    private String             mVideoPath;
    private long               mVideoDurationMs;
    private BaseVideoActivity  mActivity;

    private enum PLShortVideoEditorStatus {
        IDLE, // 空闲
        PLAYING, // 播放中
        PAUSED // 暂停
    }
    /**
     * Tracks the state the user asked for, not the editor's own state; it starts true, so the
     * first tap on the preview pauses.
     */
    private boolean                         mIsPlaying                = true;
    private boolean                         mIsFromRecord             = false;
    /**
     * Mirrors the editor's playback state so startPlayback can tell whether to start fresh from
     * IDLE or resume from PAUSED.
     */
    private PLShortVideoEditorStatus        mShortVideoEditorStatus   = PLShortVideoEditorStatus.IDLE;
    /**
     * Accumulated rotation in degrees, always one of 0, 90, 180 or 270.
     */
    private int                             mRotation                 = 0;
    private ShortVideoMusicList.MusicEntity mBgmEntity;
    /**
     * Set only by onSelectMusic, true while a track picked in the dialog is in the mix;
     * onVolumeChange uses it to choose how the two volumes are applied.
     */
    private boolean                         isHasSetMusic             = false;

    /**
     * Bound to the looper of the thread that builds the view; editor save callbacks are posted
     * here so that activity and view calls run on that thread.
     */
    private final Handler                   mHandler                  = new Handler(
            Looper.myLooper());

    public VideoPlaybackLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Views must be inflated before initEvent attaches listeners to them.
        initView();
        initEvent();
    }

    public VideoPlaybackLayout(Context context)
    {
        this(context, null);
    }

    public VideoPlaybackLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    private void initEvent()
    {
        mCloseLayout.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                // Relies on setActivity having been called first, since mActivity is only assigned
                // there.
                mActivity.finish();
            }
        });
        // Routes the toolbar's trim, rotation, music and next-step clicks back into this layout.
        mPlaybackView.setIVideoPlaybackListener(this);
        
        mPreviewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ViewClickLock.target(v);
                // Toggles from the requested state, so successive taps alternate between pause and
                // play.
                updatePlayStatus(!mIsPlaying);
            }
        });
        
    }

    private void initView()
    {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.video_playback_layout, this);
        mPreviewLayout = (RelativeLayout)mRootView.findViewById(R.id.sv_play_preview_layout);
        mPreview = (GLSurfaceView)mRootView.findViewById(R.id.sv_play_preview);
        mPlayControlIv = (ImageView)mRootView.findViewById(R.id.sv_play_control);
        mPlaybackView = (VideoPlaybackView)mRootView.findViewById(R.id.sv_play_view);
        mCloseLayout = (RelativeLayout)mRootView.findViewById(R.id.sv_play_close_layout);
        
    }
    
    public void setActivity(BaseVideoActivity activity){
        this.mActivity = activity;
    }

    public void setOriginVideoPath(String videoPath){
        this.mVideoPath = videoPath;
        initShortVideoEditor();
    }

    private void initShortVideoEditor()
    {
        // The media file is created only on the first call; later calls keep the existing one and
        // read its duration.
        if(mMediaFile == null){
            mMediaFile = new PLMediaFile(mVideoPath);
        }
        mVideoDurationMs = mMediaFile.getDurationMs();
        EditorHelper.getInstance().setEditorCallback(this);
        // Binds the editor to the preview surface, reading from the source path and writing to the
        // edited-video path.
        EditorHelper.getInstance().create(mPreview, mVideoPath,
                ShortVideoFileUtils.getInstance().getSmallVideoEditedPath());
        // Starts with the whole clip selected, from 0 to the file's duration in ms.
        EditorHelper.getInstance().setVideoRange(0, mMediaFile.getDurationMs());
        // Config volumes are divided by 100 to give fractions, so a stored value of 80 becomes 0.8
        // (voice first, then background music).
        EditorHelper.getInstance()
                .setAudioMixVolume(
                        ShortVideoConfig.VIDEO_DEF_VOICE_VALUE / 100,
                        ShortVideoConfig.VIDEO_DEF_BGM_VALUE / 100);
    }

    public void onResume()
    {
        // Resumes the editor first, then marks playback as wanted and hides the play icon.
        EditorHelper.getInstance().resume();
        updatePlayStatus(true);
    }

    public void onPause()
    {
        EditorHelper.getInstance().pause();
        updatePlayStatus(false);
    }

    public void onDestroy()
    {
        // Stopping returns the status to IDLE, so any later start would begin from scratch rather
        // than resume.
        stopPlayback();
        if (mPreview != null) {
            mPreview = null;
        }
        if (mMediaFile != null) {
            mMediaFile.release();
            mMediaFile = null;
        }
        // Drops save callbacks that are still queued so they cannot reach the activity after
        // teardown.
        mHandler.removeCallbacksAndMessages(null);
        EditorHelper.getInstance().destroy();
    }
    
    private void updatePlayStatus(boolean isPlaying)
    {
        // The play-control icon is shown only while paused.
        if(isPlaying){
            startPlayback();
            mPlayControlIv.setVisibility(GONE);
        }else{
            pausePlayback();
            mPlayControlIv.setVisibility(VISIBLE);
        }
        mIsPlaying = isPlaying;
    }

    private void startPlayback()
    {
        // From IDLE the editor starts from the beginning; from PAUSED it resumes; when already
        // PLAYING, no editor call is made.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.IDLE) {
            EditorHelper.getInstance().startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.PLAYING;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.PAUSED) {
            EditorHelper.getInstance().resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.PLAYING;
        }
        mShortVideoEditorStatus = PLShortVideoEditorStatus.PLAYING;
    }

    private void stopPlayback()
    {
        EditorHelper.getInstance().stopPlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.IDLE;
    }

    private void pausePlayback()
    {
        EditorHelper.getInstance().pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.PAUSED;
    }
    
    @Override
    public void clickTrim()
    {
        if(mIsFromRecord){
            // Only recorded videos go to trimming, carrying the chosen music along; otherwise this
            // screen simply closes.
            VideoTrimActivity.startForResult(mActivity, mVideoPath, mBgmEntity, 153);
        }else{
            mActivity.finish();
        }
    }

    @Override
    public void clickRotation()
    {
        // Adds a quarter turn and wraps around, e.g. (270 + 90) % 360 = 0; playback is then
        // requested again so the new orientation is shown.
        mRotation = (mRotation + 90) % 360;
        EditorHelper.getInstance().setRotation(mRotation);
        updatePlayStatus(true);
    }

    @Override
    public void clickMusic()
    {
        MusicManagerDialog mDialog = new MusicManagerDialog();
        mDialog.setIMusicListener(this);
        mDialog.setCurrentBgmUrl((mBgmEntity!=null)? mBgmEntity.url : "");
        mDialog.setType(2);
        mDialog.show(mActivity.getSupportFragmentManager(), MusicManagerDialog.class.getSimpleName());
    }
    
    @Override
    public void onSelectMusic(ShortVideoMusicList.MusicEntity bgmEntity)
    {
        // A non-null entry replaces the background track; null clears it, empties the music label
        // and resets the mix volumes.
        if(bgmEntity != null){
            mBgmEntity = bgmEntity;
            isHasSetMusic = true;
            // When the recording already carried background music, the first (voice) volume is set
            // to 0, muting the recorded sound under the new track.
            if(ShortVideoConfig.HAS_SET_RECORD_BGM){
                EditorHelper.getInstance().setAudioMixVolume(0, ShortVideoConfig.VIDEO_DEF_BGM_VALUE / 100);
            }
            EditorHelper.getInstance().setAudioMixFile(bgmEntity.musicLocal);
            mPlaybackView.updateMusicName(bgmEntity.name);
        }else{
            mBgmEntity = null;
            isHasSetMusic = false;
            if(ShortVideoConfig.HAS_SET_RECORD_BGM){
                EditorHelper.getInstance().setAudioMixVolume(0, ShortVideoConfig.VIDEO_DEF_BGM_VALUE / 100);
            }else{
                EditorHelper.getInstance().setAudioMixVolume(
                        ShortVideoConfig.VIDEO_DEF_VOICE_VALUE / 100,
                        ShortVideoConfig.VIDEO_DEF_BGM_VALUE / 100);
            }
            EditorHelper.getInstance().setAudioMixFile(null);
            mPlaybackView.updateMusicName("");
        }
    }
    
    @Override
    public void dismissCallback()
    {
    }

    @Override
    public void onVolumeChange(float voiceProgress, float musicProgress)
    {
        // The new values are stored in static config, so they outlive this view and seed the mix
        // the next time an editor is set up.
        ShortVideoConfig.VIDEO_DEF_VOICE_VALUE = voiceProgress;
        ShortVideoConfig.VIDEO_DEF_BGM_VALUE = musicProgress;
        // With a picked track, the recorded sound is muted if recording already used background
        // music; otherwise both sliders map to fractions, e.g. 40 and 70 give 0.4 and 0.7.
        if(isHasSetMusic){
            EditorHelper.getInstance()
                    .setAudioMixVolume(
                            ShortVideoConfig.HAS_SET_RECORD_BGM ? 0 : voiceProgress / 100,
                                    musicProgress / 100);
        }else{
            if(ShortVideoConfig.HAS_SET_RECORD_BGM){
                EditorHelper.getInstance().setAudioMixVolume(
                        musicProgress / 100, voiceProgress / 100);
                
            }else{
                EditorHelper.getInstance()
                        .setAudioMixVolume(
                                voiceProgress / 100,
                                musicProgress / 100);
            }
        }
        
    }

    @Override
    public void done()
    {
        // Shows the waiting indicator and pauses before saving; the outcome arrives in one of the
        // onEditorSave callbacks, each of which clears the indicator.
        mActivity.addWaiting();
        updatePlayStatus(false);
        EditorHelper.getInstance().save();
    }
    
    public void setBgmEntity(ShortVideoMusicList.MusicEntity bgmEntity)
    {
        this.mBgmEntity = bgmEntity;
        // Only the label changes; the editor mix and isHasSetMusic are left as they are.
        mPlaybackView.updateMusicName(this.mBgmEntity.name);
        
    }

    @Override
    public void onEditorSaveProgressUpdate(float progress)
    {
    }

    @Override
    public void onEditorSaveSuccess(final String destFile)
    {
        // Posted so that the activity calls run on mHandler's thread; the saved file's path is
        // handed to the publish screen.
        mHandler.post(new Runnable() {
            @Override
            public void run()
            {
                mActivity.cancelWaiting();
                PublishVideoActivity.start(VideoPlaybackLayout.this.getContext(), destFile, true);
            }
        });
    }

    @Override
    public void onEditorSaveFailed(final int errorCode)
    {
        mHandler.post(new Runnable() {
            @Override
            public void run()
            {
                mActivity.cancelWaiting();
                // The numeric error code is turned into a readable message, and playback then
                // resumes.
                ToastN.show(mActivity, ShortVideoUtils.getPLErrorMessage(VideoPlaybackLayout.this.getContext(), errorCode),
                        Gravity.CENTER, Toast.LENGTH_SHORT);
                updatePlayStatus(true);
            }
        });
    }

    @Override
    public void onEditorSaveCanceled()
    {
        mHandler.post(new Runnable() {
            @Override
            public void run()
            {
                mActivity.cancelWaiting();
                // A cancelled save just clears the waiting indicator and resumes playback.
                updatePlayStatus(true);
            }
        });
    }
    
    public void setIsFromRecord(boolean isFromRecord)
    {
        // Read in clickTrim to choose between opening the trim screen and closing; set it before
        // the toolbar is used.
        this.mIsFromRecord = isFromRecord;
    }
}
