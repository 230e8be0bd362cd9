/*
 * Runs the host info strip of a live room: the host name and avatar, the viewer count, the like
 * and gift counters, the follow button, a first-run gesture hint, the host card and the
 * online-member list. Almost all state lives in the static CurLiveInfo and MySelfInfo holders.
 * This part reads them, writes back counters and the host profile, and redraws its views. initView
 * must run before every other method because they all use the views it binds. initData then
 * creates the LiveHelper and fills the views, attachListener wires the taps, and onLiveEvent
 * redraws as events from other parts arrive. onDestroy stops host checking and drops the activity
 * and helper.
 */
package com.pingan.module.live.live.activity.part;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.pingan.common.api.FollowApi;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.component.event.live.PayAttentationEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.audition.DialogType;
import com.pingan.module.live.live.activity.audition.XjlBottomDialog;
import com.pingan.module.live.live.activity.part.event.ChatPrivateEvent;
import com.pingan.module.live.live.activity.part.event.ChatSilentEvent;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.GiftCountEvent;
import com.pingan.module.live.live.activity.part.event.HeartCountEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveHostInfoEvent;
import com.pingan.module.live.live.activity.part.event.MemberCountEvent;
import com.pingan.module.live.live.activity.part.event.MemberInEvent;
import com.pingan.module.live.live.activity.part.event.MemberOutEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.ReportEvent;
import com.pingan.module.live.live.activity.part.event.RoomInfoEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.widget.HostInfoDialog;
import com.pingan.module.live.live.activity.widget.MemberOnLineDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveHostInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.UserGiftStatusPacket;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.module.live.live.core.presenter.HostChecker;
import com.pingan.module.live.live.core.presenter.LiveHelper;
import com.pingan.module.live.live.core.presenter.MultiHostHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.LivePreference;
import com.pingan.module.live.util.LiveFormatUtils;
import com.pingan.xjl.extension.Views;

import java.util.Objects;

/**
 * 直播间主播信息区域
 */
public class LiveInfoPart extends BaseLivePart implements LiveView {

    private static final String TAG = "LiveInfoPart";
    private ConstraintLayout mInfoLayout = null;
    /**
     * The member dialog last opened by showMemberOnLineDialog. Only closeMemberOnLineDialog sets
     * it back to null, and only if the dialog was still showing.
     */
    private MemberOnLineDialog onLineDialog;
    private View mMemberLayout = null;
    private ImageView mHeadIconView = null;
    private TextView mHostNameView = null;
    private TextView mMemberCountView = null;
    private TextView mAttentionView = null; // 关注
    private TextView mZanView = null; // 点赞
    private TextView mPresentView = null; // 礼物
    private LiveHelper mLiveHelper = null;
    /**
     * Backdrop shown while nobody broadcasts. It is made visible in initView, and only
     * updateMoreToolSwitch hides it, once CurLiveInfo.mHostBroadcasting is true.
     */
    private View mNoHostBg;


    private FrameLayout mGestureGuider = null; // 手势示意图
    private ImageView mGuideView = null;
    private LinearLayout mGestureLayout = null;

    /**
     * The host card last built by showHostInfoDialog. It is kept after dismissal so payAttention
     * can push the new follow state into it. It stays null until the first card is shown.
     */
    private HostInfoDialog mHostInfoDialog = null;

    /**
     * Set by onPause and cleared by onResume, so a room with a host is refreshed only when it
     * returns from a pause, not on the first resume.
     */
    private boolean isPause = false;

    public LiveInfoPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mInfoLayout = (ConstraintLayout) findViewById(R.id.xjl_live_live_info_layout);
        mMemberLayout = findViewById(R.id.xjl_live_members_layout);
        mHeadIconView = (ImageView) findViewById(R.id.zn_live_head_icon);
        mHostNameView = (TextView) findViewById(R.id.zn_live_host_name);
        mMemberCountView = (TextView) findViewById(R.id.xjl_live_member_counts);
        mAttentionView = (TextView) findViewById(R.id.zn_live_attention);
        mPresentView = (TextView) findViewById(R.id.xjl_live_live_presents);
        mZanView = (TextView) findViewById(R.id.xjl_live_live_zan);

        mGestureGuider = (FrameLayout) findViewById(R.id.xjl_live_gesture_guider_layout);
        mGuideView = (ImageView) findViewById(R.id.xjl_live_gesture_guider_iv);
        mGestureLayout = (LinearLayout) findViewById(R.id.xjl_live_gesture_layout);
        mNoHostBg = findViewById(R.id.xjl_live_no_host_bg);
        // The room starts with the no-host backdrop and keeps it until a host-related event
        // reports a live broadcast.
        mNoHostBg.setVisibility(View.VISIBLE);

