/*
 * Switches the viewer between video and audio-only display. In audio mode all videos are paused,
 * the gift areas are hidden, an animated audio placeholder and a temporary back-to-video button
 * are shown, and the clear part is told through ClearModeEvent. Requests come from tool clicks,
 * the temporary button, member-up, home press or screen lock, and VideoModeSwitchEvent; each one
 * passes through beforeVideoMode, which posts the real work to the handler. State lives in
 * LiveStatus.myStatus, where videoModeUiChange keeps the video-mode and video-visible flags equal,
 * so a plain request toggles the current mode.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ClearModeEvent;
import com.pingan.module.live.live.activity.part.event.HomePressedOrLockScreenEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.PauseLiveEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.activity.part.event.VideoModeChangeEvent;
import com.pingan.module.live.live.activity.part.event.VideoModeSwitchEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;

/**
 * 纯语音模式
 */
public class LiveModePart extends BaseLivePart{

    private final static String TAG = LiveModePart.class.getSimpleName();

    private FrameLayout mAudioModeLayout = null;
    private RelativeLayout rl_audio_mode = null;
    private SVGAImageView mAudioImageView = null;
    private View mVipGiftContainer;
    private View mGiftContainer;
    private TextView mBtnVideoModeTmp = null;

    /**
     * Set when the live pause came from entering IM, so a later home or lock event does not force
     * audio mode; onResume clears it.
     */
    private boolean inImGroup = false;

