/*
 * Drives the gift feature of a live room: a bottom button opens a GiftDialog, and each send is
 * animated at once but charged later in batches. A local send runs onSend, prepareSendGift and
 * showGiftAnim, whose posted addGift calls push each unit onto the dialog's pending list.
 * delaySend schedules handler message 5, which comes back as a HandleEvent and drains that list
 * through GiftHelper.sendGift. The server's answer arrives in onDeductScore, which broadcasts the
 * gift to the group and raises the presents total. Gifts from other viewers enter through
 * GiftEvent and are only counted and animated.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.base.module.http.XJLApiErrorHandler;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.AccountBalanceEvent;
import com.pingan.module.live.live.activity.part.event.GiftCountEvent;
import com.pingan.module.live.live.activity.part.event.GiftDialogEvent;
import com.pingan.module.live.live.activity.part.event.GiftEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.ScoreUpdateEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.widget.GiftDialog;
import com.pingan.module.live.live.activity.widget.GiftShowManager;
import com.pingan.module.live.live.activity.widget.LiveFactory;
import com.pingan.module.live.live.core.http.ExchangeGiftByScore;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GiftVo;
import com.pingan.module.live.live.core.model.GsonGiftItem;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.GiftHelper;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.GiftView;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.auth.PayManger;
import com.pingan.module.live.util.NumberUtil;
import com.pingan.xjl.extension.Views;

import java.math.BigDecimal;

/**
 * Acts as the dialog's callback (onSend and onItemChange come from GiftDialog) and as GiftHelper's
 * view (onDeductScore receives the charge result), so both objects call back into this part.
 */
public class LiveGiftPart extends BaseLivePart implements GiftDialog.GiftDialogInterface, GiftView {

    private static final String TAG = "LiveGiftPart";

    private FrameLayout mGiftButton;
    private TextView mGiftView;
    private GiftDialog mGiftDialog;
    private LinearLayout mGiftContainer;
    private GiftShowManager mGiftManager;

    //  vip礼物特效画布
    private final SVGAImageView[] vipSvgaImageView = new SVGAImageView[2];

    private GiftHelper mGiftHelper;
    /**
     * Batching window in milliseconds: the first local send after a flush schedules message 5 this
     * far ahead, so all sends made within it are charged by one flush.
     */
    private static final int GIFT_TIME_INTERVAL = 500;
    /**
     * Time of the last send that checkInterval accepted; 0 means no send has been accepted yet.
     */
    private long intervalTime;
    private double mAvailableScore = 0;
    /**
     * Room size above which flushed batches are reported by sampling; it is also the numerator of
     * the probability in canRandomReport.
     */
    private static final int MEMBERS_GIFT_MAX = 100000;
    /**
     * Number of local sends since the last flush; 0 means no flush message is pending, which is
     * how delaySend decides whether to schedule one.
     */
    private int mGiftCount;

    private MessageHelper mMessageHelper;
    private ImageView mPresentView;
    private TextView mPresentTv;


    public LiveGiftPart(LiveActivity topActivity) {
        super(topActivity);
    }

    @Override
    public void initView() {
        mGiftButton = findViewById(R.id.zn_live_live_send_good_btn);
        mGiftView = findViewById(R.id.xjl_live_send_gift_view);
        mGiftContainer = findViewById(R.id.xjl_live_live_gift_anim_layout);
        mGiftManager = new GiftShowManager(activity, mGiftContainer, findViewById(R.id.zn_live_live_vip_gift_layout));
        mPresentView = findViewById(R.id.xjl_live_live_presents_iv);
        mPresentTv = findViewById(R.id.xjl_live_live_presents);
        vipSvgaImageView[0] = findViewById(R.id.zn_live_roseSvga);
        vipSvgaImageView[1] = findViewById(R.id.zn_live_handclapSvga);
        mGiftButton.setEnabled(true);
        changeViewStatus(true);
        // In background or isMore mode the button stays gone whatever the permissions say;
        // otherwise checkGiftVisible applies the permission rules.
        if (isBackground() || isMore()) {
            mGiftButton.setVisibility(View.GONE);
        } else {
            checkGiftVisible();
        }
        // Places the animation container for the current orientation before any gift arrives;
        // mGiftManager is created above because adjustGiftPanel also passes the orientation to it.
        adjustGiftPanel();
    }

