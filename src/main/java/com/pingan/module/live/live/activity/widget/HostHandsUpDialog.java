/*
 * Shows the host a live-room dialog listing audience members who raised their hands, and lets the
 * host turn hand-raising on or off and let a member start or stop speaking. show() subscribes to
 * EventBus and, after 300 ms, asks MultiHostHelper to fetch the members; on success the list is
 * reloaded from CurLiveInfo's shared hands-up list into HostHandsUpAdapter.
 * HandsUpDialogUpdateEvent posts arriving while the dialog is shown re-render the switch or prune
 * and reload the list. Adapter callbacks become HTTP calls through XjlLiveHttpHelper, and results
 * go back out as live events through the owning LiveActivity. dismiss() undoes what show() set up.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.HandsUpEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.widget.adapter.HostHandsUpAdapter;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandsUpDialogUpdateEvent;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MultiHostHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.HandsUpCmdHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.core.presenter.viewInterface.HandUpMemberListView;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Serves as the adapter's operation callback for approve and stop actions; its CommandView
 * callbacks do nothing.
 */
public class HostHandsUpDialog extends Dialog implements CommandView,
        HostHandsUpAdapter.OnHandsUpOperateCallback {

    private static final String TAG = "HostHandsUpDialog";

    private LiveActivity     mActivity;
    private ImageView        mBack;
    private ImageView        mAllowHandsUp;
    private LinearLayout     mAllowHandsUpWarning;
    private RecyclerView     mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private List<MemberInfoEntity>       mData      = new ArrayList<>();
    private HostHandsUpAdapter           mAdapter;
    private int              waitSec    = 15;
    private long             curHostEnterTime;
    private static Boolean mAllowClickHostHandsUpBtn = true;
    private HandsUpCmdHelper mHandsUpCmdHelper;
    /**
     * APPLY_HANDSUP is both the value sent with an approval request and the response code treated
     * as success in sendAgreeHandsUpApply.
     */
    public static final String APPLY_HANDSUP = "0";
    public static final String APPLY_WAIT = "1";
    public static final String APPLY_ONLINE = "2";

    public static void setmAllowClickHostHandsUpBtn(Boolean allowClickHostHandsUpBtn) {
        mAllowClickHostHandsUpBtn = allowClickHostHandsUpBtn;
    }

    /**
     * mActivity stays null with this constructor, but dismiss, showToast and the switch handler
     * call it without a null check, so a dialog that gets shown and dismissed needs the
     * LiveActivity constructor.
     */
    public HostHandsUpDialog(Context context) {
        super(context);
    }

    public HostHandsUpDialog(LiveActivity context, int themeResId) {
        super(context, themeResId);
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initHostView must run first because initHostData and attachHostListener use the views it
        // looks up.
        super.onCreate(savedInstanceState);
        initHostView();
        initHostData();
        attachHostListener();
    }

    @Override
    public void setContentView(int layoutResID) {
        // After the layout is inflated, a full-size TextView is layered over it; only if ARouter
        // resolves that path to an IWaterMarkService is the view styled as a watermark, otherwise
        // it stays blank.
        super.setContentView(layoutResID);
        TextView mWatermaskTv = new TextView(getContext());
        addContentView(mWatermaskTv, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        Object obj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (obj instanceof IWaterMarkService) {
            IWaterMarkService iWaterMarkService = (IWaterMarkService) obj;
            iWaterMarkService.setWaterMarkTextBg(mWatermaskTv, getContext(), 0);
        }
    }

    @Override
    public void show() {
        super.show();
        // EventBus registration happens on every show and is undone in dismiss, so the two must
        // alternate; registering the same subscriber twice makes greenrobot EventBus throw.
        EventBus.getDefault().register(this);
        // The 300 ms delayed refresh is removed in dismiss if it hasn't run yet.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAllList();
            }
        },300);
    }

    /**
     * Tied to the looper of the thread that builds the dialog; removeCallbacksAndMessages(null)
     * clears every pending post.
     */
    private Handler mHandler = new Handler();
    @Override
    public void dismiss() {
        // Teardown order: stop the adapter, drop pending refreshes, mark all hands read, stop
        // receiving events, then tell the hands-up part to update its red point so it sees the
        // hands already marked read.
        if (mAdapter!=null){
            mAdapter.destroy();
        }
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        CurLiveInfo.readAllHands();
        EventBus.getDefault().unregister(this);
        mActivity.dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART,
                new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_UPDATE_REDPOINT));
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HandsUpDialogUpdateEvent event) {
        // UPDATE_HOST_SWITCH redraws the switch and list; UPDATE_HOST_VIEW prunes and reorders the
        // shared list before reloading it; other types are ignored.
        if (event.getType().equals(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_SWITCH)) {
            updateHostHandsUpLayout();
        } else if (event.getType().equals(HandsUpDialogUpdateEvent.EventType.UPDATE_HOST_VIEW)) {
            updateApplyList();
            setData(CurLiveInfo.getHandsUpList());
        }
    }

    public void updateApplyList() {

        // Timed-out applies are removed before setTopHandsUpList runs, so the reorder only acts on
        // the entries that remain.
        CurLiveInfo.removeTimeoutHandsUpApplies();
        CurLiveInfo.setTopHandsUpList();
    }

    private void initHostView() {
        mBack = (ImageView) findViewById(R.id.xjl_live_hands_up_dialog_iv_back);
        mAllowHandsUp = (ImageView) findViewById(R.id.zn_live_live_allow_hands_up_iv);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        mAllowHandsUpWarning = (LinearLayout) findViewById(R.id.zn_live_hands_up_warning_layout);
    }

    public void updateHostHandsUpLayout() {
        // The list is reloaded from CurLiveInfo before the switch state is drawn; when closed, the
        // list is hidden and pull-to-refresh disabled, so the warning layout is all the host sees.
        requestMemberList(CurLiveInfo.getChatRoomId());
        if (CurLiveInfo.mALLowHandsup) {
            mAllowHandsUp.setImageResource(R.drawable.xjl_live_handsup_switch_open);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mAllowHandsUpWarning.setVisibility(View.GONE);
            mRefreshLayout.setEnableRefresh(true);
        } else {
            mAllowHandsUp.setImageResource(R.drawable.xjl_live_handsup_switch_close);
            mRefreshLayout.setVisibility(View.GONE);
            mAllowHandsUpWarning.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableRefresh(false);
        }
    }

    private void requestMemberList(String chatRoomId) {
        // The result comes only from CurLiveInfo.getHandsUpList(); chatRoomId does not affect it.
        setData(CurLiveInfo.getHandsUpList());
    }


    private void initHostData() {
        // The adapter starts bound to the empty mData; setData later hands it each new list.
        mAdapter = new HostHandsUpAdapter(mActivity, mData);
        mAdapter.setOnHandsUpOperateCallback(this);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        // Only pull-to-refresh is used; there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
    }

    public void setEnterTime(long enterTime) {
        this.curHostEnterTime = enterTime;
    }

    public void setWaitSec(int waitSec) {
        this.waitSec = waitSec;
    }

    private final int iTimeOut = 10000;

    private void attachHostListener() {
        mAllowHandsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared flag flips first because updateHostHandsUpLayout and the events
                // dispatched below read it.
                CurLiveInfo.mALLowHandsup = !CurLiveInfo.mALLowHandsup;
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_toolbar_allow_handsup, CurLiveInfo.mALLowHandsup, R.string.live_room_id_home);
                // 清除全部栏目
                CurLiveInfo.clearHandsUpList();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // 各个栏目更新UI
                updateHostHandsUpLayout();
                // The host toast is only requested when hand-raising is being turned on; the
                // switch request below goes out in both directions.
                if (CurLiveInfo.mALLowHandsup) {
                    mActivity.dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART,
                            new HandsUpDialogUpdateEvent(HandsUpDialogUpdateEvent.EventType.POP_HOST_TOAST));
                }

                // 通知举手模块发送开关请求
                mActivity.dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART,
                        new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_HANDSUPSWITCH_REQUEST));

            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshAllList();
            }
        });
    }

    private void refreshAllList() {
        // finishRefresh runs on both success and failure so the pull-to-refresh spinner always
        // stops; only success redraws the list and tells the more-tools part to update.
        MultiHostHelper.getInstance().getUpHandMembers(true, new HandUpMemberListView() {
            @Override
            public void success() {
                updateHostHandsUpLayout();
                mRefreshLayout.finishRefresh();
                if (mActivity!=null) {
                    mActivity.dispatchLiveEvent(LiveConstants.LIVE_MORE_PART, new MoreToolDialogUpdateEvent(LiveConstants.LIVE_HAND_UP_PART));
                }
            }

            @Override
            public void fail() {
                mRefreshLayout.finishRefresh();
            }
        });
    }

    public void setData(List<MemberInfoEntity> data) {
        // mData becomes the passed list itself, so later addData calls add to that same list;
        // startCount restarts the adapter's counting after each reload.
        mData = data;
        if (mAdapter != null) {
            mAdapter.setDataList(mData);
            mAdapter.notifyDataSetChanged();
            mAdapter.startCount();
        }
    }

    public void addData(MemberInfoEntity item) {
        // 已在列表中的成员不重复添加
        boolean isContain = false;
        // Members whose user id matches an existing entry are skipped and null entries are passed
        // over; e.g. with ids A and B present, adding B again leaves two rows and no notify.
        for (int i = 0; i < mData.size(); i++) {
            MemberInfoEntity tmpItem = mData.get(i);
            if (tmpItem != null && (tmpItem.getUserId() == null ? item.getUserId() == null : tmpItem.getUserId().equals(item.getUserId()))) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            mData.add(item);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private int getIndexById(String id) {
        // Returns the index of the first entry whose user id equals id, or -1 when mData or id is
        // null or nothing matches; e.g. ids [a, b] and "b" give 1.
        int result = -1;
        if (mData != null && id != null) {
            for (int i = 0; i < mData.size(); ++i) {
                if (id.equals(mData.get(i).getUserId())) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 同意上麦
     */
    @Override
    public void onSendAgreeHandsUpApply(@NotNull MemberInfoEntity item) {
        // Routes the adapter's approve action to the HTTP request below.
        sendAgreeHandsUpApply(item);
    }

    /**
     * 下麦
     */
    @Override
    public void onSendAgreeHandsDownApply(@NotNull MemberInfoEntity item) {
        sendAgreeHandsDownApply(item);
    }

    /**
     * 允许用户下麦
     */
    private void sendAgreeHandsDownApply(final MemberInfoEntity item) {
        // A finished request is only logged and leaves the list unchanged here; only an HTTP error
        // shows the failure toast.
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_toolbar_click_handsup_stop_online, R.string.live_room_id_home);
        XjlLiveHttpHelper.getInstance().sendAskForHandsDownApply(CurLiveInfo.getChatRoomId(), item.getUserId(), new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket receivePacket) {
                XJLLog.i(TAG, "sethandsup  code " + receivePacket.getCode());
            }
            @Override
            public void onHttpError(int errorCode, Response response) {
                showToast(R.string.zn_live_live_allow_handsdown_fail_warning);
            }
        });
    }

    @Override
    public void success(String msg) {}
    @Override
    public void fail(String error) {}
    @Override
    public void countdown(int second, String description) {}

    /**
     * 通过直播事件显示提示
     */
    private void showToast(int errId) {
        // The toast is shown by the support part through a live event rather than by this dialog.
        ToastEvent toastEvent = new ToastEvent(errId);
        mActivity.dispatchLiveEvent(LiveConstants.LIVE_SUPPORT_PART, toastEvent);
    }

    /**
     * 允许用户上麦
     */
    private void sendAgreeHandsUpApply(final MemberInfoEntity item) {
        // The click is reported before the request is sent, whatever the server answers.
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_toolbar_click_handsup_confirm_online, R.string.live_room_id_home);
        XjlLiveHttpHelper.getInstance().sendAgreeHandsUpApply(CurLiveInfo.getChatRoomId(), item.getUserId(), APPLY_HANDSUP, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket receivePacket) {
                XJLLog.i(TAG, "sethandsup  code " + receivePacket.getCode());
                // Only response code "0" counts as success; any other code is just logged and the
                // dialog stays open.
                if (APPLY_HANDSUP.equals(receivePacket.getCode())) {
                    // The command helper is created lazily on the first accepted apply and reused
                    // afterwards.
                    if (mHandsUpCmdHelper == null) {
                        mHandsUpCmdHelper = new HandsUpCmdHelper();
                    }
                    // The accepted event carries the member's id, name and avatar, with the sender
                    // set to the current user, so the hands-up part can react before the agree
                    // command is sent and the dialog closes.
                    HandsUpEvent event = new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_ACEEPTED);
                    event.setUserId(item.getUserId());
                    event.setSenderId(MySelfInfo.getInstance().getId());
                    event.setUserName(item.getUserName());
                    event.setUserAvatar(item.getUserPhoto());
                    mActivity.dispatchLiveEvent(LiveConstants.LIVE_HAND_UP_PART, event);
                    mHandsUpCmdHelper.sendAgreeHandsUpApply(item);
                    dismiss();
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                // Only types -35 and -36 produce a toast; any other error type passes without
                // feedback.
                if (response.getType() == -35) {
                    //用户已经提出申请
                    showToast(R.string.zn_live_live_dialog_applying);
                } else if (response.getType() == -36) {
                    //用户超过连麦上限
                    showToast(R.string.zn_live_live_dialog_applying_max);
                }
            }
        });
    }
}
