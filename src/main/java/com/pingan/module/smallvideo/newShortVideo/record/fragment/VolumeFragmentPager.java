/*
 * Shows two progress bars that set the volume of the recorded video's own sound and of the
 * background music, each with a number label beside it. When the user drags a bar, the fragment
 * stores the new value and passes both volumes to the registered IVolumeChangeListener. Which bars
 * are enabled is kept in two flags: setType or notifyVolumState may change them before or after
 * the view exists, and initView applies the stored flags once the bars are inflated.
 */
package com.pingan.module.smallvideo.newShortVideo.record.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.pingan.module.smallvideo.newShortVideo.view.SVCommonProgressBar;

/**
 * @Description: 调整声音
 */
public class VolumeFragmentPager extends BaseFragment implements SVCommonProgressBar.OnProgressChangedListener{

    //seekBar
    private SVCommonProgressBar mVoiceBar;
    private SVCommonProgressBar mVoiceBgmBar;

    //tvValue
    private TextView mVoiceValue;
    private TextView mVoiceBgmValue;

    /**
     * Current volume values, taken directly from bar progress and starting at the ShortVideoConfig
     * defaults (cast to int).
     */
    private int videoVolume;
    private int bgmVolume;

    private View mRootView;
    private IVolumeChangeListener listener;

    /**
     * Enable flags are kept here so a state set before onCreateView is applied by initView; both
     * bars start enabled.
     */
    private boolean mVolumeEnable = true;
    private boolean mBgmEnable = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.video_record_volume_pager, container, false);
        // initView must run before initEvent, because initEvent attaches listeners to the bars
        // that initView looks up.
        initView();
        initEvent();
        return mRootView;
    }

    private void initEvent(){
        mVoiceBar.setOnProgressChangedListener(this);
        mVoiceBgmBar.setOnProgressChangedListener(this);
    }

    private void initView(){
        mVoiceBar = (SVCommonProgressBar) mRootView.findViewById(R.id.seek_bar_voice);
        mVoiceBgmBar = (SVCommonProgressBar) mRootView.findViewById(R.id.seek_bar_bgm_voice);
        mVoiceValue = (TextView) mRootView.findViewById(R.id.tv_voice_value);
        mVoiceBgmValue = (TextView) mRootView.findViewById(R.id.tv_voice_bgm_value);

        initDefaultVoice();
        // Re-applies the stored enable flags, since notifyVolumState skips the bars while they are
        // still null.
        notifyVolumState(mVolumeEnable, mBgmEnable);
    }

    private void initDefaultVoice(){
        videoVolume = (int) ShortVideoConfig.VIDEO_DEF_VOICE_VALUE;
        bgmVolume = (int) ShortVideoConfig.VIDEO_DEF_BGM_VALUE;
        // These setProgress calls set up the starting state; onProgressChanged ignores changes
        // that are not fromUser, so the listener is not told about the defaults.
        mVoiceBar.setProgress(videoVolume);
        mVoiceBgmBar.setProgress(bgmVolume);
        mVoiceValue.setText("" + videoVolume);
        mVoiceBgmValue.setText("" + bgmVolume);
    }

    public void setIVolumeChangeListener(IVolumeChangeListener l){
        this.listener = l;
    }

    @Override
    public void onProgressChanged(SVCommonProgressBar progressBar, int progress, boolean fromUser) {
        // Only user drags count. The bar's view id decides which volume is updated, and both
        // labels are refreshed every time, so the unchanged one just shows its stored value again.
        if(progressBar != null && fromUser){
            int rid = progressBar.getId();
            if(R.id.seek_bar_bgm_voice == rid){
                bgmVolume = progress;
            }else if(R.id.seek_bar_voice == rid){
                videoVolume = progress;
            }
            mVoiceValue.setText("" + videoVolume);
            mVoiceBgmValue.setText("" + bgmVolume);
            if(listener != null){
                // Both volumes are always sent together, widened from int to float; for example,
                // dragging the music bar to 40 while the video volume is 60 sends (60.0, 40.0).
                listener.onVolumeChange(videoVolume, bgmVolume);
            }
        }
    }

    /**
     * Enables or disables each bar. Null checks let this run before the views exist, and the flags
     * are stored so initView can apply them later.
     */
    public void notifyVolumState(boolean volume, boolean bgm){
        this.mVolumeEnable = volume;
        this.mBgmEnable = bgm;
        if(mVoiceBgmBar != null){
            mVoiceBgmBar.setEnable(bgm);
        }
        if(mVoiceBar != null){
            mVoiceBar.setEnable(volume);
        }
    }

    /**
     * Mode 1 enables exactly one bar: music only if HAS_SET_RECORD_BGM is set, otherwise video
     * sound only. Mode 2 enables the video bar only when HAS_SET_RECORD_BGM is false, and the
     * music bar only when mMusicUrl is non-empty. Any other mode leaves the current state
     * unchanged.
     */
    public void setType(int recordMode, String mMusicUrl){
        if(recordMode == 1){
           if(ShortVideoConfig.HAS_SET_RECORD_BGM){
               notifyVolumState(false, true);
           }else{
               notifyVolumState(true, false);
           }
        }else if(recordMode == 2){
            if(ShortVideoConfig.HAS_SET_RECORD_BGM){
                notifyVolumState(false, !TextUtils.isEmpty(mMusicUrl));
            }else{
                notifyVolumState(true, !TextUtils.isEmpty(mMusicUrl));
            }
        }
    }

    public interface IVolumeChangeListener{
        public void onVolumeChange(float videoVolume, float bgmVolume);
    }

}