    public LiveModePart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mAudioModeLayout = (FrameLayout) findViewById(R.id.zn_live_fl_audio_mode);
        rl_audio_mode = (RelativeLayout) findViewById(R.id.zn_live_rl_audio_mode);
        mAudioImageView = (SVGAImageView) findViewById(R.id.zn_live_iv_audio);
        mBtnVideoModeTmp = (TextView) findViewById(R.id.xjl_live_btn_video_mode_tmp);
        mGiftContainer = findViewById(R.id.xjl_live_live_gift_anim_layout);
        mVipGiftContainer = findViewById(R.id.zn_live_live_vip_gift_layout);
    }

    @Override
    public void initData() {
    }

    @Override
    public void attachListener() {
        mBtnVideoModeTmp.setOnClickListener(view -> handleClickVidieoMode());
    }

    @Override
    public void onDestroy() {
        activity = null;
        if (mAudioImageView != null) {
            // Clears the callback and stops the animation with clear set to true, so the audio
            // placeholder is stopped and cleared before the part goes away.
            mAudioImageView.setCallback(null);
            mAudioImageView.stopAnimation(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inImGroup = false;
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        super.onLiveEvent(event);
        if (event instanceof ToolClickEvent) {
            ToolClickEvent toolClickEvent = (ToolClickEvent) event;
            // Tool clicks pass an explicit mode and may first force portrait; see beforeVideoMode.
            if (toolClickEvent.getType().equals(ToolClickEvent.EventType.VIDEO_MODE)) {
                beforeVideoMode(((ToolClickEvent) event).getVideoMode(), true);
            }
        } else if (event instanceof MemberUpEvent) {
            // After a successful member-up the viewer is moved back to video mode if audio mode is
            // on.
            if (((MemberUpEvent) event).isSuccess()) {
                if (!LiveStatus.myStatus.isVideoMode()) {
                    handleClickVidieoMode();
                }
            }
        } else if (event instanceof HostLeaveEvent) {
            // When the host leaves, the video-mode UI is restored; coming from audio mode the
            // videos are resumed, the gifts shown and the clear part notified as well.
            boolean wasAudioMode = !LiveStatus.myStatus.isVideoMode();
            if (wasAudioMode) {
                getSDK().resumeAllVideos();
            }
            videoModeUiChange(true);
            if (wasAudioMode) {
                setGiftVisible(true);
                sendLiveEvent(LiveConstants.LIVE_CLEAR_PART, new ClearModeEvent(true));
            }
        } else if (event instanceof HomePressedOrLockScreenEvent) {
            XJLLog.e(TAG, "isLandscape:" + isLandscape());
            switch (((HomePressedOrLockScreenEvent) event).getType()) {
                case 0:
                // Types 0 and 1 share this path; hosts, assistants, audio lives and subject lives
                // keep their current mode.
                case 1:
                    if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()
                            || CurLiveInfo.isPAAudioLive()
                            || CurLiveInfo.isLiveSubject()) {
                        return;
                    }
                    // Drops to audio only while video of a broadcasting host is shown and the
                    // pause did not come from entering IM.
                    if (!inImGroup && LiveStatus.myStatus.isVideoMode() && CurLiveInfo.mHostBroadcasting) {
                        handleClickVidieoMode();
                    }
                    break;
            }
        } else if (event instanceof PauseLiveEvent){
            XJLLog.e(TAG,"PauseLiveEvent ");
            inImGroup = ((PauseLiveEvent) event).isPauseByEnterIm();
        } else if (event instanceof ScreenChangeEvent){
            XJLLog.e(TAG,"ScreenChangeEvent ");

            // Runs only while video is hidden on a video live, which is audio mode after
            // videoModeUiChange(false). The audio layout sits 270 dp from the top in portrait and
            // 40 dp in landscape.
            if (LiveStatus.myStatus.isVideoVisible() == false && CurLiveInfo.isVideoLive()) {
                if (isPortrait()) {
                    // Copies the current params into new FrameLayout params so that gravity and
                    // top margin can be set on them.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rl_audio_mode.getLayoutParams());
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.topMargin = SizeUtils.dp2px(270);
                    rl_audio_mode.setLayoutParams(layoutParams);
                    moveUpVideoModeButton();
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rl_audio_mode.getLayoutParams());
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.topMargin = SizeUtils.dp2px(40);
                    rl_audio_mode.setLayoutParams(layoutParams);
                    moveUpVideoModeButton();
                }
            }
        } else if (event instanceof VideoModeSwitchEvent) {
            handleClickVidieoMode();
        }
    }

    private void moveUpVideoModeButton() {
        // Deferred through post, so the button moves on a later main-thread turn, after the caller
        // has set the audio layout params.
        rl_audio_mode.post(() -> {
            FrameLayout.LayoutParams layoutParamsTmp = (FrameLayout.LayoutParams) mBtnVideoModeTmp.getLayoutParams();
            if (isLandscape()) {
                layoutParamsTmp.gravity = Gravity.CENTER;
                layoutParamsTmp.topMargin = SizeUtils.dp2px(45);
            } else {
                layoutParamsTmp.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParamsTmp.topMargin = SizeUtils.dp2px(430);
            }
            mBtnVideoModeTmp.setLayoutParams(layoutParamsTmp);
            // The temporary button shows only in audio mode.
            mBtnVideoModeTmp.setVisibility(LiveStatus.myStatus.isVideoMode() ? View.INVISIBLE : View.VISIBLE);
        });
    }

    private void setGiftVisible(boolean isVisible) {
        // INVISIBLE instead of GONE keeps the space of the gift areas, so the surrounding layout
        // does not shift.
        if (isVisible) {
            mGiftContainer.setVisibility(View.VISIBLE);
            mVipGiftContainer.setVisibility(View.VISIBLE);
        } else {
            mGiftContainer.setVisibility(View.INVISIBLE);
            mVipGiftContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void beforeVideoMode(int clickMode, boolean beforeMode) {
        // Only tool clicks pass beforeMode as true. Leaving video mode that way requests portrait
        // first, and the mode change is posted so it runs after that request.
        if (beforeMode && LiveStatus.myStatus.isVideoMode()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getHandler().post(() -> handleClickVidieoMode(clickMode));
    }

    private void handleClickVidieoMode() {
        beforeVideoMode( -1, false);
    }

    /**
     * clickMode 1 sets the visible flag and so enters audio mode, while 0 clears it and enters
     * video mode. -1 keeps the flag and so toggles: from video mode (flag true) the branch below
     * switches to audio, otherwise back to video. Other values behave like -1.
     */
    private void handleClickVidieoMode( int clickMode) {
        XJLLog.d(TAG,"handleClickVidieoMode->clickMode:" +clickMode + ",isVideoVisible" + LiveStatus.myStatus.isVideoVisible());
        boolean isVideoVisible = LiveStatus.myStatus.isVideoVisible();
        // Reports the negated visibility as it was read before clickMode is applied.
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_video_mode, !isVideoVisible,R.string.live_room_id_home);

        switch (clickMode) {
            case 0:
                LiveStatus.myStatus.setVideoVisible(false);
                break;
            case 1:
                LiveStatus.myStatus.setVideoVisible(true);
                break;
            case -1:
                break;
        }

        // A true flag here means switching to audio: change the UI, pause the videos, hide the
        // gifts and notify the clear part.
        if (LiveStatus.myStatus.isVideoVisible()) {
            videoModeUiChange(false);// 开启音频
            // 暂停视频
            getSDK().pauseAllVideos();
            setGiftVisible(false);
            sendLiveEvent(LiveConstants.LIVE_CLEAR_PART, new ClearModeEvent(false));

            // In comment model the temporary button is hidden and the layout is not moved.
            if (CurLiveInfo.isCommentModel()) {
                mBtnVideoModeTmp.setVisibility(View.GONE);
                return;
            }

            if (isLandscape()) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rl_audio_mode.getLayoutParams());
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = SizeUtils.dp2px(40);
                rl_audio_mode.setLayoutParams(layoutParams);
                moveUpVideoModeButton();
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rl_audio_mode.getLayoutParams());
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = SizeUtils.dp2px(270);
                rl_audio_mode.setLayoutParams(layoutParams);
                moveUpVideoModeButton();
            }

        }else{
            // Resumes the videos before the video UI and gifts are restored.
            getSDK().resumeAllVideos();
            videoModeUiChange(true);
            setGiftVisible(true);
            sendLiveEvent(LiveConstants.LIVE_CLEAR_PART, new ClearModeEvent(true));
        }
    }

    public void videoModeUiChange(boolean isVideoMode) {
        // Both flags get the same value, which is what lets a later clickMode -1 act as a toggle.
        LiveStatus.myStatus.setVideoMode(isVideoMode);
        LiveStatus.myStatus.setVideoVisible(isVideoMode);

        mAudioModeLayout.setVisibility(isVideoMode ? View.INVISIBLE : View.VISIBLE);
        mBtnVideoModeTmp.setVisibility(isVideoMode ? View.INVISIBLE : View.VISIBLE);
        if (!isVideoMode) {
            playAudioAnim();
        }
        // Sent on every change, in both directions.
        sendLiveEvent(new VideoModeChangeEvent());
    }

    private void playAudioAnim() {
        // Parses the bundled asset each time audio mode is entered; once parsing completes, the
        // animation loops 10000 times.
        SVGAParser parser = new SVGAParser(activity);
        parser.parse("svga/audio_mode.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mAudioImageView.setLoops(10000);
                mAudioImageView.setImageDrawable(drawable);
                mAudioImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

    }
}
