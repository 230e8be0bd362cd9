/*
 * Shows the live discussion groups as a two-column grid and lets the host enter a group, pause,
 * resume or dissolve the discussion, or start a notice. DiscussHelper loads the list and calls
 * back into onGroupDiscussListV2Success. That callback updates the shared CurLiveInfo timing,
 * swaps the paused and running layouts and queues a TimeHandler message ten seconds ahead. The
 * message fetches the list again, so while the state is 1 or 2 the screen keeps polling until the
 * fragment is destroyed. State changes go through changeGroupDiscussState and end in
 * onChangeDiscussStateSuccess, which either fetches again or pops the back stack. LiveEventBus
 * keys let other screens refresh, close or resume this one.
 */
package com.pingan.module.live.live.discuss.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.jar.utils.StringUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.part.event.DiscussEnterEvent;
import com.pingan.module.live.live.activity.part.event.LiveCallEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.ICanJoinView;
import com.pingan.module.live.live.core.presenter.viewInterface.IGetGroupDiscussNoticeResultView;
import com.pingan.module.live.live.core.presenter.viewInterface.IInviteGroupLeaderView;
import com.pingan.module.live.live.discuss.adapter.GroupDiscussListAdapter_V2;
import com.pingan.module.live.live.discuss.event.DiscussNoticeEvent;
import com.pingan.module.live.live.discuss.event.GroupDiscussEvent;
import com.pingan.module.live.live.discuss.help.DiscussHelper;
import com.pingan.module.live.live.discuss.model.GroupDiscussEntity;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;
import com.pingan.module.live.live.discuss.viewinterface.IGroupDiscussListView;
import com.pingan.module.live.live.discuss.viewinterface.IGroupDiscussStateView;
import com.pingan.module.live.live.discuss.widgets.DiscussTimeView;
import com.pingan.module.live.temp.base.LiveBaseFragment;
import com.pingan.xjl.widget.recyclerview.GridLayoutSpacingItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc ： 分组讨论
 */
