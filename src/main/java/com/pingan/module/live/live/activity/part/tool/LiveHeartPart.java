/*
 * Drives the live-room like feature: taps on several views count likes locally, animate a heart,
 * raise the shared admire total and send a group message, while the count is reported to the
 * server in batches. A delayed handler message 4 flushes the batch after ADMIRE_TIME_INTERVAL, and
 * sendAdmireToServer also runs when a HandleEvent with code 4 arrives or in onDestroy. In big
 * rooms a second loop on handler code 3 adds extra hearts every AUTO_FAVOR_INTERVAL while
 * isAutoFavor stays set. Other parts steer it through live events that enable the button, move
 * layouts and start or stop that loop.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.BottomButtonChangeEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HeartCountEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveClickHeartEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.MemberCountEvent;
import com.pingan.module.live.live.activity.part.event.TreasureEvent;
import com.pingan.module.live.live.activity.widget.HeartLayout;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.GiftHelper;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.GiftView;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.temp.util.ScreenUtil;
import com.pingan.xjl.extension.Views;

import java.math.BigDecimal;

/**
 * 点赞
 */
public class LiveHeartPart extends BaseLivePart implements GiftView {

    private final static String TAG = LiveHeartPart.class.getSimpleName();

    /**
     * Batch window for reporting likes: 60 * 1000 = 60000 ms after the first unreported tap.
     */
    private static final int ADMIRE_TIME_INTERVAL = 60 * 1000;
    /**
     * Above this member count a report is sent only with probability 30000 / members, as computed
     * by canRandomReport.
     */
    private static final int MEMBERS_ADMIRE_MAX = 30000;
    /**
     * Delay in ms between automatic hearts; at 200 ms the loop adds about five hearts per second.
     */
    private static final int AUTO_FAVOR_INTERVAL = 200;

    private TextView mHeartButton;
    private SVGAImageView mSVGAClickView, mSVGAEffectView;
    private RelativeLayout mHeartLayout, mTipLayout, mListLayout;
    private HeartLayout mContentLayout;

    private GiftHelper mGiftHelper;
    private MessageHelper mMessageHelper;

    private ImageView mZanView;
    private TextView mZanTv;

    /**
     * True while the automatic heart loop should keep rescheduling itself; dealAutoFavor reads it
     * before each repost.
     */
    private boolean isAutoFavor = false;

    /**
     * Taps not yet reported; zero means clickHeart has not yet armed a flush for the current
     * batch.
     */
    private int mHeartCount = 0;
    public LiveHeartPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mHeartButton = (TextView) findViewById(R.id.zn_live_live_send_heart_btn);
        mHeartLayout = (RelativeLayout) findViewById(R.id.zn_live_live_heart_layout);
        mContentLayout = (HeartLayout) findViewById(R.id.zn_live_content_layout);
        mSVGAClickView = (SVGAImageView) findViewById(R.id.zn_live_svga_heart_click);
        mSVGAEffectView = (SVGAImageView) findViewById(R.id.zn_live_svga_heart_effect);

        mZanView = (ImageView) findViewById(R.id.xjl_live_live_zan_iv);
        mZanTv = (TextView) findViewById(R.id.xjl_live_live_zan);

        // Stays disabled until MainFirstFrameEvent or HostBackEvent arrives, and HostLeaveEvent
        // disables it again.
        mHeartButton.setEnabled(false);
        // Every branch hides the send button; only the heart layout differs, hidden in the isMore
        // case and shown otherwise.
        if (isMore()) {
            mHeartButton.setVisibility(View.GONE);
            mHeartLayout.setVisibility(View.GONE);
        }else if (isBackground() ){
            mHeartButton.setVisibility(View.GONE);
            mHeartLayout.setVisibility(View.VISIBLE);
        }else {
            mHeartButton.setVisibility(View.GONE);
            mHeartLayout.setVisibility(View.VISIBLE);
        }

