/*
 * Shows the camera-switch, beauty, flash and music buttons above the recorder and forwards each
 * click to one IVideoRecordListener. That listener performs the action and pushes display updates
 * back through updateLightImage, updateMusicName and setRecordState. The panel keeps its own
 * front-camera and flash toggles, flipped on each click, but uses them only as arguments passed to
 * the listener. It hides itself while recording and reappears in every other state.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoRecordListener;

/**
 * 视频录制操作面板
 */
public class VideoRecordOptionPannel extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "VideoRecordOptionPannel";
    private View mView;
    private ConstraintLayout cameraLayout;
    private ConstraintLayout beautyLayout;
    private ConstraintLayout flashLayout;
    private ImageView mIvFlash;
    private TextView flashText;
    private ConstraintLayout musicLayout;
    private MarqueeTextView musicMarqueeText;
    private IVideoRecordListener iVideoRecordListener;
    private VideoRecordState mCurrentState = VideoRecordState.NORMAL_STATE;
    /**
     * Starts true and flips only on camera clicks; nothing else in the shown code sets it.
     */
    private boolean isFrontCamera = true;
    /**
     * Starts false and flips only on flash clicks; nothing else in the shown code sets it.
     */
    private boolean isOpenLight = false;

    public VideoRecordOptionPannel(Context context) {
        this(context, null);
    }

    public VideoRecordOptionPannel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordOptionPannel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views must be inflated before initData sets visibility and initEvent attaches click
        // listeners.
        initViews();
        initData();
        initEvent();
    }

    private void initEvent() {
        cameraLayout.setOnClickListener(this);
        beautyLayout.setOnClickListener(this);
        flashLayout.setOnClickListener(this);
        musicLayout.setOnClickListener(this);
    }

    private void initData() {
        setRecordState(VideoRecordState.NORMAL_STATE);
    }

    private void initViews() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.video_record_option_pannel, this);
        cameraLayout = (ConstraintLayout) mView.findViewById(R.id.layout_sv_record_option_camera);
        beautyLayout = (ConstraintLayout) mView.findViewById(R.id.layout_sv_record_option_beauty);
        flashLayout = (ConstraintLayout) mView.findViewById(R.id.layout_sv_record_option_flash);
        musicLayout = (ConstraintLayout) mView.findViewById(R.id.layout_sv_record_option_music);
        mIvFlash = (ImageView) mView.findViewById(R.id.iv_sv_record_option_flash);
        musicMarqueeText = (MarqueeTextView) mView.findViewById(R.id.tv_sv_record_option_music);
        flashText = (TextView) mView.findViewById(R.id.tv_sv_record_option_flash);
    }

    @Override
    public void onClick(View v) {
        // A click with no listener set is dropped without flipping either toggle.
        int i = v.getId();
        if (i == R.id.layout_sv_record_option_camera) {
            if (iVideoRecordListener != null) {
                isFrontCamera = !isFrontCamera;
                iVideoRecordListener.onClickSwithchCamera(isFrontCamera);
            }
        } else if (i == R.id.layout_sv_record_option_beauty) {
            if (iVideoRecordListener != null) {
                iVideoRecordListener.onClickBeauty();
            }

        } else if (i == R.id.layout_sv_record_option_flash) {
            if (iVideoRecordListener != null) {
                isOpenLight = !isOpenLight;
                iVideoRecordListener.onClickLight(isOpenLight);
            }

        } else if (i == R.id.layout_sv_record_option_music) {
            if (iVideoRecordListener != null) {
                iVideoRecordListener.onClickMusic();
            }

        }
    }

    public void setIVideoRecordListener(IVideoRecordListener iVideoRecordListener) {
        this.iVideoRecordListener = iVideoRecordListener;
    }

    public void updateMusicName(String musicName) {
        try {
            // A null or empty name falls back to the default music string, and any exception from
            // the marquee is swallowed.
            musicMarqueeText.start(TextUtils.isEmpty(musicName) ? getContext().getResources().getString(R.string.short_video_music) : musicName);
        } catch (Exception e) {
        }
    }

    public void updateLightImage(boolean lightOn, boolean isBackCamera) {
        // On the back camera the icon follows lightOn and the label uses the white colour
        // resource. On the front camera lightOn is ignored, the icon is always the disabled one,
        // and the label uses the other colour resource.
        if (isBackCamera) {
            mIvFlash.setImageResource(lightOn ? R.drawable.sv_icon_flash_on : R.drawable.sv_icon_flash_disabled);
            flashText.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            mIvFlash.setImageResource(R.drawable.sv_icon_flash_disabled);
            flashText.setTextColor(getContext().getResources().getColor(R.color.color_7FFFFFFF));
        }
    }

    /**
     * Only RECORDING_STATE hides the panel, keeping the options out of reach while a section is
     * captured. NORMAL, PAUSE and COMPLETE all show it.
     */
    public void setRecordState(VideoRecordState mState) {
        this.mCurrentState = mState;
        switch (mState) {
            case NORMAL_STATE:
                setVisibility(VISIBLE);
                break;
            case RECORDING_STATE:
                setVisibility(GONE);
                break;
            case PAUSE_STATE:
                setVisibility(VISIBLE);
                break;
            case COMPLETE_STATE:
                setVisibility(VISIBLE);
                break;
        }
    }

}