public class GroupDiscussFragment extends LiveBaseFragment implements
        IGroupDiscussListView, IGroupDiscussStateView, ICanJoinView, IGetGroupDiscussNoticeResultView, IInviteGroupLeaderView {

    private static final String TAG = "GroupDiscussFragment";

    private View mView;
    private FragmentActivity mActivity;

    private final List<GroupDiscussV2Entity> mList = new ArrayList<>();
    private BaseQuickAdapter<GroupDiscussV2Entity, BaseViewHolder> mAdapter;
    private DiscussHelper mDiscussHelper;
    private DiscussTimeView mDiscussTimeView;

    //选择操作面板
    private ConstraintLayout mRlOperation;
    //终止按钮
    private TextView mDissoluteGroup;
    //紧急通知按钮
    private TextView mMassNotice;
    //恢复与终止切换
    private TextView mResumeDiscuss;
    private TextView mChangeDiscuss;
    /**
     * Discussion state as this class reads it: 0 dissolved, 1 running, 2 paused. It is set by list
     * results, state-change results and the "isResume" event, and changeDiscussState picks its
     * action from it.
     */
    private int discussGroupState;
    //恢复时布局
    private ConstraintLayout mClayoutResume;
    //禁用时布局
    private ConstraintLayout mClayoutPause;
    //暂停确认Dialog
    private XJLDialog mPauseDialog;
    //终止确认Dialog
    private XJLDialog mDissolveDialog;
    //恢复分组Dialog
    private XJLDialog mResumeDialog;


    private RollCallCmdHelper mRollCallCmdHelper;

    private View mViewShadowBottom;

    /**
     * Set on every item click, even one that a later check rejects, and read by
     * onCallCanJoinSuccess when entering a group.
     */
    private int mGroupSeq;
    private String mImDiscussId;

    /**
     * 10 000 ms between automatic list refreshes.
     */
    private static final int TIME_DELAY = 1000 * 10;

    private TimeHandler timeHandler;

    public static GroupDiscussFragment newInstance() {
        return new GroupDiscussFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.xjl_live_group_discuss_layout, null);
        init();
        return mView;
    }

    /**
     * Overrides the base-class hook with null; the real view comes from the three-argument
     * onCreateView above.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater) {
        return null;
    }

    /**
     * The order matters. initView creates the adapter and time view that the list callback and the
     * listeners use, and initData creates timeHandler before its first request can succeed.
     */
    private void init() {
        mActivity = getActivity();
        initView();
        initData();
        initListener();
        registerEvent();
    }

    private void registerEvent() {
        // Both observers use this fragment as lifecycle owner, so they stop with its lifecycle.
        LiveEventBus.get("finish_group_discuss_event").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                popBack();
            }
        });

        LiveEventBus.get("Group_Discuss_Event").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o != null) {
                    // Assumes only GroupDiscussEvent is posted on this key; any other object type
                    // throws here. Unknown action strings are ignored.
                    GroupDiscussEvent groupDiscussEvent = (GroupDiscussEvent) o;
                    switch (groupDiscussEvent.getActionEvent()) {
                        case "refresh_list":
                            getGroupsInfo();
                            break;

                        case "isPause":
                            popBack();
                            break;

                        case "isResume":
                            // Re-fetches only when the discussion was not already running, so
                            // repeated resume events cause at most one request.
                            if (discussGroupState != 1) {
                                discussGroupState = 1;
                                getGroupsInfo();
                            }
                            break;
                    }
                }
            }
        });

    }


    private void initView() {
        mRlOperation = mView.findViewById(R.id.operation);
        mViewShadowBottom = mView.findViewById(R.id.shadow_view_bottom);
        mClayoutResume = mView.findViewById(R.id.layout_resume);
        mClayoutPause = mView.findViewById(R.id.layout_pause);
        mDissoluteGroup = mView.findViewById(R.id.dissolute_group);
        mMassNotice = mView.findViewById(R.id.mass_notice);
        mChangeDiscuss = mView.findViewById(R.id.change_discuss);
        mResumeDiscuss = mView.findViewById(R.id.resume_group);
        mDiscussTimeView = mView.findViewById(R.id.discuss_time_view);

        RecyclerView recyclerView = mView.findViewById(R.id.rv_group_discuss);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));

        mAdapter = new GroupDiscussListAdapter_V2(R.layout.xjl_live_item_group_discuss_v2, mList);
        // Spacing is given in dp and converted to pixels, 1 dp and 1.5 dp, for the two-column
        // decoration.
        int leftRight = SizeUtils.dp2px(1);
        int topBottom = SizeUtils.dp2px(1.5f);
        int space = SizeUtils.dp2px(1);
        recyclerView.addItemDecoration(new GridLayoutSpacingItemDecoration(
                2, 1, leftRight, space, space, space, space, topBottom
                ));
        recyclerView.setAdapter(mAdapter);

        //隐身主播
        if (MySelfInfo.getInstance().isHostNotIn()){
            // The bottom shadow becomes INVISIBLE rather than GONE, so it still takes up its space
            // in the layout.
            mRlOperation.setVisibility(View.GONE);
            mViewShadowBottom.setVisibility(View.INVISIBLE);
        }

    }


    private void initData() {
        timeHandler = new TimeHandler(this);
        mDiscussHelper = new DiscussHelper(mActivity);
        //获取分组讨论列表数据
        mDiscussHelper.getGroupDiscussList(this);
    }


    private void initListener() {
        mView.findViewById(R.id.zn_live_close_discuss).setOnClickListener(v -> popBack());


        mDiscussTimeView.setUnJoinClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment does not show the member list itself; it posts it with a container
                // id so a listener can place it in that container.
                GroupDiscussMemberFragment groupDiscussMemberFragment = GroupDiscussMemberFragment.startFragment(
                        1,
                        "",
                        getString(R.string.xjl_live_live_unjoin_group),
                        null);
                EventBus.getDefault().post(new DiscussEnterEvent(groupDiscussMemberFragment, R.id.zn_live_group_member_list));
            }
        });


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked group's seq and id are stored before any check. The checks run in order:
            // an empty id is logged, a paused stage is ignored, clicks within 1000 ms are dropped,
            // and screen sharing shows a toast. A click that passes all of them goes straight to
            // onCallCanJoinSuccess(true), which enters the group.
            GroupDiscussV2Entity mEntity = mList.get(position);
            mGroupSeq = mEntity.getSeq();
            mImDiscussId = mEntity.getImDiscussId();

            if (TextUtils.isEmpty(mImDiscussId)) {
                XJLLog.e(TAG, "分组ID错误");
                return;
            }

            if (CurLiveInfo.isStagePause()) {
                return;
            }

            if (ViewClickLock.isFastClick(1000)) return;

            //分享屏幕时，不能进入分组讨论
            if(LiveStatus.myStatus.isScreenShare()){
                ToastEvent event = new ToastEvent(R.string.xjl_live_share_screen_tip_notdiscuss);
                EventBus.getDefault().post(event);
                return;
            }

            onCallCanJoinSuccess(true);
        });


        mResumeDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDiscussState();
            }
        });

        mDissoluteGroup.setOnClickListener(v -> {
            // Built once and reused. Confirming sends state 0, and the success callback then pops
            // this screen.
            if (mDissolveDialog == null)
                mDissolveDialog = XJLDialog.newOrangeStandardBuilder(mActivity)
                        .title(R.string.zn_live_live_dissolute_discuss)
                        .content(R.string.zn_live_live_dissolute_discuss_tip)
                        .negativeText(mActivity.getString(R.string.zn_live_cancel))
                        .positiveText(mActivity.getString(R.string.zn_live_confirm_submit))
                        .onNegative(() -> mDissolveDialog.dismiss())
                        .onPositive(() -> mDiscussHelper.changeGroupDiscussState(0, this))
                        .build();

            mDissolveDialog.show();
        });

        mMassNotice.setOnClickListener(v -> {
            // Drops taps within 800 ms. The screen closes first, then the "discuss_notice" event
            // with sendMsg true is left for its listener to handle.
            if (ViewClickLock.isFastClick(800)) {
                return;
            }
            // 发起公告
            popBack();
            DiscussNoticeEvent event = new DiscussNoticeEvent();
            event.setSendMsg(true);
            LiveEventBus.get("discuss_notice").post(event);
        });

        mChangeDiscuss.setOnClickListener(v -> changeDiscussState());
    }

    /**
     * 打开发送公告页面
     *
     * @param oldNoticeMessage
     */
    private void gotoSendNoticeActivity(String oldNoticeMessage) {
        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(oldNoticeMessage)) {
            bundle.putString("old_notice_message", oldNoticeMessage);
        }
        GroupDiscussNoticeFragment noticeFragment = GroupDiscussNoticeFragment.newInstance();

        noticeFragment.setArguments(bundle);
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();

        if (!noticeFragment.isAdded()) {
            transaction.setCustomAnimations(
                    R.anim.xjl_live_slide_in_right,
                    0, 0,
                    R.anim.xjl_live_slide_out_to_right);
            transaction.add(R.id.zn_live_group_discuss_notice, noticeFragment);
            transaction.addToBackStack(noticeFragment.getTag());
            transaction.commitAllowingStateLoss();
        } else {
            transaction.show(noticeFragment).commitAllowingStateLoss();
        }
    }

    //操作某时分组恢复与终止
    private void changeDiscussState() {
        // Running (1) asks for confirmation before pausing with 2. Paused (2) resumes with 1 at
        // once, with no dialog. Any other state does nothing.
        switch (discussGroupState) {
            case 1:
                if (mPauseDialog == null) {
                    mPauseDialog = XJLDialog.newOrangeStandardBuilder(mActivity)
                            .title(R.string.zn_live_live_pause_discuss)
                            .content(R.string.zn_live_live_pause_discuss_tip)
                            .negativeText(mActivity.getString(R.string.zn_live_cancel))
                            .positiveText(mActivity.getString(R.string.zn_live_confirm_submit))
                            .onNegative(() -> mPauseDialog.dismiss())
                            .onPositive(() -> mDiscussHelper.changeGroupDiscussState(2, this))
                            .build();
                }
                mPauseDialog.show();
                break;

            case 2:
                mDiscussHelper.changeGroupDiscussState(1, this);
                break;
        }
    }


    @Override
    public void onGroupDiscussListSuccess(int discussGroupState,
                                          long beginDiscussTime,
                                          List<GroupDiscussEntity> list) {
        // The older list callback only checks for a finishing activity; the screen is driven by
        // the V2 callback.
        if (mActivity.isFinishing()) return;

    }

    @Override
    public void onGroupDiscussListV2Success(int discussGroupState,
                                            long beginDiscussTime,
                                            long cumulativeTime,
                                            List<GroupDiscussV2Entity> list, int rightValue) {
        // The reply can arrive after the activity finishes or the fragment is detached, so both
        // cases skip every update.
        if (mActivity.isFinishing()) return;

        if (isAdded()) {
            // These are static fields on CurLiveInfo, so other views reading them see the new
            // timing.
            CurLiveInfo.beginDiscussTime = beginDiscussTime;
            CurLiveInfo.cumulativeTime = cumulativeTime;

            mDiscussTimeView.updateRight(rightValue);

            // The same list instance is held by the adapter, so clearing and refilling it is shown
            // after changeDataStatusByPause notifies. For a state other than 1 or 2 the list is
            // replaced but not redrawn, and no new refresh is queued.
            mList.clear();
            mList.addAll(list);

            this.discussGroupState = discussGroupState;
            switch (discussGroupState) {

                //开始
                case 1:
                    changeDataStatusByPause(false);
                    break;

                //暂停
                case 2:
                    // While paused, the begin time is replaced with the current time from
                    // HttpDataSource.
                    CurLiveInfo.beginDiscussTime = HttpDataSource.getInstance().getCurrentTime();
                    changeDataStatusByPause(true);
                    break;
            }

        }

    }


    @Override
    public void onGroupDiscussListFail(String error) {
        ToastN.showCenter(mActivity, error);
    }


    @Override
    public void onDestroy() {
        if (timeHandler != null) {
            // Removes the queued refresh so no list request starts after destroy.
            timeHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void onChangeDiscussStateSuccess(int discussGroupState) {
        // The state is stored before branching. Dissolve and pause close this screen; resume
        // fetches again, and that fetch restarts the refresh timer.
        this.discussGroupState = discussGroupState;
        switch (discussGroupState) {
            case 0: //终止
                popBack();
                break;

            case 1: //恢复
                getGroupsInfo();
                break;

            case 2: //暂停
                popBack();
                break;

        }
    }

    /**
     * Called only from the list callback; it restarts polling, shows one of the two layouts and
     * redraws the grid.
     */
    private void changeDataStatusByPause(boolean isPause) {
        startTimerCount(isPause);
        mClayoutPause.setVisibility(isPause ? View.VISIBLE : View.GONE);
        mClayoutResume.setVisibility(isPause ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public void onChangeDiscussStateFail(String error) {
        ToastN.showCenter(mActivity, error);
    }

    private void startTimerCount(boolean isPause) {
        if (timeHandler != null) {
            // Clears any pending message first so only one refresh is ever queued. For example, if
            // a manual refresh finishes 4 s after the last one, the next automatic one moves to 14
            // s.
            timeHandler.removeCallbacksAndMessages(null);
            timeHandler.sendEmptyMessageDelayed(0, TIME_DELAY);
        }
        mDiscussTimeView.startCountDown(isPause);
    }

    /**
     * 分组讨论 请求上连麦 成功
     *
     * @param userId
     * @param userName
     * @param userPhoto
     */
    @Override
    public void onInviteGroupLeaderOnlineSuccess(final String userId, String userName, String userPhoto) {
        // Posts the line dialog event, sends the roll-call focus command with the same user data,
        // then closes this screen.
        if (mActivity.isFinishing()) return;

        XJLLog.d(TAG, "onInviteGroupLeaderOnlineSuccess userName : " + userName);
        LiveCallEvent liveCallEvent = new LiveCallEvent(LiveCallEvent.EventType.SHOW_HOST_LINE_DIALOG);
        liveCallEvent.setUserId(userId);
        liveCallEvent.setUserName(userName);
        liveCallEvent.setUserPhoto(userPhoto);
        EventBus.getDefault().post(liveCallEvent);


        getmRollCallCmdHelper().sendRollCallFocusCmd(userId, userName, userPhoto);

        popBack();
    }


    @Override
    public void onInviteGroupLeaderOnlineFail(String sourceType, String errorCode, String errorMsg, String coachId) {
        XJLLog.e(TAG, "onInviteGroupLeaderOnlineFail : " + sourceType
                + ", userName: " + errorMsg);
    }

    /**
     * Created lazily on first use and then reused.
     */
    public RollCallCmdHelper getmRollCallCmdHelper() {
        if (mRollCallCmdHelper == null) {
            mRollCallCmdHelper = new RollCallCmdHelper();
        }
        return mRollCallCmdHelper;
    }

    public void getGroupsInfo() {
        // Guards against calls that come before initData has created the helper.
        if (mDiscussHelper != null) {
            mDiscussHelper.getGroupDiscussList(this);
        }
    }

    /**
     * 查询当前分组人数是否满员回调
     *
     * @param isCan
     */
    @Override
    public void onCallCanJoinSuccess(boolean isCan) {
        // Uses the seq and id stored by the latest item click; false only shows the group-full
        // toast.
        if (isCan) {
            mDiscussHelper.enterSmallLive(mImDiscussId, mGroupSeq);
        } else {
            ToastN.showCenter(mActivity, getString(R.string.xjl_line_group_is_full));
        }
    }


    /**
     * 查询当前分组人数是否满员失败回调
     *
     * @param errorMessage
     */
    @Override
    public void onCallCanJoinFail(String errorMessage) {
        ToastN.showCenter(mActivity, errorMessage);
    }


    @Override
    public void onGetGroupDiscussNoticeSuccess(String oldNoticeMsg) {
        XJLLog.d(TAG, "onGetGroupDiscussNoticeSuccess noticeMsg : " + oldNoticeMsg);
        // Caches the latest notice in a static field on DiscussHelper; on failure it is reset to
        // empty so an older notice is not reused.
        DiscussHelper.oldNoticeMessage = oldNoticeMsg;
    }


    @Override
    public void onGetGroupDiscussNoticeFail(String errorMsg) {
        XJLLog.e(TAG, "onGetGroupDiscussNoticeFail errorMsg : " + errorMsg);
        DiscussHelper.oldNoticeMessage = "";
    }

    /**
     * Static, and holds the fragment only through a WeakReference, so a queued message does not
     * keep a destroyed fragment alive. Every message, whatever its what, triggers a refresh while
     * the fragment is at least CREATED.
     */
    private static class TimeHandler extends Handler {

        private final WeakReference<GroupDiscussFragment> mReference;

        private TimeHandler(GroupDiscussFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GroupDiscussFragment fragment = mReference.get();
            if (fragment != null && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                fragment.getGroupsInfo();
            }
        }
    }


    /**
     * 返回上级
     */
    private void popBack() {
        // Skipped once state is saved, since popping then would throw. It pops whatever entry is
        // on top of the back stack, which is not always this fragment.
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
        }
    }
}
