/*
 * Lays out the live room for portrait or landscape: it sizes the blank and UI overlay layouts,
 * decides when the rotate button and the back-to-portrait button are visible, and keeps the
 * horizontal page scroller parked at its right end. switchScreen only requests a new orientation.
 * The layout rework happens in onScreenChange, which runs 20 ms after a ScreenChangeEvent arrives.
 * Live events update the shared CurLiveInfo flags and the local isMainVideoPC and isMainFirstFrame
 * state, and updateScreenSwitchButton reads that state to show or hide the rotate button. During a
 * share, the orientation wanted after the share is stored on pause and applied in onResume.
 */
package com.pingan.module.live.live.activity.part;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.NotchScreenUtils;
import com.pingan.common.core.util.adapter.UTestAdapterUtil;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.ExitStartEvent;
import com.pingan.module.live.live.activity.part.event.GiftDialogEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.MainVideoEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.ToggleEvent;
import com.pingan.module.live.live.activity.part.event.VideoModeChangeEvent;
import com.pingan.module.live.live.activity.widget.PageScrollView;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.temp.util.ScreenUtil;

/**
 * 屏幕旋转
 */

public class LiveScreenPart extends BaseLivePart {

    private static final String TAG = LiveScreenPart.class.getSimpleName();
    private ImageView mScreenSwitchButton = null;
    private PageScrollView mHoriticalScrollView = null;
    private FrameLayout mLiveBlankLayout = null;
    private FrameLayout mLiveUILayout = null;
    private ImageView mShowToggleView = null;
    private ImageView mBackButton = null;
    private ImageView mReduceIv = null;
    /**
     * Set by HostBackEvent, MainFirstFrameEvent and MainVideoEvent source changes, and cleared by
     * HostLeaveEvent; the rotate button can only become visible while this is true.
     */
    private boolean isMainVideoPC = false;
    /**
     * Becomes true on the first MainFirstFrameEvent and is never reset here; MainVideoEvent is
     * ignored until then.
     */
    private boolean isMainFirstFrame = false;
    /**
     * Taken from DoNothingOnPauseEvent; in onResume the value 1 requests portrait and any other
     * value requests landscape.
     */
    private int shareOrientation = 0;
    /**
     * Set when a pause comes from a share and cleared by the onResume that applies
     * shareOrientation.
     */
    private boolean isFromShare = false;
    private FrameLayout mLiveVideoView;

    public LiveScreenPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mScreenSwitchButton = findViewById(R.id.xjl_live_screen_switch);
        mHoriticalScrollView = findViewById(R.id.zn_live_horitical_scroll_view);
        mLiveBlankLayout = findViewById(R.id.zn_live_live_blank_layout);
        mLiveUILayout = findViewById(R.id.xjl_live_live_ui_layout);
        mShowToggleView = findViewById(R.id.xjl_live_content_show_toggle);
        mBackButton = findViewById(R.id.xjl_live_live_back_button);
        mReduceIv = findViewById(R.id.xjl_live_land_to_portrait);
        mLiveVideoView = findViewById(R.id.zn_live_live_view);

