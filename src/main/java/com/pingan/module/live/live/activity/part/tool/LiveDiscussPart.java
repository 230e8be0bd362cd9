/*
 * Runs the group-discussion feature of a live room screen. It shows or hides an entry button and a
 * "please wait" tip based on the shared discussion stage, the user's role and whether the host is
 * broadcasting, and it opens the create, step-two and group-list screens as fragments. Almost
 * everything arrives through onLiveEvent, which hands tool clicks, discussion status changes, host
 * events and screen events to small handlers; these then rebuild visibility through
 * updateDiscussButton and updateHintView. Most state lives in the static holders CurLiveInfo,
 * LiveStatus and MySelfInfo and is re-read on every refresh. Group creation is a chain of server
 * calls that ends by closing the create screens and opening the group list 300 ms later.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.base.module.http.XJLApiErrorHandler;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.DiscussEnterEvent;
import com.pingan.module.live.live.activity.part.event.DiscussListDismissEvent;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.EnterRoomEvent;
import com.pingan.module.live.live.activity.part.event.ErrorEvent;
import com.pingan.module.live.live.activity.part.event.GroupChatEvent;
import com.pingan.module.live.live.activity.part.event.GroupDiscussSuspensionEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.InputMoveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.SpeakDownEvent;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.GuestDownHelper;
import com.pingan.module.live.live.core.presenter.LiveHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.EventView;
import com.pingan.module.live.live.core.presenter.viewInterface.ICreateGroupDiscussView;
import com.pingan.module.live.live.core.presenter.viewInterface.IViewerCountView;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.discuss.dialog.DiscussCountDownDialog;
import com.pingan.module.live.live.discuss.event.CreateDiscussEvent;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.discuss.event.GroupDiscussEvent;
import com.pingan.module.live.live.discuss.fragment.CreateGroupDiscussFragment;
import com.pingan.module.live.live.discuss.fragment.CreateGroupDiscussStepFragment;
import com.pingan.module.live.live.discuss.fragment.GroupDiscussFragment;
import com.pingan.module.live.live.discuss.help.DiscussHelper;
import com.pingan.module.live.live.discuss.model.api.CheckConditionDiscussApi;
import com.pingan.module.live.live.discuss.model.api.CreateGroupDiscussV2Api;
import com.pingan.module.live.live.discuss.model.api.PreCreateGroupDiscussApi;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;
import com.pingan.module.live.live.util.LiveConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives live events through EventView, creation results through ICreateGroupDiscussView and
 * viewer-count results through IViewerCountView, so DiscussHelper can report back to this part
 * directly.
 */
public class LiveDiscussPart extends BaseLivePart implements EventView, ICreateGroupDiscussView, LiveView, IViewerCountView {
    private static final String TAG = "LiveDiscussPart";
    /**
     组讨论相关
     */
    private RelativeLayout mDiscussLayout;
    /**
     * The entry button; its layout params are cast to FrameLayout.LayoutParams, so its parent in
     * the layout must be a FrameLayout or the layout methods throw ClassCastException.
     */
    private RelativeLayout mGroupDiscussButton;
    private TextView mGroupDiscussLabel;
    /**
     * Text of the waiting tip; EnterReadyEvent and HostChangeEvent switch it between the host-away
     * text and the host-in-discussion text.
     */
    private TextView mDiscussTip;
    /**
     * Container of the tip; updateHintView is the main place that decides whether it shows, and
     * several events also hide it directly.
     */
    private LinearLayout mDiscussTipLayout;

    /**
     * True between onResume and onPause; countdown dialogs are shown or acted on only while this
     * holds, so no screen is pushed while the activity is in the background.
     */
    private boolean isResume;
    private DiscussHelper mDiscussHelper;

    /**
     * Loading dialog built once in initView and reused: showLoading runs it while DiscussHelper
     * creates groups, and both creation callbacks dismiss it.
     */
    private XJLDialog mShowChrysanthemum;

