/*
 * Shows the live-room sign-in panel in one of two modes fixed at construction: a member view with
 * the user's avatar, name and a sign-in button, or a host view with a switch that opens or closes
 * sign-in. The dialog makes no requests itself. Every action goes to the SignInHelper passed to
 * setSignInHelper, which reports back through the SignInHelperUIProxy methods to update counts,
 * the member grid, the switch and the sign-in button. show() registers for switch events and
 * refreshes when sign-in is allowed. dismiss() unregisters, stops the elapsed-time counter and
 * drops the helper.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.pingan.base.util.AppUtils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.account.LoginItem;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.LiveSignInEnableEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.widget.adapter.LiveSignAdapter;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GetSignedInMemberListPacket;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.SignInHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.SignInHelperUIProxy;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.xjl.extension.Views;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives both the helper's UI callbacks and the refresh layout's pull-to-refresh and load-more
 * gestures, so server results and user gestures meet in one object.
 */
public class SignUpDialog extends Dialog implements SignInHelperUIProxy, OnRefreshLoadMoreListener {
    private Activity mActivity;
    private Handler mHandler;
    private RecyclerView mRecyclerView;
    private ImageView mClose;
    private ImageView mHostSignSwitch;
    private RelativeLayout mHostLayout, mMemberLayout;
    private TextView mSignUpNum, mNowNums, mTimeTextView, mSignAllNums;
    private LiveSignAdapter mLiveSignAdapter;
    /**
     * Fixed at construction: true selects the member layout and member refresh path, false selects
     * the host layout, the switch and the host refresh path.
     */
    private boolean isMember;
    private View mMemberSignLayout;
    private ImageView mMemberImage;
    private TextView mMemberName;
    private TextView mMemberSignBtn;
    private ImageView mMemberSignStatusImg;
    private LinearLayout mNotOpenLayout;
    private LinearLayout mResultContainer;
    private SignInHelper mSignInHelper;
    /**
     * Loading dialog. showLoading and dismissLoading do nothing while it is null, and only
     * initLoading builds it.
     */
    private XJLDialog mShowChrysanthemum;
    /**
     * When true, a member refresh asks the helper to check sign-in with auto sign-in and skips the
     * list fetch. setAutoSign can change it after construction.
     */
    private boolean isAutoSignIn;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Last state passed to changeMemberSignButton; it picks the button's background, text, colour
     * and status icon.
     */
    private boolean isMemberSignedIn;

    private SignUpDialog(Context context) {
        super(context);
    }

    /**
     * The layout is set here rather than in onCreate, so the watermark overlay is added once at
     * construction and the views exist when onCreate looks them up.
     */
    public SignUpDialog(LiveActivity activity, boolean isMember, boolean isAutoSignIn) {
        super(activity, R.style.member_info_dlg);
        setContentView(R.layout.xjl_live_fragment_live_sign);
        mActivity = activity;
        this.isMember = isMember;
        this.isAutoSignIn=isAutoSignIn;
    }

    public void setAutoSign(boolean isAutoSignIn){
        this.isAutoSignIn=isAutoSignIn;
    }