    private void checkGiftVisible() {
        // Visibility follows the gift-visible permission, while the enable permission only dims
        // the button to 0.4 alpha; the click listener is not touched here.
        mGiftButton.setVisibility(BottomToolPermissionUtils.INSTANCE.isGiftVisible() ? View.VISIBLE : View.GONE);
        mGiftButton.setAlpha(BottomToolPermissionUtils.INSTANCE.isGiftEnable() ? 1f : 0.4f);
    }

    @Override
    public void initData() {
        mGiftHelper = new GiftHelper(this);
        mMessageHelper = new MessageHelper(activity);
        // Concatenating with an empty string turns the room number into the String that
        // fetchGiftList takes.
        mGiftHelper.fetchGiftList(CurLiveInfo.getRoomNum() + "");
        queryAvailablePoints();
    }

    @Override
    public void attachListener() {
        mGiftButton.setOnClickListener(view -> {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_gift_button, R.string.live_room_id_home);
            XJLLog.i(TAG, "Start to open gift dialog...");
            showGiftDialog();
        });
    }

    private void changeGiftShow() {
        // Switches the presents indicator to its gift-shown icon and primary skin colour; onSend
        // calls this on every tap that gets past the no-item check.
        mPresentView.setBackgroundResource(R.drawable.xjl_live_icon_gift_show);
        mPresentView.setImageDrawable(null);
        mPresentTv.setTextColor(Views.getSkinColor(R.color.xjl_primary_color));
    }

    private void changeViewStatus(boolean isEnable) {
        mGiftView.setAlpha(isEnable ? 1f : 0.6f);
    }

    @Override
    public void hideView() {
        mGiftButton.setVisibility(View.GONE);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof HandleEvent) {
            HandleEvent event1 = (HandleEvent) event;
            // Message 5 is the batching flush scheduled by delaySend and sent at once by
            // onItemChange; queued copies are removed first so only this delivery flushes.
            if (5 == event1.getWhat()) {
                getHandler().removeMessages(5);
                // Nothing is charged when no local send happened since the last flush, for example
                // when onItemChange fires without any tap.
                if (mGiftCount > 0) {
                    XJLLog.i(TAG, "扣分giftCount:" + mGiftCount);
                    // 房间人数超过上限时按抽样上报礼物
                    if (CurLiveInfo.getMembers() > MEMBERS_GIFT_MAX) {
                        handleSendGiftArrayList(true);
                        mGiftCount = 0;
                    } else {
                        handleSendGiftArrayList(false);
                        mGiftCount = 0;
                    }
                }
            }
        } else if (event instanceof HostBackEvent) {
            checkGiftVisible();
            mGiftButton.setEnabled(true);
            changeViewStatus(true);
        } else if (event instanceof HostLeaveEvent) {
            // When the host leaves, the button state is refreshed the same way as on return, and
            // an open dialog is also closed.
            checkGiftVisible();
            mGiftButton.setEnabled(true);
            changeViewStatus(true);
            dismissGiftDialog();
        } else if (event instanceof GiftEvent) {
            GiftEvent event1 = (GiftEvent) event;
            // A gift from another viewer: it is added to the presents total and animated like a
            // local one.
            refreshGift(event1.getParam(), event1.getUserId(), event1.getUserName(), event1.getUserAvatar());
        } else if (event instanceof ScoreUpdateEvent) {
            if (mGiftDialog != null) {
                // Pushes the balance cached in PayManger into the dialog whether or not it is
                // currently showing.
                mGiftDialog.updateScore(PayManger.getInstance().getBalance());
            }
        } else if (event instanceof ScreenChangeEvent) {
            // The dialog window's size, gravity and animation are fixed when it is shown, so after
            // rotation it is closed instead of staying in the old layout; the panel margins are
            // recomputed for the new orientation.
            adjustGiftPanel();
            dismissGiftDialog();
        } else if (event instanceof GiftDialogEvent) {
            GiftDialogEvent event1 = (GiftDialogEvent) event;
            if (event1.isVisible()) {
                showGiftDialog();
            } else {
                dismissGiftDialog();
            }
        } else if (event instanceof MainFirstFrameEvent) {
            mGiftButton.setEnabled(true);
            changeViewStatus(true);
        } else if (event instanceof AccountBalanceEvent) {
            AccountBalanceEvent balanceEvent = (AccountBalanceEvent) event;
            // Balance pushes are applied only while the dialog is visible.
            if (mGiftDialog != null && mGiftDialog.isShowing()) {
                mGiftDialog.onBalanceUpdate(balanceEvent.getBalance());
            }
        } else if (event instanceof LastUnNormalExitEvent) {
            checkGiftVisible();
        } else if (event instanceof HostChangeEvent) {
            checkGiftVisible();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the helpers and the manager, then nulls them; addGift and adjustGiftPanel check
        // mGiftManager for null before using it.
        mGiftHelper.onDestroy();
        mMessageHelper.onDestroy();
        mGiftManager.onDestory();
        this.activity = null;
        mGiftHelper = null;
        mMessageHelper = null;
        mGiftManager = null;
    }

    public void showGiftDialog() {
        // The dialog is created once and reused; its dismiss listener clears the selection and
        // re-places the animation container.
        if (mGiftDialog == null) {
            mGiftDialog = LiveFactory.createGiftDialog(activity, this, mAvailableScore);
            mGiftDialog.setOnDismissListener(di -> {
                mGiftDialog.resetSelection();
                adjustGiftContainer();
            });
        }
        queryAvailablePoints();
        mGiftDialog.setFrom(activity.getString(R.string.live_room_id_home));
        mGiftDialog.setPortrait(ScreenUtils.isPortrait());
        // Window geometry is recomputed on every show: portrait is a full-width bottom sheet with
        // wrapped height, landscape a full-height panel docked on the right.
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mGiftDialog.getWindow().getAttributes();
        if (ScreenUtils.isPortrait()) {
            mGiftDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            lp.width = display.getWidth(); //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        } else {
            mGiftDialog.getWindow().setWindowAnimations(R.style.SpeedLandWindowAnim);
            // In landscape the display height is the short side; for example 1080 pixels with a
            // 60-pixel status bar gives a 1020-pixel-wide panel.
            lp.width = display.getHeight() - com.pingan.jar.utils.ScreenUtils.getStatusBarHeight(activity);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.RIGHT;
        }
        mGiftDialog.getWindow().setAttributes(lp);
        mGiftDialog.show();
    }

    public void dismissGiftDialog() {
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.dismiss();
        }
    }

    /**
     * 提前处理礼物发送，刷新动画，再扣分
     */
    public void prepareSendGift(String giftJson) {
        // Empty JSON means nothing was selected, so nothing is animated and no flush is scheduled.
        if (TextUtils.isEmpty(giftJson)) {
            return;
        }
        delaySend();
        refreshGift(giftJson, "local", MySelfInfo.getInstance().getNickName(), MySelfInfo.getInstance().getAvatar());
    }

    /**
     * 礼物发送逻辑处理，如果数量为0则发通知
     */
    private void delaySend() {
        // Example: three taps within 500 ms; the first sees 0 and schedules message 5, the next
        // two only raise the count to 3, and the single flush then charges every unit queued by
        // then.
        if (mGiftCount == 0) {
            getHandler().sendEmptyMessageDelayed(5, GIFT_TIME_INTERVAL);
        }
        mGiftCount++;
    }

    public void refreshGift(String param, String userId, String userName, String userAvatar) {
        // Parses the gift JSON; the count uses 1 as the getIntValue default, and that count feeds
        // both the presents total and the number of animated units.
        final GsonGiftItem giftItem = new GsonGiftItem().toGiftItem(param);
        int giftCount;

        giftCount = NumberUtil.getIntValue(giftItem.getGiftCount(), 1);
        updateGiftCount(userId, giftCount);
        showGiftAnim(giftItem, userName, userAvatar, "local".equals(userId));
    }

    /**
     * 发送礼物集合里的礼物
     *
     * @param vip true 表示房间人数超过上限，按抽样上报
     */
    private void handleSendGiftArrayList(boolean vip) {
        // Drains the dialog's pending list and merges each run of equal gift codes into one
        // sendGift call. Example: popped A, A, B, A gives A×2, B×1, then A×1. In vip mode each run
        // is sampled on its own.
        GsonGiftItem giftItem = mGiftDialog.popGiftArrayList();
        if (giftItem != null) {
            int giftCount = 1;
            GsonGiftItem tempGiftItem;
            while ((tempGiftItem = mGiftDialog.popGiftArrayList()) != null) {
                if (giftItem.getGiftCode().equals(tempGiftItem.getGiftCode())) {
                    ++giftCount;
                    giftItem = tempGiftItem;
                } else {
                    if (!vip || canRandomReport()) {
                        mGiftHelper.sendGift(CurLiveInfo.getChatRoomId(),
                                giftItem.getGiftCode(), String.valueOf(giftCount), CurLiveInfo.getHostID());
                    }
                    giftItem = tempGiftItem;
                    giftCount = 1;
                }
            }
            // The last run is still held after the loop ends and is sent here.
            if (giftItem != null && giftCount != 0) {
                if (!vip || canRandomReport()) {
                    mGiftHelper.sendGift(CurLiveInfo.getChatRoomId(),
                            giftItem.getGiftCode(), String.valueOf(giftCount), CurLiveInfo.getHostID());
                }
            }
        }
    }

    /**
     * 是否可以进行打点上报
     */
    private boolean canRandomReport() {
        // An unknown or empty room size never suppresses a report.
        if (CurLiveInfo.getMembers() <= 0) {
            return true;
        }
        // Example: 400000 members gives 100000 / 400000 = 0.25, so about one run in four is
        // reported; a ratio of 1 or more lets every draw pass.
        BigDecimal random = BigDecimal.valueOf(Math.random());
        // 按 MEMBERS_GIFT_MAX / 房间人数 的概率上报
        BigDecimal userSize = BigDecimal.valueOf(MEMBERS_GIFT_MAX / (double) CurLiveInfo.getMembers());
        return random.compareTo(userSize) <= 0;
    }


    private void updateGiftCount(String userId, int giftCount) {
        // Local gifts are skipped here because onGiftScore adds their amount once the server
        // confirms the charge, so they are not counted twice.
        if (!"local".equals(userId)) {
            CurLiveInfo.setPresents(CurLiveInfo.getPresents() + giftCount);
            sendLiveEvent(LiveConstants.LIVE_INFO_PART, new GiftCountEvent());
        }
    }

    private void showGiftAnim(GsonGiftItem giftItem, String nickName, String avatar, boolean mine) {
        if (giftItem == null) {
            return;
        }

        // Each unit animates on its own, spread over about a second: 4 units give an interval of
        // 250 and posts at 0, 250, 500 and 750 ms; a single unit is posted with delay 0.
        int giftNum = NumberUtil.getIntValue(giftItem.getGiftCount(), 1);
        int i = 0;
        int interval;
        if (giftNum <= 1) {
            interval = 200;
        } else {
            interval = 1000 / giftNum;
        }
        for (; giftNum > 0; i++, giftNum--) {
            getHandler().postDelayed(new Runnable() {
                public void run() {
                    // Every posted call adds exactly one unit, so addGift pushes one pending item
                    // per unit.
                    addGift(nickName, avatar, giftItem, 1, mine);
                }
            }, interval * i);
        }

    }

    private void addGift(String name, String avatar, GsonGiftItem giftItem, int giftNum, boolean mine) {
        // Re-places the container above the dialog, if it is open, before the entry is shown.
        adjustGiftContainer();
        GiftVo giftVo = new GiftVo();
        giftVo.setName(name);
        // The sender's display name also serves as the GiftVo user id.
        giftVo.setUserId(name);
        giftVo.setNum(giftNum);
        giftVo.setGiftId(giftItem.getGiftCode());
        giftVo.setGiftName(giftItem.getGiftName());
        giftVo.setGiftPic(giftItem.getGiftPic());
        giftVo.setCartoonId(giftItem.getCartoonId());
        giftVo.setGiftUnit(giftItem.getGiftUnit());
        giftVo.setAvatar(avatar);
        //起到标记作用，用于区分是自己刷的礼物还是别人刷的礼物
        giftVo.setMine(mine);
        if (mGiftManager != null) {
            mGiftManager.addGift(giftVo);
        }
        //只针对自己刷的礼物可以连续
        if (mGiftDialog != null && giftItem != null && mine) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_send_gift, R.string.live_room_id_home);
            mGiftDialog.pushGiftArrayList(giftItem);
        }
    }

    @Override
    public void onSend() {
        // Without a selected gift a toast is shown and nothing is sent.
        if (mGiftDialog == null || mGiftDialog.getCurrentItem() == null) {
            ToastN.show(activity, getString(R.string.zn_live_live_gift_noitem), Toast.LENGTH_SHORT);
            return;
        }
        String jsonData = "";
        if (mGiftDialog != null) {
            // Each tap sends one unit, and the dialog is closed right away.
            jsonData = mGiftDialog.getGiftJson("1");
            mGiftDialog.dismiss();
        }
        changeGiftShow();
        // Taps under 200 ms after the last accepted one are dropped, though the dialog has already
        // closed and the indicator has already changed.
        if (checkInterval()) {
            prepareSendGift(jsonData);
        }
    }

    /**
     * 展示是否兑换礼物dialog
     *
     * @param giftJson
     */
    private void showExchangeGiftDialog(String giftJson) {
        if (mGiftDialog == null || !mGiftDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(giftJson)) {
            if (mGiftDialog != null && mGiftDialog.isShowing()) {
                mGiftDialog.dismiss();
            }
            return;
        }
        final GsonGiftItem giftItem = new GsonGiftItem().toGiftItem(giftJson);
        if (giftItem.getScore() > 0) {
            XJLDialog
                    .newStandardBuilder(mGiftButton.getContext())
                    .content(getString(R.string.xjl_live_gift_exchange_dialog,
                            giftItem.getScore()))
                    .positiveText(R.string.xjl_live_gift_exchange_dialog_exchange)
                    .negativeText(getString(R.string.cancel))
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            if (mAvailableScore < giftItem.getScore()) {
                                ToastN.showCenter(mGiftButton.getContext(),
                                        getString(R.string.xjl_live_gift_available_score_not_enough),
                                        2000,
                                        R.drawable.xjl_live_gift_toast_score_not_enough_bg);
                                return;
                            }
                            exchangeGift(giftItem);
                        }
                    }).build().show();
        } else {
            delaySend();
            refreshGift(giftJson, "local", MySelfInfo.getInstance().getNickName(), MySelfInfo.getInstance().getAvatar());
            if (mGiftDialog != null && mGiftDialog.isShowing()) {
                mGiftDialog.dismiss();
            }
        }
    }

    /**
     * 兑换礼物
     *
     * @param giftItem 礼物
     */
    private void exchangeGift(final GsonGiftItem giftItem) {
        String id = CurLiveInfo.getChatRoomId();
        String hostId = CurLiveInfo.getHostID();
        ExchangeGiftByScore giftByScore =
                new ExchangeGiftByScore(id, hostId, giftItem.getGiftCode(), 1);
        XJLApiExecutor.execute(giftByScore.build(),
                new XJLApiSubscriber<GenericResp<ExchangeGiftByScore.Entity>>() {
                    @Override
                    public void onNext(GenericResp<ExchangeGiftByScore.Entity> resp) {
                        XJLLog.d(TAG, "entity == " + resp);
                        if (resp.isSuccess()) {
                            queryAvailablePoints();
                            // 兑换成功后播放礼物动画
                            delaySend();
                            refreshGift(giftItem.getJsonData(), "local", MySelfInfo.getInstance().getNickName(), MySelfInfo.getInstance().getAvatar());
                        } else {
                            showToast(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLApiErrorHandler.handle(t);
                    }

                    @Override
                    public void onComplete() {
                        if (mGiftDialog != null && mGiftDialog.isShowing()) {
                            mGiftDialog.dismiss();
                        }
                    }
                }, activity);
    }

    private void queryAvailablePoints() {
    }

    /**
     * 更新积分
     */
    private void updateScore() {
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.updateAvailableScore(mAvailableScore);
        }
    }


    @Override
    public void onItemChange() {
        // Switching the selected gift flushes immediately, so units queued for the previous gift
        // are charged before any of the new one.
        getHandler().sendEmptyMessage(5);
    }

    private boolean checkInterval() {
        // 200 ms throttle. Example: accepted at t=1000, a tap at 1150 is rejected without moving
        // the mark, a tap at 1210 is accepted and becomes the new mark.
        if (0 == intervalTime) {
            intervalTime = System.currentTimeMillis();
            return true;
        } else {
            long now = System.currentTimeMillis();
            if (now >= intervalTime + 200) {
                intervalTime = now;
                return true;
            }
        }
        return false;
    }

    private void adjustGiftContainer() {
        // Positioned only while the dialog is visible, since its measured height sets the bottom
        // margin.
        if (mGiftDialog == null || !mGiftDialog.isShowing()) {
            return;
        }
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mGiftContainer.getLayoutParams();
        // Example: portrait non-video live with a 600-pixel dialog gives a bottom margin of 600 +
        // dp2px(65); landscape always uses 180dp. The 10dp side margin goes left in portrait and
        // right in landscape.
        int bottomBarHeight = SizeUtils.dp2px(CurLiveInfo.isVideoLive() ? 24 : 65);
        layoutParams.setMargins(
                activity.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT ? SizeUtils.dp2px(10) : 0, 0,
                activity.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE ? SizeUtils.dp2px(10) : 0,
                ScreenUtils.isPortrait() ? mGiftDialog.getMeasuredHeight() + bottomBarHeight : SizeUtils.dp2px(180));
        mGiftContainer.setLayoutParams(layoutParams);
    }

    private void adjustGiftPanel() {
        // Fresh params are built each time so rules from the previous orientation do not carry
        // over: landscape pins the panel bottom-right 180dp up, portrait bottom-left 320dp up.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isLandscape()) {
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(10), SizeUtils.dp2px(180));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(10), 0, 0, SizeUtils.dp2px(320));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        if (mGiftManager != null) {
            mGiftManager.setScreenChange(isLandscape());
        }
        mGiftContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onDeductScore(int index, String resultCode, String giftId, String giftAmt, String balance) {
        // Only index 1 is handled here; results with any other index are ignored.
        if (1 == index) {
            onGiftScore(resultCode, giftId, giftAmt, balance);
        }
    }

    /**
     * 礼物分
     *
     * @param resultCode
     * @param giftId
     * @param giftAmt
     * @param balance
     */
    private void onGiftScore(String resultCode, String giftId, String giftAmt, String balance) {
        // "0" means charged: the current gift goes out as group message type 6 with the confirmed
        // amount and raises the presents total; "20002" opens the no-balance prompt; anything else
        // shows a failure toast. The balance is refreshed in every branch.
        if ("0".equals(resultCode)) {
            String json = mGiftDialog.getCurrentGiftJson(giftAmt, giftId);
            mMessageHelper.sendGroupMessage(Constants.AVIMCMD_GIFT, json);
            XJLLog.i(TAG, "发送imGiftCount:" + json);
            // An unreadable amount counts as 0, so the presents total is left unchanged.
            int count = NumberUtil.getIntValue(giftAmt, 0);
            CurLiveInfo.setPresents(CurLiveInfo.getPresents() + count);
            sendLiveEvent(LiveConstants.LIVE_INFO_PART, new GiftCountEvent());
            PayManger.getInstance().updateBalance(activity);
        } else if ("20002".equals(resultCode)) {
            Components.find(XJLComponent.class).showNoBalance(activity, R.string.zn_live_pay_send_gift_error);
            PayManger.getInstance().updateBalance(activity);
        } else {
            PayManger.getInstance().updateBalance(activity);
            ToastN.show(activity, getString(R.string.zn_live_live_gift_fail), Toast.LENGTH_SHORT);
        }
    }
}