        mListLayout = (RelativeLayout) findViewById(R.id.zn_live_live_list_layout);
    }

    @Override
    public void initData() {
        mGiftHelper = new GiftHelper(this);
        mMessageHelper = new MessageHelper(activity);
    }

    @Override
    public void attachListener() {
        mHeartButton.setOnClickListener(view -> clickHeart());
        // Registered only when the button is visible at this point. It fires once the button has
        // real coordinates, then removes itself so that BottomButtonChangeEvent is sent only once.
        if (mHeartButton.getVisibility() == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mHeartButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(16)
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    sendLiveEvent(LiveConstants.LIVE_HEART_PART, new BottomButtonChangeEvent());

                    mHeartButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // All these areas count as a tap, so each one goes through the same gating in clickHeart.
        mHeartLayout.setOnClickListener(view -> clickHeart());
        mContentLayout.setOnClickListener(view -> clickHeart());
        mListLayout.setOnClickListener(view -> clickHeart());
    }

    @Override
    public void hideView() {
        mHeartButton.setVisibility(View.GONE);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof MemberCountEvent) {
            checkAutoFavor();
        } else if (event instanceof HandleEvent) {
            HandleEvent handleEvent = (HandleEvent) event;
            // Code 3 is the auto heart tick and code 4 the batch flush, the same codes posted by
            // checkAutoFavor, dealAutoFavor and clickHeart.
            if ( 3 == handleEvent.getWhat()) {
                dealAutoFavor();
            } else if (4 == handleEvent.getWhat()) {
                sendAdmireToServer();
            }
        } else if (event instanceof HostBackEvent) {
            checkAutoFavor();
            mHeartButton.setEnabled(true);
            showHeartTip();
        } else if (event instanceof HostLeaveEvent) {
            mHeartButton.setEnabled(false);
            // Clearing the flag ends the auto loop: a tick already queued still adds one heart,
            // but dealAutoFavor will not post another.
            isAutoFavor = false;
        } else if (event instanceof HeartCountEvent) {
            // ignored here
        } else if (event instanceof MainFirstFrameEvent) {
            mHeartButton.setEnabled(true);
        }else if (event instanceof TreasureEvent) {
            boolean show = ((TreasureEvent) event).isShow();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeartLayout.getLayoutParams();
            if (show) {
                // Shifts the heart layout left by one and a half button widths; for example, a 100
                // px button gives a 150 px right margin.
                layoutParams.rightMargin = mHeartButton.getWidth() *3 / 2 ;
            } else {
                layoutParams.rightMargin = 0;
            }
            mHeartLayout.setLayoutParams(layoutParams);
        }else if (event instanceof BottomButtonChangeEvent) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
            int screenWidth = ScreenUtil.getScreenWidth();
            int x1 = screenWidth - SizeUtils.dp2px(50);
            // Uses the button's x when it is visible, otherwise a virtual x 50 dp from the right
            // edge. The margin is then screenWidth - x - 65 dp; with the button hidden that is 50
            // dp - 65 dp = -15 dp, which is -45 px at density 3.
            int x = mHeartButton.getVisibility() == View.VISIBLE ?  (int ) mHeartButton.getX() : x1;
            layoutParams.rightMargin =  screenWidth - x - SizeUtils.dp2px(65);
            mContentLayout.setLayoutParams(layoutParams);
        } else if (event instanceof LiveClickHeartEvent ) {
            clickHeart();
        }
    }

    @Override
    public void onDestroy() {
        // Flushes before the helpers are destroyed below, because sendAdmireToServer needs
        // mGiftHelper.
        if (mHeartCount > 0) { // 防止赞漏发
            sendAdmireToServer();
        }
        if (mContentLayout != null) {
            mContentLayout.clean();
            mContentLayout.release();
        }
        mGiftHelper.onDestroy();
        mMessageHelper.onDestroy();
        activity = null;
        mGiftHelper = null;
        mMessageHelper = null;
    }

    /**
     * Starts the auto heart loop only while the host is broadcasting and members reach 5000;
     * otherwise it clears the flag and drops queued ticks. The isAutoFavor check stops repeated
     * member updates from stacking extra loops.
     */
    public void checkAutoFavor() {
        if (CurLiveInfo.mHostBroadcasting && CurLiveInfo.getMembers() >= 5000) {
            if (!getHandler().hasMessages(3) && !isAutoFavor) {
                getHandler().sendEmptyMessageDelayed(3, AUTO_FAVOR_INTERVAL);
            }
            isAutoFavor = true;
        } else {
            isAutoFavor = false;
            getHandler().removeMessages(3);
        }
    }

    private void clickHeart() {
        // && binds tighter than ||, so a member can always tap, while the isHostNotIn case also
        // needs the host to be broadcasting.
        boolean clickable = MySelfInfo.getInstance().isMember() || MySelfInfo.getInstance().isHostNotIn() && CurLiveInfo.mHostBroadcasting;
        if (!clickable) return;

        changeHeartShow();

        mContentLayout.addFavor(true);
        CurLiveInfo.setAdmires(CurLiveInfo.getAdmires() + 1L);
        sendLiveEvent(LiveConstants.LIVE_INFO_PART, new HeartCountEvent(1));
        mMessageHelper.sendGroupMessage(Constants.AVIMCMD_Praise, "1");

        // Only a tap with no flush pending arms the flush, so the window runs from that tap and
        // does not restart on each one.
        if (!getHandler().hasMessages(4)) {
            getHandler().sendEmptyMessageDelayed(4, ADMIRE_TIME_INTERVAL);
        }
        mHeartCount++;
    }

    private void changeHeartShow() {
        mZanView.setBackgroundResource(R.drawable.xjl_live_icon_heart_show);
        mZanView.setImageDrawable(null);
        mZanTv.setTextColor(Views.getSkinColor(R.color.xjl_primary_color));
    }

    private void dealAutoFavor() {
        // Automatic hearts pass false to addFavor where user taps pass true, and they are never
        // counted or reported.
        mContentLayout.addFavor(1, false);
        if (isAutoFavor) {
            getHandler().sendEmptyMessageDelayed(3, AUTO_FAVOR_INTERVAL);
        }
    }

    private void sendAdmireToServer() {
        // Removes any pending flush so that a flush started by onDestroy or a HandleEvent does not
        // fire a second time.
        getHandler().removeMessages(4);
        // In rooms above MEMBERS_ADMIRE_MAX the count is sent only when the random draw allows it;
        // otherwise mHeartCount is kept for a later report.
        if (CurLiveInfo.getMembers() > MEMBERS_ADMIRE_MAX) {
            if (canRandomReport()) {
                mGiftHelper.sendHeart("" + CurLiveInfo.getRoomNum(), 1, mHeartCount);
                mHeartCount = 0;
            }
        } else {
            mGiftHelper.sendHeart("" + CurLiveInfo.getRoomNum(), 1, mHeartCount);
            mHeartCount = 0;
        }
    }

    /**
     * Returns true with probability about 30000 / members. With 60000 members the ratio is 0.5, so
     * a uniform draw above it gives false about half the time. With zero or fewer members it
     * always returns true.
     */
    private boolean canRandomReport() {
        boolean result = true;
        if (CurLiveInfo.getMembers() > 0) {
            BigDecimal random = new BigDecimal(Math.random());
            BigDecimal ratio = new BigDecimal(30000.0 / CurLiveInfo.getMembers());
            if (random.compareTo(ratio) > 0){
                result = false;
            }
        }
        return result;
    }

    private void showHeartTip() {
    }

    @Override
    public void onDeductScore(int score, String code, String type, String pushType, String duration) {
    }
}