    /**
     * Runs on the main thread. It only receives events between show(), which registers, and
     * dismiss(), which unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveSignInEnableEvent event) {
        handleHostSignSwitchForEvent(event.isSignInEnabled());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData configures the refresh layout, grid and mode
        // layouts that initView looked up.
        initView();
        initData();
        initLoading();
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // An extra TextView filling the whole content area is laid over the
        // layout to carry the watermark.
        TextView textView = new TextView(getContext());
        addContentView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The watermark service is found by route. If the route yields nothing of type
        // IWaterMarkService, the overlay stays an empty TextView.
        Object object = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (object instanceof IWaterMarkService) {
            ((IWaterMarkService)object).setWaterMarkTextBg(textView, getContext(), 0);
        }
    }
    @Override
    public void show() {
        super.show();
        // EventBus throws when the same subscriber registers twice, so a repeated show() checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The current allow flag goes to the host switch and to the helper before any refresh, so
        // the helper's first request sees the same state the switch shows.
        boolean enableState = CurLiveInfo.isAllowSignIn();
        if (!isMember) {//如果是admin 则更新switch
            changeSwitch(enableState);
        }
        if (mSignInHelper != null) {
            mSignInHelper.setSignEnabled(enableState);
        }
        // With sign-in closed, no request is made, and the grid and counts keep what they last
        // showed.
        if (enableState) {
            onRefresh();
        }

    }

    @Override
    public void dismiss() {

        // Pairs with the registration in show(). After this, no switch events reach the dialog.
        EventBus.getDefault().unregister(this);
        if (mShowChrysanthemum != null) {
            mShowChrysanthemum.dismiss();
        }
        // The no-argument form also resets the timer text to zero.
        stopTick();
        // Without a helper, the switch, the sign-in button, refresh and load-more all do nothing
        // until setSignInHelper is called again before the next show().
        mSignInHelper = null;
        super.dismiss();
    }

    private void initView() {
        initMemberView();
        initAdminView();
        mSmartRefreshLayout = findViewById(R.id.xjl_live_sign_refreshlayout);
        mRecyclerView = findViewById(R.id.xjl_live_sign_recyclerview);
        mNotOpenLayout = findViewById(R.id.xjl_live_sign_not_open_layout);
        mSignUpNum = findViewById(R.id.xjl_live_live_sign_num);
        mNowNums = findViewById(R.id.xjl_live_sign_nownums);
        mSignAllNums = findViewById(R.id.xjl_live_sign_allnums);
        mResultContainer = findViewById(R.id.xjl_live_live_result_layout);
        mTimeTextView = findViewById(R.id.xjl_live_sign_time_tv);
        mClose = findViewById(R.id.xjl_live_sign_close);
        mClose.setOnClickListener(v -> dismiss());
    }

    private void initAdminView() {
        mHostLayout = findViewById(R.id.xjl_live_sign_host);
        mHostSignSwitch = findViewById(R.id.xjl_live_sign_in_switch);
        // A click only asks the helper to toggle. The image changes only when changeSwitch runs or
        // a LiveSignInEnableEvent arrives.
        mHostSignSwitch.setOnClickListener(v -> {
                    if(mSignInHelper!=null){
                        mSignInHelper.toggleSignIn();
                    }
                }
        );
    }

    private void initMemberView() {

        mMemberLayout = findViewById(R.id.xjl_live_sign_member);

        mMemberImage = findViewById(R.id.xjl_live_sign_member_avatar);
        mMemberName = findViewById(R.id.xjl_live_sign_member_name);

        mMemberSignBtn = findViewById(R.id.xjl_live_sign_icon_do);
        mMemberSignLayout =  findViewById(R.id.xjl_live_sign_sign_layout);

        mMemberSignStatusImg = findViewById(R.id.xjl_live_sign_status_img);

        // Avatar and name come from the logged-in account when the views are built. The avatar
        // loads only when a URL exists and XJLComponent is found, and a missing name shows as
        // empty text.
        LoginItem loginItem = Components.find(AccountComponent.class).getUserInfo();
        String avatar = loginItem.getUserPhoto();
        String userName = loginItem.getUserName();
        XJLComponent component=Components.find(XJLComponent.class);
        if(!TextUtils.isEmpty(avatar) && component!=null) {
            component.setAvatarWithUrl(mMemberImage, avatar);
        }
        mMemberName.setText(TextUtils.isEmpty(userName) ? "" : userName);

        // Once signed in, handleMemberSignInButton makes this layout non-clickable, so this
        // handler stops firing.
        mMemberSignLayout.setOnClickListener(v -> {
            if (mSignInHelper != null) {
                mSignInHelper.memberSignIn();
            }
        });
    }

    private void initData() {
        // Each message's what is the elapsed-second count. It is displayed, then what + 1 is
        // posted a second later. For example, sendEmptyMessage(65) shows 1:05, then 1:06, 1:07 and
        // so on, until stopTick removes the pending message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                updateTimeText(msg.what);
                mHandler.sendEmptyMessageDelayed(msg.what + 1, 1000);
            }
        };

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Signed-in members appear four per row, starting from an empty list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        ArrayList<GetSignedInMemberListPacket.SignMemberEntity> list = new ArrayList<>();
        mLiveSignAdapter = new LiveSignAdapter(mActivity, list);
        mRecyclerView.setAdapter(mLiveSignAdapter);

        mMemberLayout.setVisibility(isMember ? View.VISIBLE : View.GONE);
        mHostLayout.setVisibility(isMember ? View.GONE : View.VISIBLE);

        // Until the first updateList, the signed-in count shows 0 and the people count shows the
        // room's current member count.
        updateTips(0);
        updateTipsNowNums(CurLiveInfo.getMembers());
    }

    public void setSignInHelper(SignInHelper helper) {
        mSignInHelper = helper;
    }

    private void initLoading() {
        mShowChrysanthemum = XJLDialog.newLoadingBuilder(getContext()).build();
    }

    @Override
    public void showLoading() {
        if (mShowChrysanthemum != null) {
            mShowChrysanthemum.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mShowChrysanthemum != null) {
            mShowChrysanthemum.dismiss();
        }
    }

    @Override
    public void updateList(int signedInCount, int people, int seconds, List<GetSignedInMemberListPacket.SignMemberEntity> list) {
        updateTips(signedInCount);
        updateTipsNowNums(people);
        updateTipsSignAll(people);
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        this.mSmartRefreshLayout.finishRefresh();
        this.mSmartRefreshLayout.finishLoadMore();

        // Pending ticks are removed without resetting the text, then counting restarts from the
        // server's seconds. Each response therefore resynchronises the timer instead of starting a
        // second tick chain.
        stopTick(false);
        mHandler.sendEmptyMessage(seconds);

        if (mSignInHelper != null && list != null) {
            // The first argument is true only when the helper is on page 1, which marks a refresh
            // rather than a load-more page. A null list leaves the grid unchanged.
            mLiveSignAdapter.updateList(mSignInHelper.getmCurrentPage() == 1, list);
        }
    }

    @Override
    public void showError(int what, int res) {
        showToastMsg(mActivity.getString(res));
    }

    @Override
    public void showError(int what, String msg) {
        showToastMsg(msg);
    }

    public void showToastMsg(int msgId) {
        ToastN.show(mActivity, msgId, Toast.LENGTH_SHORT);
    }

    public void showToastMsg(String msg) {
        // String messages use the application context, while the resource-id overload uses the
        // activity.
        ToastN.show(Utils.getApp(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void changeSwitch(boolean isTurn) {
        handleHostSignSwitch(isTurn);
    }

    @Override
    public void changeMemberSignButton(boolean isSign) {
        handleMemberSignInButton(isSign);
    }

    @Override
    public String getSignedInChatMessage() {
        // The chat template is filled with an empty string as its only argument.
        return String.format(mActivity.getString(R.string.zn_live_live_signed_in_chat_message),
                "");
    }

    @Override
    public void sendSelfMsg(boolean isOn) {
        // Posts a chat message under the admin nickname saying sign-in was opened or closed. Other
        // parts subscribed to MessageEvent pick it up from the bus.
        MessageEvent event = new MessageEvent(MessageHelper.getAdminMsgNickname(),
                mActivity.getString(isOn ? R.string.xjl_live_live_sign_open : R.string.xjl_live_live_sign_close),
                28);
        EventBus.getDefault().post(event);
    }

    private void updateTips(int signNum) {
        if (mSignUpNum != null) {
            mSignUpNum.setText(AppUtils.getApplicationContext().getString(R.string.xjl_live_sign_nums_tip, signNum));
        }
    }

    private void updateTipsNowNums(int people) {
        // Shows the larger of the reported count and CurLiveInfo.getMembers(). For example, people
        // 10 with 12 members shows 12, and people 15 with 12 shows 15.
        int deltaPeople = CurLiveInfo.getMembers();
        int nowNums = people < deltaPeople ? deltaPeople : people;
        if (mNowNums != null) {
            mNowNums.setText(String.valueOf(nowNums));
        }
    }

    private void updateTipsSignAll(int allNums) {
        if(mSignAllNums != null) {
            mSignAllNums.setText(String.valueOf(allNums));
        }
    }

    private void updateTimeText(int totalSeconds) {
        // Splits the seconds into parts. For example, 3725 gives hour 1, minute 2, second 5. When
        // the hour is 0, the hour part is dropped and only minutes and seconds show.
        int hour = totalSeconds / 3600;
        int minute = (totalSeconds % 3600) / 60;
        int second = totalSeconds % 60;
        mTimeTextView.setText(String.format("%s%s",
                (hour == 0) ? "" : String.format(mActivity.getString(R.string.zn_live_live_sign_time_hour), hour),
                String.format(mActivity.getString(R.string.zn_live_live_sign_time_minute_and_second), minute, second)));
    }

    private void stopTick() {
        stopTick(true);
    }

    /**
     * With isStop true, the displayed time is also reset to zero. With false, only pending ticks
     * are cancelled, so the current text stays until the next tick chain starts.
     */
    private void stopTick(boolean isStop) {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (isStop) {
            updateTimeText(0);
        }
    }