        // 身份状态为2时禁止左右滑动
        if (MySelfInfo.getInstance().getIdStatus() == 2) {
            mHoriticalScrollView.setEnableScrolling(false);
        }

    }

    @Override
    public void initData() {
        // The cast requires the blank layout's parent to be a LinearLayout; onScreenChange repeats
        // this cast.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveBlankLayout.getLayoutParams();

        params.width = ScreenUtils.getScreenWidth();
        params.topMargin = BarUtils.getStatusBarHeight();
        mLiveBlankLayout.setLayoutParams(params);
        // The same params object goes to both layouts, so they always share width and top margin.
        mLiveUILayout.setLayoutParams(params);
    }

    @Override
    public void attachListener() {
        mScreenSwitchButton.setOnClickListener(v -> {
            // Only this button checks isChangeScreenEnable; the back-to-portrait button at the end
            // of attachListener rotates unconditionally.
            if (CurLiveInfo.isChangeScreenEnable) {
                switchScreen();
            }
        });

        // Returning true consumes the touch, so the scroll view does not move; returning false
        // lets it scroll. Swiping therefore works only when a host exists and the current user is
        // not that host, and while the gift panel is open a touch just asks for the panel to
        // close.
        mHoriticalScrollView.setOnTouchListener((v, event) -> {
            // 礼物展示的时候
            if (CurLiveInfo.isGiftPanelVisible) {
                sendLiveEvent(new GiftDialogEvent(false));
                return true;
            }
            if (CurLiveInfo.isHasHost() && !MySelfInfo.getInstance().isHost()) {
                return false;
            }
            return true;
        });

        mShowToggleView.setOnClickListener(v -> mHoriticalScrollView.showOutsideView());

        mReduceIv.setOnClickListener(v -> switchScreen());
    }

    private void moveScrollView() {
        // Runs 200 ms later on the handler; the null checks cover views released by then. Smooth
        // scrolling is off during fullScroll so the jump to the right edge is immediate, and is
        // turned back on afterwards.
        getHandler().postDelayed(() -> {
            if (mHoriticalScrollView != null) {
                mHoriticalScrollView.setSmoothScrollingEnabled(false);
                mHoriticalScrollView.fullScroll(View.FOCUS_RIGHT);
                mHoriticalScrollView.setDefaultPositon(true);

                if (mShowToggleView != null) {
                    // Hiding the toggle also clears the shared isToggleShow flag so the two stay
                    // in step.
                    CurLiveInfo.isToggleShow = false;
                    mShowToggleView.setVisibility(View.GONE);
                }

                mHoriticalScrollView.setSmoothScrollingEnabled(true);
            }
        }, 200);
    }

    @Override
    public void onResume() {
        moveScrollView();
        XJLLog.e(TAG, "isFromShare:" + isFromShare +
                ",shareOrientation:" + shareOrientation +
                ",isLand:" + isLandscape() +
                ",videoMode:" + LiveStatus.myStatus.isVideoMode());

        // When the host is not broadcasting, a landscape screen is returned to portrait. Because
        // this is an else-if, isFromShare stays set in that case and is only handled on a later
        // resume.
        if (!CurLiveInfo.mHostBroadcasting && isLandscape()) {
            switchScreen();
        } else if (isFromShare) {
            isFromShare = false;
            //分享成功，及时改变方向
            getHandler().postDelayed(() -> {
                if (shareOrientation == 1) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }, 50);
        }

    }

    @Override
    public void onDestroy() {
        activity = null;
    }


    @Override
    public void onLiveEvent(LiveEvent event) {
        // Events are dispatched by instanceof, and only the first matching branch runs for each
        // event.
        if (event instanceof HostBackEvent) {
            isMainVideoPC = ((HostBackEvent) event).isPC();

        } else if (event instanceof HostLeaveEvent) {
            // When the host leaves, the rotate button and PC flag are cleared; a landscape screen
            // rotates back, and a portrait one reveals the outside view instead.
            mScreenSwitchButton.setVisibility(View.GONE);
            isMainVideoPC = false;

            if (isLandscape()) {
                switchScreen();
            } else if (mHoriticalScrollView != null) {
                mHoriticalScrollView.showOutsideView();
            }

        } else if (event instanceof MemberUpEvent) {
            if (((MemberUpEvent) event).isSuccess()) {
                // A successful mic-up always hides the rotate button; the matching mic-down
                // re-evaluates it through updateScreenSwitchButton.
                mScreenSwitchButton.setVisibility(View.GONE);
            }

        } else if (event instanceof MemberDownEvent) {
            if (((MemberDownEvent) event).isSuccess()) {
                updateScreenSwitchButton();
            }
        } else if (event instanceof MainFirstFrameEvent) {
            MainFirstFrameEvent firstFrameEvent = (MainFirstFrameEvent) event;
            isMainFirstFrame = true;
            isMainVideoPC = firstFrameEvent.isPCHost();
            // Repositions the rotate button for the first frame's size before its visibility is
            // decided.
            adjustPCScreenView(firstFrameEvent.getWidth(), firstFrameEvent.getHeight());
            updateScreenSwitchButton();

        } else if (event instanceof ScreenSwitchEvent) {
            switchScreen();

        } else if (event instanceof ScreenChangeEvent) {
            // The toggle flag is cleared at once, but the relayout is deferred 20 ms through
            // onScreenChange.
            CurLiveInfo.isToggleShow = false;
            getHandler().postDelayed(this::onScreenChange, 20);

        } else if (event instanceof ToggleEvent) {
            ToggleEvent toggleEvent = (ToggleEvent) event;
            CurLiveInfo.isToggleShow = toggleEvent.isToggleShow();
            mShowToggleView.setVisibility(toggleEvent.isToggleShow() ? View.VISIBLE : View.GONE);

        } else if (event instanceof VideoModeChangeEvent) {//声音模式切换时
            // In comment mode, scrolling is always enabled; otherwise scrolling follows whether
            // the user is in video mode.
            if (CurLiveInfo.isCommentModel()){
                mHoriticalScrollView.setEnableScrolling(true);
            }else {

                //返回视频模式时，重新初始化状态
                boolean isScrolling = LiveStatus.myStatus.isVideoMode();
                mHoriticalScrollView.setEnableScrolling(isScrolling);
            }
            updateScreenSwitchButton();

        } else if (event instanceof ExitStartEvent) {
            mScreenSwitchButton.setVisibility(View.GONE);

        } else if (event instanceof HostUpEvent) {
            if (((HostUpEvent) event).isStart()) {
                mScreenSwitchButton.setVisibility(View.GONE);

                mShowToggleView.setVisibility(View.GONE);
                // When hosting starts, the scroller jumps straight to its right end without the
                // 200 ms delay used by moveScrollView.
                mHoriticalScrollView.fullScroll(View.FOCUS_RIGHT);
            }

        } else if (event instanceof MainVideoEvent) {
            MainVideoEvent videoEvent = (MainVideoEvent) event;
            // Before the first main frame, both source and size changes are dropped; a source
            // change takes precedence over a size change in the same event.
            if (!isMainFirstFrame) {
                return;
            }

            if (videoEvent.isSourceChange()) {
                isMainVideoPC = videoEvent.isPCHost();
                updateScreenSwitchButton();
            } else if (videoEvent.isSizeChange()) {
                adjustPCScreenView(videoEvent.getWidth(), videoEvent.getHeight());
            }
        } else if (event instanceof DoNothingOnPauseEvent) {
            DoNothingOnPauseEvent pauseEvent = (DoNothingOnPauseEvent) event;
            // A share pause records the orientation to restore and forces portrait now if the
            // screen is landscape; onResume then applies the recorded value.
            if (pauseEvent.isFromShare()) {
                isFromShare = true;
                shareOrientation = pauseEvent.getOrientationConfig();
                if (isLandscape()) {
                    switchScreen();
                }
            }
            XJLLog.e(TAG, "shareOrientation:" + shareOrientation);

        }
    }

    private void updateScreenSwitchButton() {
        // All five conditions must hold. If they do, but the user is neither an online guest nor a
        // member while the host broadcasts, the button keeps whatever visibility it already had.
        if (isMainVideoPC && isPortrait() && isVideoMode() && isVideoRoom() && !CurLiveInfo.isCommentModel()) {
            if (LiveStatus.myStatus.isGuestOnline()) {//语音连麦者不显示
                mScreenSwitchButton.setVisibility(View.GONE);

            } else if (MySelfInfo.getInstance().isMember() && CurLiveInfo.mHostBroadcasting){
                mScreenSwitchButton.setVisibility(View.VISIBLE);
            }
        } else {
            mScreenSwitchButton.setVisibility(View.GONE);
        }
    }

    /**
     * 视频模式
     */
    private boolean isVideoMode() {
        return LiveStatus.myStatus.isVideoMode();
    }

    /**
     * 视频直播间
     */
    private boolean isVideoRoom() {
        return CurLiveInfo.isVideoLive();
    }

    /**
     * 竖/横屏
     */
    private void onScreenChange() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveBlankLayout.getLayoutParams();

        if (isLandscape()) {
            // vivo刘海屏适配
            int notchHeight = NotchScreenUtils.getNotchHeight(activity);
            if (notchHeight == 0) {
                notchHeight = BarUtils.getStatusBarHeight();
            }
            int screenWidth = ScreenUtils.getScreenWidth();
            int displayWidth = ScreenUtil.getScreenWidth();
            // The larger side of the video view, i.e. its long edge once in landscape; it is 0 if
            // the view has not been measured yet.
            int liveViewWidth = Math.max(mLiveVideoView.getWidth(), mLiveVideoView.getHeight());
            int realWidth = displayWidth;
            if (UTestAdapterUtil.hasNotchOnVivo(activity.getApplicationContext())) {
                realWidth = screenWidth - notchHeight;
            }
            XJLLog.e(TAG, "onScreenChange:{" +
                    "screenWidth:" + screenWidth +
                    ",displayWidth:" + displayWidth +
                    ",realWidth:" + realWidth +
                    ",liveViewWidth:" + liveViewWidth +
                    "}");

            // Clamps the overlay to the video width, e.g. realWidth 2340 and liveViewWidth 2200
            // gives 2200; a 0 width is skipped so the overlay never collapses.
            if (realWidth > liveViewWidth && liveViewWidth!=0) {
                realWidth = liveViewWidth;
            }
            // In landscape the overlay sits 10 dp from the top instead of below the status bar.
            params.topMargin = SizeUtils.dp2px(10);
            params.width = realWidth;

        } else {
            params.topMargin = BarUtils.getStatusBarHeight();
            params.width = ScreenUtils.getScreenWidth();
        }

        mLiveBlankLayout.setLayoutParams(params);
        mLiveUILayout.setLayoutParams(params);

        // Landscape always hides the rotate button and shows the back-to-portrait button; portrait
        // re-evaluates the rotate button and hides the other one.
        if (isLandscape()) {
            mScreenSwitchButton.setVisibility(View.GONE);
            mReduceIv.setVisibility(View.VISIBLE);
            mReduceIv.postInvalidate();
        } else {
            updateScreenSwitchButton();
            mReduceIv.setVisibility(View.GONE);
        }

        // A relayout changes the scroller's content width, so it is parked at the right end again.
        moveScrollView();
    }

    /**
     * 竖/横屏切换
     */
    public void switchScreen() {
        // This only requests the new orientation from the current one; the views are resized
        // later, when the ScreenChangeEvent arrives.
        if (ScreenUtils.isPortrait()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 根据视频宽高比调整切换按钮位置
     */
    private void adjustPCScreenView(int width, int height) {
        // Non-positive sizes are ignored, which also keeps the division below from dividing by
        // zero.
        if (width <= 0 || height <= 0) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mScreenSwitchButton.getLayoutParams();
        //1.根据视频宽高比计算视频高度
        //2.计算按钮上边距
        int screenHeight = Math.min(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth()) * height / width;
        int allHeight = SizeUtils.dp2px(58) + BarUtils.getStatusBarHeight() + screenHeight;
        int tempScreen = Math.max(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());

        layoutParams.topMargin = allHeight > tempScreen ? tempScreen - SizeUtils.dp2px(42) : allHeight;
        mScreenSwitchButton.setLayoutParams(layoutParams);
    }

}