    public LiveDiscussPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mDiscussLayout = (RelativeLayout) findViewById(R.id.zn_live_live_discuss_layout);
        mGroupDiscussButton = (RelativeLayout) findViewById(R.id.xjl_live_live_group_discuss_button);
        mGroupDiscussLabel = (TextView) findViewById(R.id.zn_live_group_discuss_label);
        mDiscussTip = (TextView) findViewById(R.id.zn_live_group_discussing_tip);
        mDiscussTipLayout = (LinearLayout) findViewById(R.id.xjl_live_discuss_tip_layout);
        // Seeded from the activity instead of waiting for onResume, because the part may be
        // created after the activity has already resumed and would otherwise start with false.
        isResume = activity.isForeground();
        initLoading();
        // Sets the first visibility from whatever stage CurLiveInfo already holds, so a user
        // joining mid-discussion sees the button at once.
        updateDiscussButton();
    }

    @Override
    public void onResume() {
        isResume = true;
        // Only when no discussion is running, a non-member coming back posts "isPause" on the
        // Group_Discuss_Event bus; members and the discussing stage post nothing.
        if (!CurLiveInfo.isStageDiscuss()) {
            if(!MySelfInfo.getInstance().isMember()) {
                LiveEventBus.get("Group_Discuss_Event").post(new GroupDiscussEvent("isPause"));
            }
        }
    }

    @Override
    public void onPause() {
        isResume = false;
    }

    private void onScreenChange(){
        // Called on ScreenChangeEvent; it only moves and re-skins the entry button, while
        // visibility stays with updateDiscussButton.
        if(isLandscape()){
            landscapeLayout();
        }else{
            portraitLayout();
        }
    }

    private void landscapeLayout(){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mGroupDiscussButton.getLayoutParams();
        // In landscape the button sits on the start edge at a fixed 132dp from the top, with a
        // background rounded toward the right.
        params.topMargin = SizeUtils.dp2px(132);
        params.gravity = Gravity.START;
        mGroupDiscussButton.setLayoutParams(params);
        mGroupDiscussButton.setBackgroundResource(R.drawable.xjl_live_black_right_bg_percent_40);
    }

    private void portraitLayout(){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mGroupDiscussButton.getLayoutParams();
        // In portrait the status bar takes up the top of the screen, so its height is added to the
        // 151dp offset; with density 2 and a 48px bar that is 302 + 48 = 350px. The button then
        // docks on the end edge.
        params.topMargin = SizeUtils.dp2px(151) + BarUtils.getStatusBarHeight();
        params.gravity = Gravity.END;
        mGroupDiscussButton.setLayoutParams(params);
        mGroupDiscussButton.setBackgroundResource(R.drawable.xjl_live_black_left_bg_percent_40);
    }

    @Override
    public void initData() {
        // DiscussHelper is made here; the click listener and the event handlers call it, so they
        // rely on initData having run first.
        mDiscussHelper = new DiscussHelper(activity);
        // Always starts from the portrait layout; a later ScreenChangeEvent switches it if the
        // screen is landscape.
        portraitLayout();
    }

    @Override
    public void attachListener() {
        //普通用户点击才可以显示，主持人与运营直接去分组列表
        //跳转分组讨论列表
        mGroupDiscussButton.setOnClickListener(view -> {

            ViewClickLock.target(view);

            // Host, host-not-in and assistant all take the same path straight to the group list,
            // without the member checks below.
            if(MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isHostNotIn()){  //运营点击或者主持人点击
                skipGroupDiscussActivity();
            }else if(MySelfInfo.getInstance().isAssistant()){
                skipGroupDiscussActivity();
            }else {
                // A member who has not been put into any group gets a centered toast and goes no
                // further, since getMyDiscuss would have no group to enter.
                if(LiveStatus.GroupStatus.isEmptyDiscuss()){
                    sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART,ToastEvent.centerEvent(R.string.zn_live_live_cannot_use_discuss));
                    return;
                }
                // The small discussion room is entered in portrait, so a landscape screen is first
                // asked to switch back.
                if(!isPortrait()){
                    sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
                }
                mDiscussHelper.enterSmallLive(LiveStatus.GroupStatus.getMyDiscuss().getImDiscussId(),null);
            }
        });
    }


    private void updateDiscussButton() {
        // Rebuilds button and container visibility from the current stage and role, and is called
        // after nearly every state-changing event.
        XJLLog.i(TAG,"updateDiscussButton: -> "+ MySelfInfo.getInstance().getIdStatus()+", "+ CurLiveInfo.mGroupDiscussStage);
        // While groups are being created nothing is shown to anyone; creation starts from the tool
        // panel, not from this button.
        if(CurLiveInfo.isStageCreate()){
            mDiscussLayout.setVisibility(View.GONE);
            mGroupDiscussButton.setVisibility(View.GONE);
        }else if(CurLiveInfo.isStageDiscuss()){
            mDiscussLayout.setVisibility(View.VISIBLE);
            // Members see the button only once they belong to a group, so an unassigned member
            // never gets a dead entry.
            if(MySelfInfo.getInstance().isMember()){
                //判断是否加入分组
                if (LiveStatus.GroupStatus.isEmptyDiscuss()){
                    mGroupDiscussButton.setVisibility(View.GONE);
                }else {
                    updateGroupDiscussLabel();
                    mGroupDiscussButton.setVisibility(View.VISIBLE);
                }
            }else if(MySelfInfo.getInstance().isAssistant()){
                //运营点击
                updateGroupDiscussLabel();
                mGroupDiscussButton.setVisibility(View.VISIBLE);
            }else if(MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isHostNotIn()){
                updateGroupDiscussLabel();
                //判断是不是在直播中
                if(MySelfInfo.getInstance().getId().equals(CurLiveInfo.getHostID())){
                    //是主持人
                    if(CurLiveInfo.mHostBroadcasting){
                        mGroupDiscussButton.setVisibility(View.VISIBLE);
                    }else {
                        mGroupDiscussButton.setVisibility(View.GONE);
                    }
                }else{
                    //不是主持人
                    mGroupDiscussButton.setVisibility(View.VISIBLE);
                }
            }
        }else if(CurLiveInfo.isStagePause()){
            if(MySelfInfo.getInstance().isMember()) {  //普通用户
                mDiscussLayout.setVisibility(View.GONE);
                mGroupDiscussButton.setVisibility(View.GONE);
            }else if(MySelfInfo.getInstance().isAssistant()){   //运营
                mDiscussLayout.setVisibility(View.VISIBLE);
                mGroupDiscussButton.setVisibility(View.VISIBLE);
            }else if(MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isHostNotIn()){
                if(MySelfInfo.getInstance().getId().equals(CurLiveInfo.getHostID())){//主持人点击
                    mDiscussLayout.setVisibility(View.VISIBLE);
                    mGroupDiscussButton.setVisibility(View.VISIBLE);
                }else{
                    mDiscussLayout.setVisibility(View.GONE);
                    mGroupDiscussButton.setVisibility(View.GONE);
                }
            }
            updateHintView();
        }else{
            mDiscussLayout.setVisibility(View.GONE);
            mGroupDiscussButton.setVisibility(View.GONE);
        }
    }

    private void updateGroupDiscussLabel(){
        // Members get the "enter discussion" label; every other role gets the general
        // group-discussion label.
        if (MySelfInfo.getInstance().isMember()) {
            mGroupDiscussLabel.setText(R.string.zn_live_live_group_into_discuss);
        }else {
            mGroupDiscussLabel.setText(R.string.zn_live_live_group_discuss_label);
        }
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        XJLLog.d(TAG,event.getDescription());
        if(event instanceof ToolClickEvent){
            // While a subject action is running, every tool click is refused with a toast, not
            // only the group-discussion one.
            if(CurLiveInfo.isSubjectAction()){
                sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART,new ToastEvent(R.string.zn_live_live_subject_toast_disable_discuss));
                return;
            }
            if(((ToolClickEvent) event).getType().equals(ToolClickEvent.EventType.GROUP_DISCUSS)){
                // finishTime of -1 skips the check. Otherwise integer division by 60 is used, so
                // 659 gives 10 and is refused, while 660 gives 11 and passes.
                if (CurLiveInfo.isStageCreate() && CurLiveInfo.finishTime != -1L && CurLiveInfo.finishTime / 60L <= 10L) {
                    ToastN.show(activity, activity.getString(R.string.zn_live_cannot_create_group_discuss_less_than_10m),
                            Gravity.CENTER, 0, R.drawable.xjl_live_toast_text_bg);
                    return;
                }
                // Create stage: first refused if hands-up is allowed; then allowed only for an
                // assistant or while the host broadcasts. An assistant always goes to the
                // condition check, a host only if they are the on-mic host, and any other role
                // gets no feedback.
                if(CurLiveInfo.isStageCreate()){ //创建阶段
                    if(CurLiveInfo.mALLowHandsup){
                        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, ToastEvent.centerEvent(R.string.zn_live_live_cannot_create_discuss_with_hand_up));
                    }else if(CurLiveInfo.mHostBroadcasting || MySelfInfo.getInstance().isAssistant()){//直播中才可以进行操作
                        if(MySelfInfo.getInstance().isAssistant()){
                            checkDiscussCondition();
                        }else if(MySelfInfo.getInstance().isHost()){
                            //主持人开直播才可以创建分组
                            if(MySelfInfo.getInstance().getId().equals(CurLiveInfo.getHostID())){
                                checkDiscussCondition();
                            }
                        }
                    }else{
                        // Reached when the host is not broadcasting and the user is not an
                        // assistant.
                        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART,ToastEvent.bottomEvent(R.string.zn_live_live_cannot_create_discuss));
                    }
                }else{ //分组中
                    if(MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isHostNotIn()){
                        skipGroupDiscussActivity();
                    }else if(MySelfInfo.getInstance().isAssistant()){
                        skipGroupDiscussActivity();
                    }else if(LiveStatus.GroupStatus.isEmptyDiscuss()){
                        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART,ToastEvent.centerEvent(R.string.zn_live_live_cannot_use_discuss));
                    }else {
                        mDiscussHelper.enterSmallLive(LiveStatus.GroupStatus.getMyDiscuss().getImDiscussId(),null);
                    }
                }
            }
        } else if(event instanceof DiscussStatusEvent){
            onDiscussEvent(event);
        } else if(event instanceof HandleEvent){
            //摘手
        } else if(event instanceof GroupDiscussSuspensionEvent) {   //主持人下麦
            updateDiscussButton();
        }else if(event instanceof EnterRoomEvent) {
            // On entering the room, a user still marked as an online speaking guest is taken off
            // the mic on the server and the online member list is updated to match.
            if (LiveStatus.myStatus.isGuestSpeakingOnline()) { /*主播进房判断自己是否为嘉宾，是则下麦*/
                new GuestDownHelper().downSpeakingGuest(MySelfInfo.getInstance().getId());
                new LiveHelper(activity, null).changeOnlineMemberSpeakDown();
            }
        }else if(event instanceof GroupChatEvent){
            GroupChatEvent event1 = (GroupChatEvent) event;
            // Type 4 and the end-all flag are checked separately, so one event can post the
            // finish-group event twice; closing the list twice does no harm here.
            if(4 == event1.getType()){
                //主持人下麦
                endGroupDiscussEvent();
            }
            if(event1.isEndAll()){
                //分组讨论停止，主持人已下麦
                updateDiscussButton();
                endGroupDiscussEvent();
            }
        }else if(event instanceof EnterReadyEvent) {
            // An empty hostID means no host is on the mic, so the tip says the host has left
            // instead of asking the user to wait.
            if(TextUtils.isEmpty(CurLiveInfo.hostID)){
                mDiscussTip.setText(R.string.zn_live_live_host_leave);
            }else{
                mDiscussTip.setText(R.string.zn_live_host_is_in_group_discussing_tip);//主持人在参与组讨论，请稍等
            }
            updateHintView();
            updateDiscussButton();
        }else if(event instanceof HostBackEvent){
            // When the host returns, the button is refreshed, the tip is hidden and any open group
            // list is closed.
            updateDiscussButton();
            mDiscussTipLayout.setVisibility(View.GONE);
            endGroupDiscussEvent();
        }else if(event instanceof SpeakDownEvent){
        }else if(event instanceof HostLeaveEvent) {

            updateHintView();
        }else if(event instanceof DiscussListDismissEvent){   //关闭分组讨论列表
            endGroupDiscussEvent();
        }else if(event instanceof MainFirstFrameEvent){
            mDiscussTipLayout.setVisibility(View.GONE);
        }else if(event instanceof ScreenChangeEvent){
            onScreenChange();
        }else if(event instanceof HostDownEvent){
            //主持人挂断监听
        }else if(event instanceof LiveFinishedEvent) {
            // Resets the shared stage so every later refresh in this session treats the discussion
            // as not started.
            CurLiveInfo.mGroupDiscussStage = "discuss_not_start";
            updateDiscussButton();
        }else if(event instanceof HostChangeEvent){
            dispatchHostChangeEvent(event);
        }else if(event instanceof CreateDiscussEvent) {  //参数转移
            dispatchCreateDiscussEvent(event);
        }else if(event instanceof DiscussEnterEvent) {
            dispatchDiscussEnterEvent(event);
        }else if(event instanceof InputMoveEvent) {
            // A positive move height means the input panel has pushed the screen up, so the tip is
            // hidden; zero or less hands it back to updateHintView.
            if (((InputMoveEvent) event).getMoveHeight() > 0) {
                mDiscussTipLayout.setVisibility(View.GONE);
            }else{
               updateHintView();
            }
        }else if(event instanceof LastUnNormalExitEvent){
            updateDiscussButton();
        }
    }

    /**
     * Shows a fragment chosen by another part in the container the event names: the first time it
     * is added with slide animations and a back-stack entry, and later it is only made visible
     * again.
     */
    private void dispatchDiscussEnterEvent(LiveEvent event) {
        Fragment fragment = ((DiscussEnterEvent) event).getFragment();
        int res = ((DiscussEnterEvent) event).getResId();
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        if(!fragment.isAdded()){
            // Slides in from the right when added and out to the right when back is pressed; the
            // two zeros leave the outgoing screen and the pop-enter without animation.
            beginTransaction.setCustomAnimations(R.anim.xjl_live_slide_in_right, 0, 0, R.anim.xjl_live_slide_out_to_right);
            beginTransaction.add(res, fragment);
            beginTransaction.addToBackStack(fragment.getTag());
            // commitAllowingStateLoss does not throw if the activity has already saved its state,
            // but that transaction may then be lost on restore.
            beginTransaction.commitAllowingStateLoss();
        }else{
            beginTransaction.show(fragment).commitAllowingStateLoss();
        }
    }

    private void dispatchCreateDiscussEvent(LiveEvent event) {
        CreateDiscussEvent discussEvent = (CreateDiscussEvent) event;
        XJLLog.d(TAG,discussEvent.toString());
        // A CreateDiscussEvent carries one of two wizard steps: step two fetches a proposed split
        // for the chosen group count, and finish submits the edited groups. An event with neither
        // flag does nothing.
        if(discussEvent.isStepTwo()){
            skipCreateGroupDiscussStepTwo(discussEvent.getGroupNum());
        }else if(discussEvent.isStepFinish()){
            creatDiscussStepFinish(discussEvent);
        }
    }

    private void dispatchHostChangeEvent(LiveEvent event) {
        HostChangeEvent changeEvent = (HostChangeEvent) event;
        // Sets the tip text from whether the host came back, and updateHintView then decides if
        // the tip is visible at all.
        if(changeEvent.isHostBack()){
            mDiscussTip.setText(R.string.zn_live_host_is_in_group_discussing_tip);//主持人在参与组讨论，请稍等
        }else {
            mDiscussTip.setText(R.string.zn_live_live_host_leave);//主持人离开
        }
        updateHintView();
    }

    private void checkDiscussCondition() {
        // The waiting indicator is cancelled on both the success and error paths, so each
        // addWaiting is matched exactly once.
        activity.addWaiting();
        XJLApiExecutor.execute(new CheckConditionDiscussApi(CurLiveInfo.getChatRoomId()).build(), new XJLApiSubscriber<GenericResp<Integer>>() {
            @Override
            public void onNext(GenericResp<Integer> result) {
                activity.cancelWaiting();
                if(null != result){
                    if(result.isSuccess()){
                        // On success the body is the viewer count, which is passed as an argument
                        // to the create screen.
                        int viewerCount = result.getBody();
                        skipCreateGroupDiscussActivity(viewerCount);
                    }else{
                        String message = result.getMessage();
                        // A failed check shows the server message, or the generic "conditions not
                        // met" text when that message is empty.
                        showToast(TextUtils.isEmpty(message) ? getString(R.string.xjl_live_live_group_not_condition) : message);
                    }
                }else{
                    XJLLog.e(TAG,"接口：检查分组条件数据错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.cancelWaiting();
                XJLApiErrorHandler.handle(e);
                XJLLog.e(TAG,"接口：检查分组条件报错");
            }
        }, activity);
    }

    private void requestViewerCount() {
        // Alternative route to the viewer count through DiscussHelper; the answer arrives in
        // onViewerCountSuccess or onViewerCountFail, and each one cancels the waiting indicator.
        activity.addWaiting();
        mDiscussHelper.getViewerCount(this);
    }

    @Override
    public void onViewerCountSuccess(int viewerCount) {
        activity.cancelWaiting();
        skipCreateGroupDiscussActivity(viewerCount);
    }

    @Override
    public void onViewerCountFail(String message) {
        activity.cancelWaiting();
        // An empty failure message closes the waiting indicator without a toast.
        if(!TextUtils.isEmpty(message)) sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(message));
    }

    private void updateHintView() {
        // The tip can show only when the discussion is running, not paused, and the user is not
        // the on-mic host. Otherwise it is always hidden.
        if(!CurLiveInfo.isStagePause() && CurLiveInfo.isInGroupState() && !MySelfInfo.getInstance().isHost()){   //容错
            XJLLog.d(TAG,"当前是在小组讨论，但我自己不是主播");
            //主持人在参与组讨论，请稍等！——主持人二次判断 未进组不显示
            if(MySelfInfo.getInstance().isHostNotIn()){ //判断是不是主持人,不是，看有没有主持人，移除主持人时要判断
                XJLLog.d(TAG,"我是主播，但不是麦上主播");
                // Host-not-in with no host on the mic: no tip, since there is no one to wait for.
                if(TextUtils.isEmpty(CurLiveInfo.hostID)){   //已经没有主持人
                    mDiscussTipLayout.setVisibility(View.GONE);
                    XJLLog.d(TAG,"麦上主播id是空的");
                }else{
                    String myId = MySelfInfo.getInstance().getId();
                    // Host-not-in while the on-mic host is broadcasting: no tip. If not
                    // broadcasting, the tip shows unless this user is the on-mic host.
                    if(CurLiveInfo.mHostBroadcasting) {
                        //有主持人
                        XJLLog.d(TAG,"麦上主播id不是空的，而且在直播");
                        mDiscussTipLayout.setVisibility(View.GONE);
                    }else{
                        XJLLog.d(TAG,"麦上主播id不是空的，但是不在直播");
                        if(myId.equals(CurLiveInfo.hostID)) {  //主持人自己判断
                            mDiscussTipLayout.setVisibility(View.GONE);
                            XJLLog.e(TAG,"cannot be here, must be something error");
                        }else{
                            mDiscussTipLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{  //被移除，普通观众
                // Plain viewers see the tip only while the host is not broadcasting, meaning the
                // host is away in a group.
                if(CurLiveInfo.mHostBroadcasting){  //在直播中
                    XJLLog.d(TAG,"我是普通观众，当前是在直播中");
                    mDiscussTipLayout.setVisibility(View.GONE);
                }else{
                    XJLLog.d(TAG,"我是普通观众，当前不在直播中");
                    mDiscussTipLayout.setVisibility(View.VISIBLE);
                }
            }
        }else {
            mDiscussTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles server-driven discussion state changes, then forwards the same event to the more
     * part and the enter part for every type, including types not handled here.
     */
    private void onDiscussEvent(LiveEvent event) {
        DiscussStatusEvent eventTemp = (DiscussStatusEvent) event;
        DiscussStatusEvent.EventType eventType = eventTemp.getType();
        String operator = eventTemp.getOperator();
        if(eventType.equals(DiscussStatusEvent.EventType.CREATE_DISCUSS)){
            // The loading dialog is shown before the helper call; onCreateDiscussSuccess or
            // onCreateDiscussFail dismiss it.
            showLoading();
            int numPerGroup = eventTemp.getNumPerGroup();
            int groupNum = eventTemp.getGroupNum();
            int leaderType = eventTemp.getLeaderType();
            List<String> leaderUserIds = eventTemp.getLeaderUserIds();
            mDiscussHelper.createGroupDiscuss(groupNum,numPerGroup,leaderType,leaderUserIds,this);
        } else if(eventType.equals(DiscussStatusEvent.EventType.START_DISCUSS)){
            // true marks a fresh start, while RESUME_DISCUSS below passes false, and the countdown
            // dialog receives this flag.
            startGroupDiscuss(true,operator);
        }else if(eventType.equals(DiscussStatusEvent.EventType.END_DISCUSS)){
            //结束分组
            if(MySelfInfo.getInstance().isMember()) {
                //结束讨论，更新ui
                updateDiscussButton();
            }else{
                //下麦并回到聊天室，弹框
                endGroupDiscuss();
            }
            // The member's group is cleared for every role, after the UI step above has run.
            LiveStatus.GroupStatus.setMyDiscuss(null);
        }else if(eventType.equals(DiscussStatusEvent.EventType.PAUSE_DISCUSS)){
            // Pause and resume are also announced on the Group_Discuss_Event bus as "isPause" and
            // "isResume", for listeners outside this part.
            LiveEventBus.get("Group_Discuss_Event").post(new GroupDiscussEvent("isPause"));
            updateDiscussButton();
        }else if(eventType.equals(DiscussStatusEvent.EventType.RESUME_DISCUSS)){
            LiveEventBus.get("Group_Discuss_Event").post(new GroupDiscussEvent("isResume"));
            startGroupDiscuss(false,operator);
        }
        sendLiveEvent(LiveConstants.LIVE_MORE_PART,eventTemp);
        sendLiveEvent(LiveConstants.LIVE_ENTER_PART,eventTemp);
    }

    /**
     * Members and host-not-in users get a countdown dialog. Host and assistant close the create
     * screens and get the list dialog only if the list is not already open and someone else
     * started the discussion; the button is refreshed in every case.
     */
    private void startGroupDiscuss(boolean isStart, String operator) {
        //具体是谁开始
        if(!MySelfInfo.getInstance().isHost() && !MySelfInfo.getInstance().isAssistant()) {
            if(MySelfInfo.getInstance().isHostNotIn()){
                //自动弹框
                showCountDownIntoGroupInfo(isStart);
            }else {
                if(MySelfInfo.getInstance().isMember() && !LiveStatus.GroupStatus.isEmptyDiscuss()) {
                    // A member with no group gets no dialog, since there is no room to enter.
                    showCountDownIntoDiscuss(LiveStatus.GroupStatus.getMyDiscuss().getImDiscussId(),isStart);
                }
            }
        }else{
            endCreateGroupDiscussEvent();
            //主持人 是否已经进入分组列表，false弹框 —— 主持人恢复，不弹框
            String myId = MySelfInfo.getInstance().getId();
            // ObjectUtils.equals handles a null operator, so a missing operator counts as someone
            // else and the dialog shows.
            if(!activity.isDiscussListPage() && !ObjectUtils.equals(operator,myId)){
                showCountDownIntoGroupInfo(isStart);
            }
        }
        updateDiscussButton();
    }

    private void showCountDownIntoGroupInfo(boolean isStart) {
        // Nothing is shown while backgrounded. The timeout callback checks isResume again because
        // the user may leave during the three-second countdown, but pressing OK opens the list
        // right away.
        if(!isResume){
            return;
        }
        DiscussCountDownDialog dialog = new DiscussCountDownDialog(activity,
                3,
                () -> { // 回调：开启分组讨论功能
                    if(isResume){
                        getHandler().postDelayed(this::skipGroupDiscussActivity,300L);
                    }
                },
                isStart);
        dialog.setOkListener(btn_ok -> {
            // Opening the list is posted 300 ms later instead of run directly.
            getHandler().postDelayed(this::skipGroupDiscussActivity,300L);
        });
        dialog.setSeconds(3);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showCountDownIntoDiscuss(String roomId,boolean isStart) {
        // Same countdown as the list dialog, but it enters the member's own group room. It is
        // shown even when backgrounded, and only the timeout path checks isResume.
        DiscussCountDownDialog dialog = new DiscussCountDownDialog(activity,
                3,
                () -> { // 回调：开启分组讨论功能
                    if(isResume){
                        mDiscussHelper.enterSmallLive(roomId,null);
                    }
                },
                isStart);
        dialog.setOkListener(btn_ok -> {
            mDiscussHelper.enterSmallLive(roomId,null);
        });
        dialog.setSeconds(3);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Closes the group list through the event bus first, then rebuilds the button for the new
     * stage.
     */
    private void endGroupDiscuss() {
        endGroupDiscussEvent();
        updateDiscussButton();
    }

    private void skipCreateGroupDiscussStepTwo(int mGroupNum) {
        activity.addWaiting();
        // Asks the server to propose a split of the room into mGroupNum groups; the proposal then
        // goes to the step-two screen for editing.
        XJLApiExecutor.execute(new PreCreateGroupDiscussApi(mGroupNum, CurLiveInfo.getChatRoomId()).build(), new XJLApiSubscriber<GenericResp<List<GroupDiscussV2Entity>>>() {

            @Override
            public void onNext(GenericResp<List<GroupDiscussV2Entity>> result) {
                activity.cancelWaiting();
                if (null != result) {
                    if (result.isSuccess()) {
                        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts
                        // only that type.
                        ArrayList<GroupDiscussV2Entity> list = new ArrayList<GroupDiscussV2Entity>(result.getBody());
                        realStepTwo(list);

                    } else {
                        String message = result.getMessage();
                        showToast(TextUtils.isEmpty(message) ? getString(R.string.xjl_live_live_group_not_condition) : message);
                    }
                } else {
                    XJLLog.e(TAG,"接口：随机分组数据错误");
                }
            }


            @Override
            public void onError(Throwable e) {
                activity.cancelWaiting();
                XJLApiErrorHandler.handle(e);
                XJLLog.e(TAG,"接口：随机分组报错");
            }
        }, activity);
    }

    private void realStepTwo(ArrayList<GroupDiscussV2Entity> list) {
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        CreateGroupDiscussStepFragment stepFragment = CreateGroupDiscussStepFragment.newInstance();
        Bundle bundle = new Bundle();
        // Stored under the key discussGroupInfoList; the side that reads the arguments must use
        // the same key.
        bundle.putParcelableArrayList("discussGroupInfoList", list);
        stepFragment.setArguments(bundle);
        if(!stepFragment.isAdded()){
            beginTransaction.setCustomAnimations(R.anim.xjl_live_slide_in_right, 0, 0, R.anim.xjl_live_slide_out_to_right);
            beginTransaction.add(R.id.zn_live_group_discuss, stepFragment);
            beginTransaction.addToBackStack(stepFragment.getTag());
            beginTransaction.commitAllowingStateLoss();
        }else{
            beginTransaction.show(stepFragment).commitAllowingStateLoss();
        }
    }

    private void creatDiscussStepFinish(CreateDiscussEvent discussEvent) {
        // Submits the groups as edited in step two, using the same waiting indicator pattern as
        // the other calls.
        List<GroupDiscussV2Entity> entityList = discussEvent.getmList();
        activity.addWaiting();
        XJLApiExecutor.execute(new CreateGroupDiscussV2Api(CurLiveInfo.getChatRoomId(),entityList,"","").build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> result) {
                activity.cancelWaiting();
                if (null != result) {
                    if (result.isSuccess()) {
                        // Success goes through onCreateDiscussSuccess with code 0, so both
                        // creation routes end the same way: loading dismissed, create screens
                        // closed, list opened after 300 ms.
                        onCreateDiscussSuccess(0,result.getMessage());
                    } else {
                        String message = result.getMessage();
                        showToast(TextUtils.isEmpty(message) ? getString(R.string.xjl_live_live_group_not_condition) : message);
                        XJLLog.e(TAG,"接口：创建分组数据错误");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                activity.cancelWaiting();
                XJLApiErrorHandler.handle(t);
                XJLLog.e(TAG,"接口：创建分组报错");
            }
        }, activity);
    }

    /**
     * 跳转创建分组讨论
     * @param viewerCount 观看人数
     */
    private void skipCreateGroupDiscussActivity(int viewerCount){
        // The viewer count travels in the fragment arguments under viewerCount, so it survives the
        // fragment being recreated.
        CreateGroupDiscussFragment fragment = CreateGroupDiscussFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("viewerCount",viewerCount);
        fragment.setArguments(bundle);
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        if(!fragment.isAdded()){
            beginTransaction.setCustomAnimations(R.anim.xjl_live_slide_in_right, 0, 0, R.anim.xjl_live_slide_out_to_right);
            // Create screens use the zn_live_group_discuss container, while the group list uses
            // zn_live_group_discuss_list, so both can be stacked.
            beginTransaction.add(R.id.zn_live_group_discuss, fragment);
            beginTransaction.addToBackStack(fragment.getTag());
            beginTransaction.commitAllowingStateLoss();
        }else{
            beginTransaction.show(fragment).commitAllowingStateLoss();
        }
    }

    private void skipGroupDiscussActivity() {
        //进入分组讨论，屏幕竖屏
        resetOrientation();
        GroupDiscussFragment fragment = GroupDiscussFragment.newInstance();
        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        if(!fragment.isAdded()){
            beginTransaction.setCustomAnimations(R.anim.xjl_live_slide_in_right, 0, 0, R.anim.xjl_live_slide_out_to_right);
            beginTransaction.add(R.id.zn_live_group_discuss_list, fragment);
            beginTransaction.addToBackStack(fragment.getTag());
            beginTransaction.commitAllowingStateLoss();
        }else{
            beginTransaction.show(fragment).commitAllowingStateLoss();
        }
    }

    private void endCreateGroupDiscussEvent() {
        // Posts a null payload on the finish_create_discuss_event channel; only the key matters to
        // listeners that close the create screens.
        LiveEventBus.get("finish_create_discuss_event").post(null);
    }

    private void endGroupDiscussEvent() {
        // Same null-payload pattern on finish_group_discuss_event, used to close the group list.
        LiveEventBus.get("finish_group_discuss_event").post(null);
    }


    @Override
    public void onDestroy() {
        // Releases the helper before clearing the shared LiveStatus data, then drops the
        // references held by this part.
        if (null != mDiscussHelper) {
            mDiscussHelper.onDestroy();
        }
        LiveStatus.onDestory();
        mDiscussHelper = null;
        activity = null;
    }

    @Override
    public void onCreateDiscussSuccess(int code,String message) {
        dismissLoading();
        // Code 0 counts as success; any other code is posted as an ErrorEvent on the error_event
        // bus, not shown here.
        if (code == 0) {
            endCreateGroupDiscussEvent();
            // The finish event is posted first, and opening the list waits 300 ms on the handler.
            getHandler().postDelayed(this::skipGroupDiscussActivity, 300L);
        }else{
            LiveEventBus.get("error_event").post(new ErrorEvent(message));
        }
    }

    @Override
    public void onCreateDiscussFail(String message) {
        dismissLoading();
        // Failure shows the message as a centered toast and keeps the user on the create screen.
        ToastN.showCenter(activity, message);
    }


    private void resetOrientation() {
        XJLLog.i(TAG, "705 isLandscape:" + isLandscape());
        //恢复竖屏
        if (isLandscape()) {
            // The switch event is sent only while landscape, so a screen already in portrait is
            // left alone.
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }
    }

    //region 创建分组loading
    private void initLoading() {
        mShowChrysanthemum = XJLDialog.newLoadingBuilder(activity).build();
    }

    public void showLoading() {
        // Null checks cover calls that arrive before initView has built the dialog.
        if(null != mShowChrysanthemum) mShowChrysanthemum.show();
    }

    private void dismissLoading() {
        if(null != mShowChrysanthemum) mShowChrysanthemum.dismiss();
    }
    //endregion
}