    /**
     * Host path for changeSwitch. It reports the switch only when it is turned on, then updates
     * the image, the result area, the not-open hint and the timer.
     */
    private void handleHostSignSwitch(boolean isTurn) {

        /*
         * 签到列隐没与出现事件上报
         */
        if (isTurn) {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_toolbar_allow_sign, isTurn, R.string.live_room_id_home);
        }

        Views.setSkinImageResource(mHostSignSwitch, isTurn ? R.drawable.xjl_live_showrank
                : R.drawable.xjl_live_hiderank);

        // Turning off ends any running refresh or load-more animation and resets the signed-in
        // count to zero. The grid items are not cleared.
        if (!isTurn) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            updateTips(0);
        }
        // While off, the result area is INVISIBLE and keeps its space, whereas the not-open hint
        // and the timer switch between GONE and VISIBLE.
        mResultContainer.setVisibility(isTurn ? View.VISIBLE : View.INVISIBLE);
        mNotOpenLayout.setVisibility(isTurn ? View.GONE : View.VISIBLE);
        // Turning on only cancels pending ticks. The counter restarts when the next updateList
        // arrives.
        stopTick(!isTurn);
        mTimeTextView.setVisibility(isTurn ? View.VISIBLE : View.GONE);
    }


    /**
     * Event path. Any id status other than 1 or 3 closes the dialog instead of updating it. Unlike
     * handleHostSignSwitch, it does not report the switch, end refresh animations or reset the
     * count.
     */
    public void handleHostSignSwitchForEvent(boolean isTurn) {
        if (!(MySelfInfo.getInstance().getIdStatus() == 1
                || MySelfInfo.getInstance().getIdStatus() == 3)) {
            dismiss();
            return;
        }

        Views.setSkinImageResource(mHostSignSwitch, isTurn ? R.drawable.xjl_live_showrank
                : R.drawable.xjl_live_hiderank);
        mResultContainer.setVisibility(isTurn ? View.VISIBLE : View.INVISIBLE);
        mNotOpenLayout.setVisibility(isTurn ? View.GONE : View.VISIBLE);
        stopTick(!isTurn);
        mTimeTextView.setVisibility(isTurn ? View.VISIBLE : View.GONE);
    }

    private void handleMemberSignInButton(boolean in) {
        isMemberSignedIn = in;
        if (mMemberSignLayout != null) {
            // Signing in disables clicks, so memberSignIn cannot be sent again from this layout.
            // Passing false makes it clickable again.
            mMemberSignLayout.setClickable(!in);
            Views.setSkinBackgroundResource(mMemberSignLayout, isMemberSignedIn ? R.drawable.xjl_common_ellipse_hollow_colortertiary
                    : R.drawable.xjl_common_ellipse_hollow_primary_color);
            mMemberSignBtn.setText(isMemberSignedIn ? R.string.zn_live_live_sign_already_signed
                    : R.string.zn_live_word_sign);
            mMemberSignStatusImg.setImageResource(isMemberSignedIn ? R.drawable.xjl_live_sign_status_signed
                    : R.drawable.xjl_live_sign_status_nosign);
            Views.setSkinTextColor(mMemberSignBtn, isMemberSignedIn ? R.color.xjl_textColorTertiary : R.color.xjl_colorAccent);
        }
    }

    /**
     * Member refresh checks sign-in status, passing isAutoSignIn. Unless auto sign-in is on, it
     * also requests the list with true. Host refresh only checks whether sign-in is enabled.
     * Without a helper, nothing happens.
     */
    public void onRefresh() {
        if (mSignInHelper != null) {
            if (isMember) {
                mSignInHelper.checkMemberSignedIn(isAutoSignIn);
                if (!isAutoSignIn) {
                    mSignInHelper.getSignedInMemberList(true);
                }
            } else {
                mSignInHelper.checkSignedEnabled();
            }
        }
    }

    /**
     * Requests the list with false, the load-more counterpart of the true passed from onRefresh.
     */
    public void onLoadMore() {
        if (mSignInHelper != null) {
            mSignInHelper.getSignedInMemberList(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }

    /**
     * Both refresh-layout callbacks delegate to the no-argument methods, which show() also uses
     * for its automatic refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}