        mInfoLayout.setVisibility(View.VISIBLE);
        // Must come last because the gesture hint uses the three gesture views bound just above.
        initGestureGuider();
    }

    @Override
    public void initData() {
        // The helper receives this part as its LiveView. Until this line runs, the EnterReadyEvent
        // branch of onLiveEvent skips reporting because mLiveHelper is still null.
        mLiveHelper = new LiveHelper(activity, this);
        // When the current user is the host, an empty name is passed, which updateHostName turns
        // into the no-host placeholder, and no host fetch is made. Otherwise the cached room name
        // and avatar are drawn at once, and updateHostInfo then refreshes them from the cache or
        // the network.
        if (CurLiveInfo.hostID != null
                && CurLiveInfo.hostID.equals(MySelfInfo.getInstance().getId())) {
            updateHostName("");
        } else {
            if (!TextUtils.isEmpty(CurLiveInfo.getHostAvator())) {
                updateHeadIconLabel(CurLiveInfo.getSpecialLabel());
            }
            updateHeadIcon(CurLiveInfo.getHostAvator());
            updateHostName(CurLiveInfo.getHostName());
            updateHostInfo();
        }
        // Counts the viewer who just entered. addMemberCount also keeps the total at 1 or more and
        // notifies the heart part.
        addMemberCount(1);
        updateAttentionIcon();
        // Draws both counters from CurLiveInfo's admires and presents.
        updateHot(true, true);
        LiveHelper.reportDayViewOncePerDay(CurLiveInfo.getChatRoomId());
        // Only non-members ask for pending applies, while every user asks for the hands-up online
        // members.
        if (!MySelfInfo.getInstance().isMember()) {
            MultiHostHelper.getInstance().getApplies();
        }
        MultiHostHelper.getInstance().requestOnlineHandsUpMember();
        // The speak list is requested only while the discussion stage is "discussing". equals is
        // called on the field itself, so mGroupDiscussStage must already be set when initData
        // runs.
        if (CurLiveInfo.mGroupDiscussStage.equals("discussing")) {
            MultiHostHelper.getInstance()
                    .getSpeakList(CurLiveInfo.getChatRoomId(), ""); // 如果直播讨论中，请求发言成员
        }
        CurLiveInfo.isInHostList(MySelfInfo.getInstance().getId());

        mLiveHelper.getInteractiveSentence();

        // Colours the gift and like counters by whether this viewer has already given each. A
        // failed or empty reply only logs, and the counter colours stay as they were.
        XJLApiSubscriber subscriber =
                new XJLApiSubscriber<GenericResp<UserGiftStatusPacket>>() {
                    @Override
                    public void onNext(GenericResp<UserGiftStatusPacket> resp) {
                        if (resp.isSuccess() && resp.getBody() != null) {
                            XJLLog.e(TAG, "queryUserGiftStatus success");
                            UserGiftStatusPacket packet = resp.getBody();
                            boolean receivedGift = packet.isGiftViewer();
                            boolean receivedUp = packet.isUpViewer();
                            changeGiftZanStatus(receivedGift, receivedUp);
                        } else {
                            XJLLog.e(TAG, "queryUserGiftStatus success error");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XJLLog.e(TAG, "queryUserGiftStatus error");
                    }
                };
        mLiveHelper.queryUserGiftStatus(subscriber);
    }

    /**
     * Each flag picks its counter's colour on its own. For example, (true, false) paints the gift
     * count in the primary colour and the like count white.
     */
    private void changeGiftZanStatus(boolean receivedGift, boolean receivedUp) {
        if (receivedGift) {
            mPresentView.setTextColor(Views.getSkinColor(R.color.xjl_primary_color));
        } else {
            mPresentView.setTextColor(Views.getSkinColor(R.color.common_white));
        }
        if (receivedUp) {
            mZanView.setTextColor(Views.getSkinColor(R.color.xjl_primary_color));
        } else {
            mZanView.setTextColor(Views.getSkinColor(R.color.common_white));
        }
    }

    @Override
    public void onResume() {
        // With no host, the switch state is always queried again. With a host, it is queried, and
        // the name redrawn from the host's nickname, only after a pause.
        if (!CurLiveInfo.isHasHost()) {
            MultiHostHelper.getInstance().getSwitch();
        } else {
            // 恢复直播主播状态
            if (isPause) {
                MultiHostHelper.getInstance().getSwitch();
                updateHostName(CurLiveInfo.getHostNickName(CurLiveInfo.hostID));
            }
        }
        // Cleared in every case, so the next resume without a pause does no refresh.
        isPause = false;
    }

    @Override
    public void onPause() {
        isPause = true;
    }

    @Override
    public void attachListener() {
        mMemberCountView.setOnClickListener(v -> {
            ViewClickLock.target(v);
            showMemberList();
        });
        // Taps are ignored while no host profile is cached. The report records the follow state
        // before the toggle. For example, an isFollow of "1" reports true, and payAttention then
        // sends an unfollow.
        mAttentionView.setOnClickListener(v -> {
            ViewClickLock.target(v);
            if (CurLiveInfo.hostInfo != null) {
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_room_follow,
                        "1".equals(CurLiveInfo.hostInfo.getIsFollow()),
                        R.string.live_room_id_home);
                payAttention();
            }
        });
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        // Each branch handles one event type and returns, so an event never reaches a later
        // branch.
        if (event instanceof HeartCountEvent) {
            updateHot(true, false);
            return;
        }
        if (event instanceof GiftCountEvent) {
            updateHot(false, true);
            return;
        }
        // The three counters are replaced with the room's values. addMemberCount(0) only redraws
        // and clamps, so a reported 0 members is stored and shown as 1.
        if (event instanceof RoomInfoEvent) {
            RoomInfoEvent rie = (RoomInfoEvent) event;
            CurLiveInfo.setMembers(rie.getMembers());
            CurLiveInfo.setPresents(rie.getGifts());
            CurLiveInfo.setAdmires(rie.getGoods());
            addMemberCount(0);
            updateHot(true, true);
            return;
        }
        // The host's own entry is not counted, and Objects.equals also copes with a null hostID.
        // The chat part gets an entry line only when the member has a name.
        if (event instanceof MemberInEvent) {
            MemberInEvent memberEvent = (MemberInEvent) event;
            String id = memberEvent.getId();
            if (!Objects.equals(CurLiveInfo.hostID, id)) {
                addMemberCount(1);
            }
            String memberName = memberEvent.getName();
            if (!TextUtils.isEmpty(memberName)) {
                sendLiveEvent(LiveConstants.LIVE_CHAT_PART,
                        new MessageEvent(memberName,
                                getString(R.string.xjl_live_live_enter_room), 1));
            }
            return;
        }
        // Sends this user's id, nickname and avatar through the helper. Nothing is sent before
        // initData or after onDestroy, because the helper is null then.
        if (event instanceof EnterReadyEvent) {
            if (mLiveHelper != null) {
                mLiveHelper.reportSelfInfo(MySelfInfo.getInstance().getId(),
                        MySelfInfo.getInstance().getNickName(), MySelfInfo.getInstance().getAvatar());
            }
            return;
        }
        // The count never drops below 1 because addMemberCount clamps it.
        if (event instanceof MemberOutEvent) {
            addMemberCount(-1);
            return;
        }
        // A successful host-down clears the name to the placeholder and passes an empty avatar.
        // updateHeadIcon still prefers an anchor photo if CurLiveInfo still has an anchor entry
        // for hostID.
        if (event instanceof HostDownEvent) {
            HostDownEvent hostDownEvent = (HostDownEvent) event;
            if (hostDownEvent.isSuccess()) {
                updateHostName(null);
                updateHeadIconLabel(0);
                updateHeadIcon("");
            }
            return;
        }
        // Either clears the host exactly as host-down does, or re-queries the switch, reloads the
        // host info and allows video mode again.
        if (event instanceof HostChangeEvent) {
            HostChangeEvent spc = (HostChangeEvent) event;
            if (spc.isHostDown()) {
                updateHostName(null);
                updateHeadIconLabel(0);
                updateHeadIcon("");
            } else {
                MultiHostHelper.getInstance().getSwitch();
                updateHostInfo();
                updateMoreToolSwitch(true);
            }
            return;
        }
        // An audio-only return skips the switch query but still reloads the host info and allows
        // video mode.
        if (event instanceof HostBackEvent) {
            HostBackEvent hbe = (HostBackEvent) event;
            if (!hbe.isAudio()) {
                MultiHostHelper.getInstance().getSwitch();
            }
            updateHostInfo();
            updateMoreToolSwitch(true);
            return;
        }
        // The host card is closed first. The viewer count drops only while
        // CurLiveInfo.mExitingRoom is set. Video mode is then turned off, unless the host is still
        // broadcasting, in which case updateMoreToolSwitch forces it back on.
        if (event instanceof HostLeaveEvent) {
            dismissHostInfoDialog();
            if (CurLiveInfo.mExitingRoom) {
                addMemberCount(-1);
            }
            CurLiveInfo.hostLeave();
            updateMoreToolSwitch(false);
            return;
        }
        if (event instanceof ScreenChangeEvent) {
            onScreenChange();
            return;
        }
        // When CurLiveInfo.hostInfo is set, the event's type string is stored as the new
        // follow flag before the follow state is redrawn.
        if (event instanceof PayAttentationEvent) {
            if (CurLiveInfo.hostInfo != null) {
                CurLiveInfo.hostInfo.setIsFollow(((PayAttentationEvent) event).getType());
            }
            updateAttentionIcon();
            return;
        }
        // Uses the nickname of the anchor named in the event, or the current host's nickname when
        // the event carries no id.
        if (event instanceof LiveHostInfoEvent) {
            LiveHostInfoEvent liveHostInfoEvent = (LiveHostInfoEvent) event;
            String anchorId = liveHostInfoEvent.getAnchorId();
            if (TextUtils.isEmpty(anchorId)) {
                updateHostName(CurLiveInfo.getHostNickName(CurLiveInfo.hostID));
            } else {
                updateHostName(CurLiveInfo.getHostNickName(anchorId));
            }
            return;
        }
        // Closes only the online-member dialog. The host card is left as it is.
        if (event instanceof LiveDismissDialogEvent) {
            closeMemberOnLineDialog();
        }
    }

    //start手势scene
    private void initGestureGuider() {
        // The visibility check makes only the first tap act. The tap stores, per account umid and
        // per orientation, that the hint has been seen, so it never returns in that orientation.
        mGestureGuider.setOnClickListener(v -> {
            // 避免多次点击
            if (mGestureGuider.getVisibility() == View.VISIBLE) {
                mGestureGuider.setVisibility(View.GONE);
                if (isPortrait()) {
                    LivePreference.getInstance().setGestureGuiderProtrait(
                            Components.find(AccountComponent.class).getLoginInfo().getUmid(), true);
                } else {
                    LivePreference.getInstance().setGestureGuiderLandscape(
                            Components.find(AccountComponent.class).getLoginInfo().getUmid(), true);
                }
            }
        });
        // Tries to show the hint at once. onScreenChange tries again, so the other orientation's
        // hint can appear after a rotation.
        showGestureGuider();
    }
    //end手势scene

    private void showGestureGuider() {
        // Returns early when the hint for the current orientation was already dismissed, or when
        // the user is the host or host-not-in. Otherwise the hint is placed at the right, 230dp
        // from the top, in portrait, and centred with no margin in landscape.
        boolean hasShow;
        if (isPortrait()) {
            hasShow = LivePreference.getInstance().getGestureGuiderProtrait(
                    Components.find(AccountComponent.class).getLoginInfo().getUmid());
        } else {
            hasShow = LivePreference.getInstance().getGestureGuiderLandscape(
                    Components.find(AccountComponent.class).getLoginInfo().getUmid());
        }
        if (hasShow) {
            return;
        }

        if (MySelfInfo.getInstance().isHost() ||
                MySelfInfo.getInstance().isHostNotIn()) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mGestureLayout.getLayoutParams();

        if (isPortrait()) {
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.topMargin = SizeUtils.dp2px(230.0F);
        } else {
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = 0;
        }
        mGestureLayout.setLayoutParams(layoutParams);
        mGestureGuider.setVisibility(View.VISIBLE);
        // The drawable resource is loaded through Glide into the hint image each time the hint is
        // shown.
        Glide.with(activity).load(Integer.valueOf(R.drawable.xjl_live_gesture)).into(mGuideView);
    }

    /**
     * The backdrop is hidden exactly when the host is broadcasting. mAllowVideoMode takes the
     * argument but is forced true during a broadcast, so HostLeaveEvent's false has no effect
     * then. MoreToolDialogUpdateEvent is sent last so the tool dialog sees the new flag.
     */
    private void updateMoreToolSwitch(boolean allowVoice) {
        if (CurLiveInfo.mHostBroadcasting) {
            mNoHostBg.setVisibility(View.GONE);
        } else {
            mNoHostBg.setVisibility(View.VISIBLE);
        }
        CurLiveInfo.mAllowVideoMode = allowVoice;
        if (CurLiveInfo.mHostBroadcasting) {
            CurLiveInfo.mAllowVideoMode = true;
        }

        if (!(MySelfInfo.getInstance().isMember() ||
                MySelfInfo.getInstance().isHostNotIn())) {
            if (MySelfInfo.getInstance().isHost() ||
                    MySelfInfo.getInstance().isAssistant()) {
            }
        }
        sendLiveEvent(new MoreToolDialogUpdateEvent());
    }

    private void onScreenChange() {
        // The host card's size and gravity were worked out for the old orientation in
        // showHostInfoDialog, so it is closed rather than left misplaced.
        dismissHostInfoDialog();
        showGestureGuider();
    }

    @Override
    public void onDestroy() {
        // After these steps the activity and helper are null. Branches that check mLiveHelper,
        // such as EnterReadyEvent, then do nothing.
        HostChecker.getInstance().stopCheckHost();

        if (mLiveHelper != null) {
            mLiveHelper.onDestroy();
        }
        activity = null;
        mLiveHelper = null;
    }

    /*-------------------------  private function start  ------------------------------*/
    private void updateHostInfo() {
        /**
         * start 获取房间内主播信息
         */
        if (TextUtils.isEmpty(CurLiveInfo.hostID)) {
            // With no host id there is nothing to fetch, and the name and avatar views keep
            // whatever they show.
            XJLLog.e(TAG, "updateHostInfo return for hostid null");
            return;
        }
        // Fast path with no network call. When the cached profile belongs to the current host,
        // names come from CurLiveInfo.getHostNames (index 0 is the nickname, index 1 the user
        // name). The mNotice and mQuestion flags are reset and the host is marked as an online
        // member.
        if (CurLiveInfo.hostInfo != null) {
            String oldId = CurLiveInfo.hostInfo.getUserId();
            if (ObjectUtils.equals(oldId, CurLiveInfo.hostID)) {
                String[] hostNames = CurLiveInfo.getHostNames(CurLiveInfo.hostID);
                String nickName = hostNames[0];
                // 如果有昵称则使用昵称
                updateHostName(nickName);
                updateHeadIcon(CurLiveInfo.hostInfo.getUserImg());
                CurLiveInfo.hostInfo.setNickName(nickName);
                CurLiveInfo.hostInfo.setUserName(hostNames[1]);
                CurLiveInfo.hostInfo.setUserId(CurLiveInfo.hostID);
                CurLiveInfo.mNotice = false;
                CurLiveInfo.mQuestion = false;

                CurLiveInfo.updateOnlineMemberForHost(CurLiveInfo.hostID); // 更新主播为在线成员
                XJLLog.e(TAG, "updateHostInfo return for host not change:" +
                        oldId + "," + CurLiveInfo.hostID);
                return;
            }
        }
        // Otherwise the profile is fetched. A LiveHostInfo reply gets the same names and ids,
        // replaces CurLiveInfo.hostInfo, and then updateAttentionIcon refreshes a host card that
        // is showing.
        XjlLiveHttpHelper.getInstance().fetchUserInfo(CurLiveInfo.hostID,
                new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket packet) {
                        if (packet != null && packet instanceof LiveHostInfo) {
                            LiveHostInfo hostProfile = (LiveHostInfo) packet;
                            String[] hostNames = CurLiveInfo.getHostNames(CurLiveInfo.hostID);
                            String nickName = hostNames[0];
                            // 如果有昵称则使用昵称
                            updateHostName(nickName);
                            updateHeadIcon(hostProfile.getUserImg());
                            hostProfile.setNickName(nickName);
                            hostProfile.setUserName(hostNames[1]);
                            hostProfile.setUserId(CurLiveInfo.hostID);
                            CurLiveInfo.hostInfo = hostProfile;
                            CurLiveInfo.mNotice = false;
                            CurLiveInfo.mQuestion = false;
                            CurLiveInfo.updateOnlineMemberForHost(CurLiveInfo.hostID); // 更新主播为在线成员
                            updateAttentionIcon();
                        }
                    }

                    @Override
                    public void onHttpError(int error, Response response) {
                        // On error, the room-level name and avatar are used instead, each only
                        // when it is non-empty. Otherwise the views stay unchanged.
                        if (!TextUtils.isEmpty(CurLiveInfo.getHostName())) {
                            updateHostName(CurLiveInfo.getHostName());
                        }
                        if (!TextUtils.isEmpty(CurLiveInfo.getHostAvator())) {
                            updateHeadIcon(CurLiveInfo.getHostAvator());
                        }
                    }


                });
        /**
         * end 获取房间内主播信息
         */
    }

    /**
     * Draws name, label and photo from CurLiveInfo's anchor entry for the current host, and does
     * nothing when there is no such entry.
     */
    private void updateLiveHostInfo() {
        HostInfoEntity info = CurLiveInfo.getAnchor(CurLiveInfo.hostID);
        if (info != null) {
            updateHostName(info.getNickName());
            updateHeadIconLabel(info.getSpecialLabel());
            updateHeadIcon(info.getAnchorPhoto());
        }
    }

    /**
     * Returns early under downgrade or when the id status is 1. The card opens only with a cached
     * profile and a host id, and updateHostInfo then runs in every case, refreshing the open card
     * once a fetch completes.
     */
    private void showHostInfo() {
        if (Components.find(XJLComponent.class).isNeedDowngrade()) {
            return;
        }
        if (MySelfInfo.getInstance().getIdStatus() == 1) {
            return;
        }

        if (CurLiveInfo.hostInfo != null && !TextUtils.isEmpty(CurLiveInfo.hostID)) {
            showHostInfoDialog();
        }
        updateHostInfo();
    }

    private void showHostInfoDialog() {
        // The room-level host name, when present, overwrites the profile's name before a new
        // dialog is built. Each call creates a fresh dialog.
        LiveHostInfo profile = CurLiveInfo.hostInfo;
        if (profile != null) {
            if (!TextUtils.isEmpty(CurLiveInfo.getHostName())) {
                profile.setName(CurLiveInfo.getHostName());
            }
        }
        mHostInfoDialog = new HostInfoDialog(activity, profile);
        Display mDisplay = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = mHostInfoDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Portrait gives a bottom sheet as wide as the display. Landscape gives a full-height
        // right panel whose width is the display height, so a 2340x1080 landscape display yields a
        // 1080-wide panel.
        if (ScreenUtils.isPortrait()) {
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); //添加动画
            lp.width = mDisplay.getWidth();
            dialogWindow.setGravity(Gravity.BOTTOM);
        } else {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = mDisplay.getHeight();
            dialogWindow.setGravity(Gravity.RIGHT);
            dialogWindow.setWindowAnimations(R.style.SpeedLandWindowAnim);
        }
        // setAttributes is what applies the width and height edits made to lp.
        mHostInfoDialog.getWindow().setAttributes(lp);
        mHostInfoDialog.setOnReportListener(
                v -> {
                    ReportLiveUtil.reportLiveRoom(R.string.live_room_label_report_host,
                            R.string.live_room_id_home);
                    handleReportBehaviors();
                });

        // The follow tap from the card reports only when a profile exists. payAttention then
        // returns early on its own if the profile is still null.
        mHostInfoDialog.setAttentionClickListener(
                v -> {
                    if (CurLiveInfo.hostInfo != null) {
                        ReportLiveUtil.reportLiveRoom(
                                R.string.live_room_label_host_card_follow,
                                "1".equals(CurLiveInfo.hostInfo.getIsFollow()),
                                R.string.live_room_id_home);
                    }
                    payAttention();
                });
        mHostInfoDialog.setMainPageClickListener(v -> {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_view_host_page,
                    R.string.live_room_id_home);
            gotoHostMainPage();
        });
        mHostInfoDialog.setSendPrivateMessageListener(v -> gotoSendPrivateMessage());
        mHostInfoDialog.show();
    }

    /**
     * Only dismisses the dialog. The reference is kept so payAttention can still update the card's
     * follow state.
     */
    private void dismissHostInfoDialog() {
        if (mHostInfoDialog != null) {
            if (mHostInfoDialog.isShowing()) {
                mHostInfoDialog.dismiss();
            }
        }
    }

    /**
     * In landscape, the screen part is asked to switch first. Posting the dialog to the handler
     * runs it after the current click and the switch event have been handled.
     */
    private void showMemberList() {
        XJLLog.i(TAG, "657 isLandscape:" + isLandscape());
        if (isLandscape()) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
        getHandler().post(this::showMemberOnLineDialog);
    }

    private void closeMemberOnLineDialog() {
        if (onLineDialog != null && onLineDialog.isShowing()) {
            onLineDialog.dismiss();
            onLineDialog = null;
        }
    }

    /**
     * A new full-width bottom dialog is built on each call. Tapping a member opens the mute sheet
     * for that member and then closes the list, while a null item only closes the list.
     */
    private void showMemberOnLineDialog() {
        onLineDialog = new MemberOnLineDialog(activity);
        onLineDialog.setContentView(R.layout.xjl_live_dialog_member_online);
        onLineDialog.setCanceledOnTouchOutside(true);
        Display mDisplay = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = onLineDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        onLineDialog.getWindow().setAttributes(lp);
        onLineDialog.show();
        onLineDialog.setClickCallBack(item -> {
            if (item != null) {
                showBottomDialog(item);
            }
            onLineDialog.dismiss();
        });
    }

    /**
     * The label follows whether the user is in mutedUserContainer. The mute flag is captured when
     * the sheet is built, and the ChatSilentEvent carries that state to the chat part, so a muted
     * user produces an event with mute set to true.
     */
    private void showBottomDialog(WatcherItem item) {
        String userId = item.getUserId();
        boolean mute = CurLiveInfo.mutedUserContainer.contains(userId);
        String contentStr = "";
        if (mute) {
            contentStr = "取消禁言";
        } else {
            contentStr = "禁言";
        }
        XjlBottomDialog dialog = XjlBottomDialog.newInstance("", contentStr, DialogType.DIALOGTYPE_MUTE);
        dialog.setItemCallBack(type -> {
            switch (type) {
                case DIALOGTYPE_MUTE: {
                    ChatSilentEvent event = new ChatSilentEvent(userId, item.getUserName());
                    event.setMute(mute);
                    sendLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
                    XJLLog.e(TAG, "要禁言或者解禁这个人儿啦:" + userId);
                    break;
                }
                default:
                    break;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "XjlBottomDialog");

    }

    /**
     * Toggles the follow state: an isFollow of "1" sends operation 2, anything else sends 1.
     * Errors are only logged, and the local flag is left unchanged.
     */
    private void payAttention() {

        if (CurLiveInfo.hostInfo == null) {
            return;
        }
        boolean isAttention = "1".equals(CurLiveInfo.hostInfo.getIsFollow());
        XJLApiExecutor.execute(
                new FollowApi(CurLiveInfo.hostID, isAttention ? 2 : 1).build(),
                new XJLApiSubscriber<GenericResp<FollowApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<FollowApi.Entity> entityGenericResp) {
                        XJLLog.e(TAG, "payAttentionTo onHttpFinish " + entityGenericResp);
                        if (entityGenericResp != null && entityGenericResp.getBody() != null &&
                                entityGenericResp.isSuccess()) {
                            // The new state comes from the server's reply rather than from the
                            // request. The fan count moves up or down to match, the card is
                            // refreshed, and a short toast confirms.
                            boolean attention = "1".equals(entityGenericResp.getBody().getType());
                            CurLiveInfo.hostInfo
                                    .setIsFollow(entityGenericResp.getBody().getType());
                            if (attention) {
                                CurLiveInfo.hostInfo.addFansCount();
                            } else {
                                CurLiveInfo.hostInfo.loseFansCount();
                            }
                            if (mHostInfoDialog != null) {
                                mHostInfoDialog.updateAttentation(CurLiveInfo.hostInfo);
                            }
                            updateAttentionIcon();
                            ToastN.show(activity,
                                    attention ? getString(R.string.zn_live_live_attention_success) :
                                            getString(R.string.zn_live_live_cancel_attention_success),
                                    Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        XJLLog.e(TAG, "payAttentionTo onHttpError ");
                    }
                }, activity);
    }

    private void updateHeadIconLabel(int label) {

    }

    /**
     * The anchor entry's photo wins over the argument. For example, updateHeadIcon("") still shows
     * the anchor photo if an entry for hostID exists.
     */
    private void updateHeadIcon(String avator) {
        // 有主播信息时优先使用主播头像
        HostInfoEntity entity = CurLiveInfo.getAnchor(CurLiveInfo.hostID);
        String url = (entity != null ? entity.getAnchorPhoto() : avator);
        Components.find(XJLComponent.class).setAvatarWithUrl(mHeadIconView, url);
    }

    private void updateHostName(String name) {
        String hostName;
        // A null or empty name shows the no-host placeholder string.
        if (TextUtils.isEmpty(name)) {
            hostName = getString(R.string.zn_live_live_host_nohost);
        } else {
            hostName = name;
        }
        mHostNameView.setText(hostName);
    }

    /**
     * Adds the delta and clamps the result. For example, 1 member and a delta of -1 gives 0, which
     * is stored as 1. The count is formatted by LiveFormatUtils and then announced to the heart
     * part.
     */
    private void addMemberCount(int count) {
        int members = CurLiveInfo.getMembers() + count;
        CurLiveInfo.setMembers(members <= 0 ? 1 : members);
        mMemberCountView
                .setText(
                        activity
                                .getString(R.string.zn_live_live_persons_watching,
                                        LiveFormatUtils.formatNumber(
                                                CurLiveInfo.getMembers() + "", 1)));
        sendLiveEvent(LiveConstants.LIVE_HEART_PART, new MemberCountEvent());
    }

    private void updateAttentionIcon() {
        // Pushes the current profile into the host card only while the card is showing.
        if (mHostInfoDialog != null && mHostInfoDialog.isShowing()) { // 更新详情dialog
            mHostInfoDialog.updateAttentation(CurLiveInfo.hostInfo);
        }
        if (CurLiveInfo.hostInfo != null &&
                (!MySelfInfo.getInstance().isHost() &&
                        !MySelfInfo.getInstance().isHostNotIn())) {
            mAttentionView.setText("1".equals(CurLiveInfo.hostInfo.getIsFollow())
                    ? R.string.his_info_followed : R.string.his_info_follow);
            Components.find(XJLComponent.class).isNeedDowngrade();
        }
    }

    /**
     * The two flags choose which counter is redrawn, so a heart event leaves the gift count as it
     * is.
     */
    private void updateHot(boolean isUpdateZan, boolean isUpdatePresent) {

        if (isUpdateZan) {
            mZanView.setText(getUpdateHotNum(CurLiveInfo.getAdmires()));
        }
        if (isUpdatePresent) {
            mPresentView.setText(getUpdateHotNum(CurLiveInfo.getPresents()));
        }
    }

    /**
     * The number is turned into a string and formatted with the same formatter and argument used
     * for the viewer count.
     */
    private String getUpdateHotNum(long what) {
        return LiveFormatUtils.formatNumber(what + "", 1);
    }

    /*-------------------------  private function end  ------------------------------*/

    /*------------------------- 投诉 部分 start ---------------------------------*/
    private void handleReportBehaviors() {
        // The confirmation names the host by user name, so CurLiveInfo.hostInfo must be set.
        // Confirming sends a ReportEvent with the host id, the chat room id and an empty third
        // field to the chat part.
        XJLDialog.newStandardBuilder(activity)
                .content(String.format(activity.getString(R.string.xjl_live_report_tip_host),
                        CurLiveInfo.hostInfo.getUserName()))
                .positiveText(R.string.xjl_live_txt_confirm)
                .negativeText(R.string.xjl_live_txt_clickerror)
                .onPositive(() -> {
                    activity.dispatchLiveEvent(
                            LiveConstants.LIVE_CHAT_PART,
                            new ReportEvent(
                                    CurLiveInfo.getHostID(),
                                    CurLiveInfo.getChatRoomId(),
                                    ""));

                }).build().show();
    }

    private void saveLiveDelate(String chatRoomId, String liveRoomId) {
        // Sends the current chat room id together with the two given ids. Both success and error
        // are only logged.
        XjlLiveHttpHelper.getInstance()
                .saveLiveDelate(CurLiveInfo.getChatRoomId(), chatRoomId, liveRoomId,
                        new BaseHttpController.HttpListener() {
                            @Override
                            public void onHttpFinish(BaseReceivePacket packet) {
                                XJLLog.i(TAG, "cdy saveLiveDelate onHttpFinish");
                            }

                            @Override
                            public void onHttpError(int error, Response response) {
                                XJLLog.i(TAG, "cdy saveLiveDelate onHttpError");
                            }
                        });
    }

    /**
     * Public entry for the report outcome. It first cancels the activity's waiting state and then
     * shows a long success or failure toast.
     */
    public void reportBehaviorResult(boolean success) {
        activity.cancelWaiting();
        XJLLog.i(TAG, "cdy reportBehaviorResult success = " + success);
        if (success) {
            ToastN.show(activity, R.string.zn_live_report_success, Toast.LENGTH_LONG);
        } else {
            ToastN.show(activity, R.string.zn_live_report_failed, Toast.LENGTH_LONG);
        }
    }

    private void gotoHostMainPage() {
        // Opens the host's user page with the room's host name and chat room id. In landscape, the
        // screen part is then asked to switch orientation.
        Components.find(XJLComponent.class).
                goToUserFragment(CurLiveInfo.hostID, CurLiveInfo.getHostName(), true,
                        CurLiveInfo.getChatRoomId(), false);
        if (isLandscape()) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
    }

    private void gotoSendPrivateMessage() {
        // Records the tap, then hands the host id to the chat part in a ChatPrivateEvent.
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_host_privatemsg,
                R.string.live_room_id_home);
        sendLiveEvent(LiveConstants.LIVE_CHAT_PART, new ChatPrivateEvent(CurLiveInfo.getHostID()));
    }

}
