/*
 * Drives the chat area of a live room: the message list, the input bar, the host notice banner,
 * the member actions (reply, report, mute) and paid questions. Other parts reach it through
 * onLiveEvent, which routes each LiveEvent subclass to a handler here. Incoming chat entities go
 * through updateChatInfo, which decides whether the list may auto-refresh, diverts notice types to
 * showNotice, and queues the rest in adjustRefresh. adjustRefresh buffers them and flushes the
 * batch to the adapter after a short delay. Mute state is kept in CurLiveInfo.mutedUserContainer,
 * filled in initData for hosts and assistants and updated by setSilent. initData and
 * attachListener use the views that initView looks up, so initView has to run first.
 */
package com.pingan.module.live.live.activity.part;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.adapter.ChatItemClick;
import com.pingan.module.live.live.activity.adapter.ChatMsgRecyclerViewAdapter;
import com.pingan.module.live.live.activity.audition.DialogType;
import com.pingan.module.live.live.activity.audition.XjlBottomDialog;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.module.live.live.activity.part.event.ChatPrivateEvent;
import com.pingan.module.live.live.activity.part.event.ChatQuestionEvent;
import com.pingan.module.live.live.activity.part.event.ChatSilentEvent;
import com.pingan.module.live.live.activity.part.event.ChatUIEvent;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.GroupMessageEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.InputMoveEvent;
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent;
import com.pingan.module.live.live.activity.part.event.MemberReportEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.NoticeVisibleEvent;
import com.pingan.module.live.live.activity.part.event.PatrolMemberEvent;
import com.pingan.module.live.live.activity.part.event.QuestionEvent;
import com.pingan.module.live.live.activity.part.event.ReportEvent;
import com.pingan.module.live.live.activity.part.event.RoomStatusEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.SubjectActionEvent;
import com.pingan.module.live.live.activity.widget.LiveFactory;
import com.pingan.module.live.live.activity.widget.MessageInputDialog;
import com.pingan.module.live.live.activity.widget.ReportHostActivity;
import com.pingan.module.live.live.activity.widget.XjlLiveReportMemberDialog;
import com.pingan.module.live.live.core.http.MuteMemberList;
import com.pingan.module.live.live.core.http.ViewerById;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MemberReportEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.QuestionEntity;
import com.pingan.module.live.live.core.model.RangeArrayList;
import com.pingan.module.live.live.core.model.api.XjlLiveReportMemberApi;
import com.pingan.module.live.live.core.presenter.GiftHelper;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.EventView;
import com.pingan.module.live.live.core.presenter.viewInterface.GiftView;
import com.pingan.module.live.live.core.statistics.XjlLiveCommentUtil;
import com.pingan.module.live.live.discuss.event.DiscussNoticeEvent;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.liveadapter.common.SdkInterface;
import com.pingan.module.live.temp.auth.PayManger;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.module.live.temp.util.ScreenUtil;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.module.im.common.pictureselector.tools.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天区模块
 */
public class LiveChatPart extends BaseLivePart implements EventView, GiftView {
  /**
   * Log tag used by every XJLLog call in this part.
   */
  private static final String TAG = "LiveChatPart";

  private ConstraintLayout mNoticeLayout;
  private TextView mNoticeContent;
  private ImageView mNoticeClose;
  private TextView mSpeakPressInput;
  private ImageView mIvInputIcon;
  private FrameLayout mFullControllerUi;
  private TextView mTvInputTip;
  private TextView mNewMsgView;
  private ImageView mBackButton;
  private View mBtnToolBar;
  private LinearLayout mInputLayout;
  private RecyclerView mChatRecyclerView;
  private RelativeLayout mListLayout;
  private RelativeLayout mSpeakingTipsLayout;
  private LinearLayout mSpeakPressInputLayout;
  /**
   * Holds the text of the latest QuestionEvent; it is overwritten on every question and is only
   * used to build the next QuestionEntity.
   */
  private String mSendMsg = "";
  // 聊天输入dialog
  private MessageInputDialog mInputDialog;
  /**
   * Questions waiting for a paid ask to finish; entries are added on QuestionEvent and removed in
   * onDeductScore once the server result for their index arrives.
   */
  private final ArrayList<QuestionEntity> mTempQuestions = new ArrayList<>();
  // 继承来的组建通信handler
  private final MyHandler mHandler = new MyHandler(this);

  // 主要为了与updateInfo对应  不让界面往下滚动 代表下移的listView高度
  private int mBtmBarHeight = 0;
  private int position = -1;

  private RangeArrayList mChatList;
  private ChatMsgRecyclerViewAdapter mChatMsgRecyclerViewAdapter;


  /**
   * Disposed in onDestroy, so anything added to it is cancelled when the part is torn down.
   */
  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  private View mLiveRoomInfoLayout;


  /**
   * Member profile dialog; a new one is created on every showMemberDetail call, and
   * dismissMemberDialog closes it on screen rotation.
   */
  private Dialog mbInfoDlg;

  /**
   * The MessageHelper is built here because the field is final and declared without an initializer
   * further down.
   */
  public LiveChatPart(LiveActivity activity) {
    super(activity);
    messageHelper = new MessageHelper(activity);
  }

  @Override
  public void initView() {
    // Every view below must exist in the activity layout; a missing id gives null here and fails
    // later at the first setVisibility or listener call.
    mListLayout = findViewById(R.id.zn_live_live_list_layout);
    mSpeakingTipsLayout = findViewById(R.id.zn_live_live_speak_warning_layout);
    mNewMsgView = findViewById(R.id.zn_live_live_new_msg_notice);
    mInputLayout = findViewById(R.id.xjl_live_live_input_layout);

    mTvInputTip = findViewById(R.id.xjl_live_message_tip);
    mIvInputIcon = findViewById(R.id.xjl_live_message_icon);

    mSpeakPressInput = findViewById(R.id.zn_live_message_speak_input);
    mSpeakPressInputLayout = findViewById(R.id.zn_live_live_press_speak_input_layout);
    mFullControllerUi = findViewById(R.id.xjl_live_live_ui_layout);
    mBtnToolBar = findViewById(R.id.zn_live_live_toolbar_layout);
    mBackButton = findViewById(R.id.xjl_live_live_back_button);
    mLiveRoomInfoLayout = findViewById(R.id.xjl_live_live_info_layout);
    mNoticeLayout = findViewById(R.id.xjl_live_live_notice_layout);
    mNoticeClose = findViewById(R.id.zn_live_live_notice_close);
    mNoticeContent = findViewById(R.id.zn_live_live_notice_content);
    mChatRecyclerView = findViewById(R.id.xjl_live_live_msg_recyclerview);

    // 显示消息列表和输入框
    mListLayout.setVisibility(View.VISIBLE);
    // Both the list and the input bar are made visible here; later ChatUIEvent and InputMoveEvent
    // handling toggles the input bar again.
    mInputLayout.setVisibility(View.VISIBLE);

    // 初始化新消息UI样式
    Drawable newMsgDrawable = activity.getDrawable(R.drawable.xjl_live_new_msg);
    // Puts the new-message drawable onto the "new messages" view; the two ints are passed through
    // to StringUtils as they stand.
    StringUtils.modifyTextViewDrawable(mNewMsgView, newMsgDrawable, 2, 8);

    // Sizes the list for the orientation in effect at start-up; ScreenChangeEvent calls this again
    // after a rotation.
    adjustListHeight();
  }

  /**
   * Starts the comment counter (stopped in onDestroy), wires the adapter and item clicks, loads
   * the mute list for hosts and assistants, then shows the initial silence state and notice.
   */
  @Override
  public void initData() {

    // 开启评论计数任务
    XjlLiveCommentUtil.INSTANCE.start();

    // The capacity of 500 matches the cap that adjustRefresh applies to its own buffer.
    mChatList = new RangeArrayList(500);
    ArrayList<ChatEntity> texts = new ArrayList<>();
    // The adapter starts empty and receives the new-message view so it can show or hide that hint
    // itself; later messages only reach it through adjustRefresh.
    mChatMsgRecyclerViewAdapter = new ChatMsgRecyclerViewAdapter(activity, mChatRecyclerView, texts, mNewMsgView);
    // A short tap on a message opens the reply input, but not for the user's own messages or for
    // messages from anyone in the host or assistant list.
    mChatMsgRecyclerViewAdapter.setItemClick(new ChatItemClick() {
      @Override
      public void itemClick(ChatEntity entity) {
        // The identifier on the entity is the sender's user id, and it is compared with
        // MySelfInfo's id.
        final String userId = entity.getIdentifier();
        // 判断是不是自己
        if (ObjectUtils.equals(userId, MySelfInfo.getInstance().getId())) {
          return;
        }
        //判断是否是讲师
        if (CurLiveInfo.inHostListOrAssistant(userId)) {
          return;
        }
        // replyMember still enforces the silence rules, so a tap can end in a toast instead of an
        // input dialog.
        replyMember(entity);
      }

      @Override
      public void itemLongClick(ChatEntity entity) {
        // 长按条目时 entity 可能为空
        if(entity!=null){
          showChatItemDialog(entity);
        }

      }
    });
    // The adapter is attached before any message can arrive, because updateChatInfo and
    // adjustRefresh use it without a null check.
    mChatRecyclerView.setAdapter(mChatMsgRecyclerViewAdapter);
    // Default input-bar offset for portrait layout; onScreenChange resets it to 16dp in landscape
    // and 42dp in portrait.
    mBtmBarHeight = SizeUtils.dp2px(42);

    // 获取禁言列表
    if (CurLiveInfo.inHostListOrAssistant()) {
      // Only hosts and assistants fetch the room's mute list, so the mute/unmute label in
      // showChatItemDialog is only accurate for them.
      XJLApiExecutor.execute(new MuteMemberList(CurLiveInfo.getChatRoomId()).build(), new XJLApiSubscriber<GenericResp<List<MuteMemberList.Entity>>>() {
        @Override
        public void onNext(GenericResp<List<MuteMemberList.Entity>> listGenericResp) {
          // A failed, empty or missing body leaves mutedUserContainer unchanged; errors are
          // swallowed in onError.
          if (listGenericResp != null && listGenericResp.isSuccess() && listGenericResp.getBody() != null && listGenericResp.getBody().size() > 0) {
            for (MuteMemberList.Entity muteMember : listGenericResp.getBody()) {
              // Only entries flagged as muted are added; unmuted entries are never removed here.
              if (muteMember.muteStatus) {
                CurLiveInfo.mutedUserContainer.add(muteMember.userId);
              }
            }
          }
        }

        @Override
        public void onError(Throwable e) {
        }
      }, activity);
    }
    // 禁言的初始化状态
    checkSilenceUI();
    // Falls back to the built-in rule text when the room has no notice, so the banner always has
    // content at start-up.
    noticeContent = TextUtils.isEmpty(CurLiveInfo.getNoticeContent()) ? getString(R.string.zn_live_live_rule)
        : CurLiveInfo.getNoticeContent();
    // 初始化主播公告
    showNotice(0, noticeContent, HttpDataSource.getInstance().getCurrentTime());
  }

  /**
   * Builds the long-press sheet for a message: reply, plus either mute/unmute (for users with mute
   * permission) or report (for everyone else).
   */
  private void showChatItemDialog(ChatEntity entity) {
    final String userId = entity.getIdentifier();
    // 判断是不是自己
    if (ObjectUtils.equals(userId, MySelfInfo.getInstance().getId())) {
      return;
    }
    //判断是否是讲师
    if (CurLiveInfo.inHostListOrAssistant(userId)) {
      return;
    }
    // The mute state is read once when the sheet is built, so the label and the later confirmation
    // dialog reflect the state at that moment.
    boolean isMute = CurLiveInfo.mutedUserContainer.contains(userId);
    String slient = "取消禁言";
    String unSlient = "禁言";
    // For example, if the user is in mutedUserContainer the second option reads 取消禁言 (unmute);
    // otherwise it reads 禁言 (mute).
    String bean = isMute ? slient : unSlient;
    // isCanMuteMember is checked twice with the same result, so the label and the DialogType
    // always match: mute label with DIALOGTYPE_MUTE, or 举报 with DIALOGTYPE_REPORT.
    XjlBottomDialog xjlBottomDialog = XjlBottomDialog.newInstance("回复",
        BottomToolPermissionUtils.INSTANCE.isCanMuteMember() ? bean : "举报",
        entity,
        BottomToolPermissionUtils.INSTANCE.isCanMuteMember() ? DialogType.DIALOGTYPE_MUTE : DialogType.DIALOGTYPE_REPORT);

    // The callback gets the type of the option that was tapped; reply sends the same entity on to
    // replyMember.
    xjlBottomDialog.setItemCallBack(type -> {
      switch (type) {
        case DIALOGTYPE_MUTE://禁言或者取消禁言
          // Passes the mute state captured above, so showMuteChooseDialog offers unmute only if
          // the user was muted when the sheet opened.
          showMuteChooseDialog(isMute, userId, entity.getSenderName());
          break;
        case DIALOGTYPE_REPLY://回复
          XJLLog.e(TAG, "要回复这个人儿啦:" + entity.getContent());
          replyMember(entity);
          break;
        case DIALOGTYPE_REPORT://举报
          XJLLog.e(TAG, "要举报这个人儿啦:" + entity.getIdentifier());
          twiceConfirmReport(entity);
          break;
        default:
          break;
      }
    });

    // Shown through the activity's fragment manager under a fixed tag.
    xjlBottomDialog.show(activity.getSupportFragmentManager(), "XjlBottomDialog");


  }

  /**
   * Asks for a second confirmation before reporting a member.
   */
  private void twiceConfirmReport(ChatEntity entity) {
    // The negative button carries the confirm text and the positive button carries the "clicked by
    // mistake" text, which is why the report is sent from onNegative.
    XJLDialog dialog = XJLDialog.newStandardBuilder(activity)
        .content(getString(R.string.xjl_live_report_tip_member,entity.getSenderName()))
        .negativeText(R.string.xjl_live_txt_confirm)
        .positiveText(R.string.xjl_live_txt_clickerror)
        .onNegative(() -> {
              sendReportMember(entity);
        })
        .build();
    dialog.show();
  }

  /**
   * Opens the input dialog addressed to the entity's sender, or shows a toast explaining why the
   * user cannot speak.
   */
  private void replyMember(ChatEntity entity) {
    // Blocks only when the whole room is silenced and the user lacks the all-silence permission.
    // For example, mALlSlient true and no permission gives the all-silent toast; with the
    // permission the user goes on to the personal mute check.
    if (!(!BottomToolPermissionUtils.INSTANCE.isAllSilenceEnable() && CurLiveInfo.mALlSlient)) {
      if (MySelfInfo.getInstance().isMute()) {
        showToast(getString(R.string.xjl_live_live_shutup));
      } else {
        // openInputDialog can return early without creating a dialog, hence the null check before
        // attaching the reply target.
        openInputDialog();
        if (mInputDialog != null) {
          mInputDialog.setChatEntity(entity);
          // Called after setChatEntity, since it works from the entity just set on the dialog.
          mInputDialog.atLogic();
        }
      }
    } else {
      showToast(getString(R.string.zn_live_live_all_slient));
    }
  }

  /**
   * Sends the report with the message text, sender id, sender name and chat room id.
   */
  private void sendReportMember(ChatEntity entity) {
      if(entity!=null){
        // Uses the chatRoomId field of CurLiveInfo directly; elsewhere the class reads it through
        // getChatRoomId.
        XjlLiveReportMemberApi liveRoomIdApi = new XjlLiveReportMemberApi(entity.getContent(), entity.getIdentifier(),entity.getSenderName(),CurLiveInfo.chatRoomId);
        XJLApiSubscriber<GenericResp<Object>> listener = new XJLApiSubscriber<GenericResp<Object>>() {
          @Override
          public void onNext(GenericResp<Object> o) {
            if(o!=null){
              // A code of 0 means success; any other code shows the server message if there is
              // one, and a null response or network error shows nothing.
              if(o.getCode()==0){
                showToast(getString(R.string.xjl_live_live_report_success));
              } else if(!TextUtils.isEmpty(o.getMessage())){
                showToast(o.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable th) {
          }
        };
        XJLApiExecutor.execute(liveRoomIdApi.build(), listener, activity);
      }

  }

  /**
   * Sets the input hint and icon to one of three states, checked in order: room-wide silence,
   * personal mute, or free to speak.
   */
  private void checkSilenceUI() {
    // Same condition as in replyMember and openInputDialog, so the hint always matches what those
    // methods allow.
    if (!BottomToolPermissionUtils.INSTANCE.isAllSilenceEnable() && CurLiveInfo.mALlSlient) {
      mTvInputTip.setText(R.string.zn_live_live_all_slient);
      mIvInputIcon.setImageResource(R.drawable.xjl_live_bottom_icon_slience);
    } else if (MySelfInfo.getInstance().isMute()) {
      mTvInputTip.setText(R.string.xjl_live_live_shutup);
      mIvInputIcon.setImageResource(R.drawable.xjl_live_bottom_icon_slience);
    } else {
      mTvInputTip.setText(R.string.xjl_live_str_say_sth);
      mIvInputIcon.setImageResource(R.drawable.xjl_live_bottom_icon_talk);
    }
  }

  /**
   * 按钮点击事件
   */
  @Override
  public void attachListener() {
    // 点击输入部分
    mInputLayout.setOnClickListener(v -> {
      // The input bar only opens the dialog; openInputDialog does the silence and mute checks.
      XJLLog.i(TAG, "Start to open input dialog...");
      openInputDialog();
    });

    // Closing the banner clears its text and shows the room info layout in its place; showNotice
    // makes the banner visible again.
    mNoticeClose.setOnClickListener(v -> {
      mNoticeContent.setText("");
      mNoticeLayout.setVisibility(View.GONE);
      mLiveRoomInfoLayout.setVisibility(View.VISIBLE);
    });

    // The speaking tip can be dismissed by a tap; ChatUIEvent SHOW_TALK_INPUT_WARNING shows it
    // again only if it is INVISIBLE.
    mSpeakingTipsLayout.setOnClickListener(v -> mSpeakingTipsLayout.setVisibility(View.GONE));

    // 点击语音输入部分
    mSpeakPressInput.setOnTouchListener((v, event) -> {
      // Push-to-talk: the microphone is on only while the finger is down, and CANCEL is treated
      // like UP so the mic cannot stay on after an interrupted gesture.
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          XJLLog.i(TAG, "speak button ---> down");
          getSDK().enableMic(true);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          XJLLog.i(TAG, "speak button ---> up");
          getSDK().enableMic(false);
          break;
        default:
          break;
      }
      // Returning true consumes the whole gesture, so this view never gets a click event.
      return true;
    });
    // 查看最新聊天纪录
    mNewMsgView.setOnClickListener(v -> {
      // Hides the hint and re-enables refresh, then flushes whatever built up in the buffer while
      // the user was scrolled away from the bottom.
      mNewMsgView.setVisibility(View.INVISIBLE);
      canRefreshFlag = true;
      if (mChatRecyclerView != null) {
        mChatMsgRecyclerViewAdapter.setCanScrollBottom(true);
        // A null list adds nothing; the call only schedules a flush of bufferList now that
        // canRefreshFlag is true.
        adjustRefresh(null);
      }
    });

    handleManyClick();
  }

  /**
   * Every part shares the same SDK instance from LiveSDK; push-to-talk toggles the mic through it.
   */
  @Override
  protected SdkInterface getSDK() {
    return LiveSDK.getInstance().getSDK();
  }

  /**
   * Central dispatcher: each branch matches one LiveEvent subclass, and event types not listed
   * here are ignored.
   */
  @Override
  public void onLiveEvent(LiveEvent liveEvent) {
    // 进入直播前的事件通知
    if (liveEvent instanceof EnterReadyEvent) {
      // If the room is already silenced, a local system line is shown in the chat with message
      // type 13.
      if (CurLiveInfo.mALlSlient) {
        updateChatInfo(getString(R.string.zn_live_live_admin2), getString(R.string.zn_live_live_all_slient), 13);
      }

      // 如果是从讨论跳转过来的，已经发过进入直播间消息了，不需要再发一次了
      if (!((EnterReadyEvent) liveEvent).isFromDiscuss()) {
        // Command 1 with empty sub-type and content is the enter-room group message; discussion
        // entries skip it because that path has already sent it.
        messageHelper.sendGroupMessage(Constants.AVIMCMD_EnterLive, "", null);
      }
    } else if (liveEvent instanceof ReportEvent) {
      ReportEvent reportEvent = (ReportEvent) liveEvent;
      // The final true marks this report as coming from the host-report path; the member profile
      // dialog passes false.
      popReportDialog(reportEvent.getUserId(), reportEvent.getLiveId(),
          reportEvent.getUserSiad(), true);
    } else if (liveEvent instanceof MessageEvent) {
      MessageEvent messageEvent = (MessageEvent) liveEvent;
      // Incoming chat messages also feed the comment counter.
      updateChatInfo(messageEvent.getEntity());
      checkCommentUp(messageEvent.getEntity());
    } else if (liveEvent instanceof GroupMessageEvent) {
      GroupMessageEvent groupMessageEvent = (GroupMessageEvent) liveEvent;
      int cmdType = groupMessageEvent.getCmdType();
      String subType = groupMessageEvent.getPartType() + "";
      String content = groupMessageEvent.getContent();
      String userId = groupMessageEvent.getSourceName();
      // Forwards a group command from another part unchanged, with the part type converted to a
      // string sub-type.
      messageHelper.sendGroupMessage(cmdType, subType, content, userId);
    } else if (liveEvent instanceof QuestionEvent) {
      // The new question is appended with mTempQuestions' default status and becomes a candidate
      // for sending.
      mSendMsg = ((QuestionEvent) liveEvent).getQuestion();
      // mIndex on each QuestionEntity is what onDeductScore later matches against the server
      // reply.
      mTempQuestions.add(new QuestionEntity(mSendMsg));

      // 从后往前发送第一个尚未请求的提问
      for (int i = mTempQuestions.size(); i > 0; i--) {
        // Walks from the newest entry back and sends only the first INITED question it meets. For
        // example, with [A REQUESTED, B INITED] only B is sent and marked REQUESTED.
        QuestionEntity question = mTempQuestions.get(i - 1);
        if (question.status == QuestionEntity.Status.INITED) {
          // The ask goes to the current host in the current chat room, and its result comes back
          // through onDeductScore.
          mGiftHelper.sendAsk(CurLiveInfo.getHostID(), CurLiveInfo.getChatRoomId(),
              question.mIndex, question.question);
          // Marked right after sending so a later QuestionEvent does not send the same question
          // again.
          question.status = QuestionEntity.Status.REQUESTED;
          break;
        }
      }
    } else if (liveEvent instanceof ChatPrivateEvent) {
      ChatPrivateEvent chatPrivateEvent = (ChatPrivateEvent) liveEvent;
      // Opens a fresh input dialog aimed at one user; see openPrivateInputDialog.
      openPrivateInputDialog(chatPrivateEvent.getUserId());
    } else if (liveEvent instanceof ChatUIEvent) {
      ChatUIEvent chatUIEvent = (ChatUIEvent) liveEvent;
      ChatUIEvent.ChatUIActionEventType actionEventType = chatUIEvent.getmChatActionEventType();
      // Switches between push-to-talk and text input. INVISIBLE rather than GONE keeps the layout
      // space reserved for the other control.
      if (ChatUIEvent.ChatUIActionEventType.SHOW_TALK_INPUT.equals(actionEventType)) {
        mSpeakPressInputLayout.setVisibility(View.VISIBLE);
        mInputLayout.setVisibility(View.INVISIBLE);
      } else if (ChatUIEvent.ChatUIActionEventType.SHOW_TEXT_INPUT.equals(actionEventType)) {
        mSpeakPressInputLayout.setVisibility(View.INVISIBLE);
        mInputLayout.setVisibility(View.VISIBLE);
      } else if (ChatUIEvent.ChatUIActionEventType.SHOW_TALK_INPUT_WARNING.equals(actionEventType)) {
        // The warning is shown only from INVISIBLE; a GONE tip stays hidden.
        if (mSpeakingTipsLayout.getVisibility() == View.INVISIBLE) {
          mSpeakingTipsLayout.setVisibility(View.VISIBLE);
        }
      }
    } else if (liveEvent instanceof InputMoveEvent) {
      InputMoveEvent inputMoveEvent = (InputMoveEvent) liveEvent;
      // A positive height means the keyboard has opened, zero means it has closed, and negative
      // values leave the visibility untouched and are passed straight to scrollTo.
      int moveView = inputMoveEvent.getMoveHeight();
      if (moveView > 0) { // 键盘弹出
        // Subtracts the bottom bar height set by onScreenChange. For example, 900px of keyboard
        // with a 42dp bar (126px at 3x density) gives a 774px shift.
        moveView -= mBtmBarHeight;
        // 隐藏其它按钮
        mInputLayout.setVisibility(View.GONE);
        mBtnToolBar.setVisibility(View.GONE);
      } else if (moveView == 0) { // 键盘隐藏
        // 显示其它按钮
        mInputLayout.setVisibility(View.VISIBLE);
        mBtnToolBar.setVisibility(View.VISIBLE);
      }
      // Read on every event because virtual keys can appear or disappear while the room is open.
      int virtualKeyHeight = ScreenUtil.getVirtualKeyHeight(activity);
      XJLLog.e(TAG, "moveView: " + moveView + ":virtualKeyHeight " + virtualKeyHeight);
      if (moveView > 0) { // 上移时扣除一半虚拟键高度
        // Continuing the example: with a 126px virtual key bar the UI scrolls up by 774 - 63 =
        // 711px.
        mFullControllerUi.scrollTo(0, (moveView - virtualKeyHeight / 2));
      } else {
        // Zero scrolls the layer back to its resting position after the keyboard closes.
        mFullControllerUi.scrollTo(0, moveView);
      }
      mFullControllerUi.invalidate();
    } else if (liveEvent instanceof LiveFinishedEvent) {
    } else if (liveEvent instanceof ScreenChangeEvent) {
      // The member dialog was laid out for the old orientation, so it is closed before the layout
      // is rebuilt.
      dismissMemberDialog();
      //  竖屏、横屏切换the position of chat RecyclerView
      onScreenChange();
      // Runs after onScreenChange, so the list size follows the orientation the rebuilt layout now
      // uses.
      adjustListHeight();
    } else if (liveEvent instanceof ChatSilentEvent) {
      ChatSilentEvent chatSilentEvent = (ChatSilentEvent) liveEvent;
      showMuteChooseDialog(chatSilentEvent.isMute(), chatSilentEvent.getUserId(), chatSilentEvent.getNickName());
    } else if (liveEvent instanceof NoticeVisibleEvent) {
      // Refresh is paused while the notice is visible and resumes, with a flush of the buffered
      // messages, when it hides.
      canRefreshFlag = !((NoticeVisibleEvent) liveEvent).isVisible();
      adjustRefresh(null);
    } else if (liveEvent instanceof AuditionCloseEvent) {
    } else if (liveEvent instanceof HostBackEvent) {
      // 主播返回
      mInputLayout.setEnabled(true);
      // Re-enables the input bar and recomputes the hint from the current silence and mute state.
      checkSilenceUI();
    } else if (liveEvent instanceof SubjectActionEvent) {
      // 主题、答疑、文档操作的触发
      if (mInputDialog != null && mInputDialog.isShowing()) {
        // Topic, Q&A and document actions close any open input dialog.
        mInputDialog.dismiss();
      }
    } else if (liveEvent instanceof LiveSilenceEvent) {
      checkSilenceUI();
    } else if (liveEvent instanceof HostDownEvent) {
      XJLLog.d(TAG, "HostDownEvent " + CurLiveInfo.isHasHost());
      checkSilenceUI();
    } else if (liveEvent instanceof ChatQuestionEvent) {
      // Flags that the next input is a question before opening the dialog; the dialog reads this
      // flag from CurLiveInfo.
      CurLiveInfo.mQuestion = true;
      openInputDialog();
    } else if (liveEvent instanceof RoomStatusEvent) {
      checkSilenceUI();
    } else if (liveEvent instanceof HostLeaveEvent) {
      checkSilenceUI();
    } else if (liveEvent instanceof LiveDismissDialogEvent) {// 关闭dialog
      LiveDismissDialogEvent liveDismissDialogEvent = (LiveDismissDialogEvent) liveEvent;
      // When the close comes from a keyboard move, the dialog is left open.
      if (!liveDismissDialogEvent.isInputMove()) {// 键盘不移动直接关闭
        closeInputDialog();
      }
    } else if (liveEvent instanceof MemberReportEvent) {
      // 展示学员举报弹框
      MemberReportEntity memberReportEntity = ((MemberReportEvent) liveEvent).getMemberReportEntity();
      // A null report entity is ignored.
      if (memberReportEntity != null) {
        showReportDialog(memberReportEntity);
      }
    } else if (liveEvent instanceof DiscussNoticeEvent) {
      // A discussion notice that asks to send a message sets CurLiveInfo.mNotice and opens the
      // input dialog.
      DiscussNoticeEvent event = (DiscussNoticeEvent) liveEvent;
      if (event.isSendMsg()) {
        CurLiveInfo.mNotice = true;
        openInputDialog();
      }
    }
  }

  /**
   * Only hosts and assistants see member reports, and each reported user has at most one open
   * report dialog.
   */
  private void showReportDialog(MemberReportEntity memberReportEntity) {
    if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()) {
      String userId = memberReportEntity.getDefendantUserId();
      // An older dialog for the same defendant is dismissed and dropped first, so the map never
      // holds two dialogs for one user.
      if (reportDialogMaps.containsKey(userId)) {
        DialogFragment dialogFragment = reportDialogMaps.get(userId);
        if (dialogFragment != null) {
          dialogFragment.dismiss();
        }
        reportDialogMaps.remove(userId);
      }
      // The callback mutes the reported member; setSilent receives the name and id in that order.
      XjlLiveReportMemberDialog dialog = new XjlLiveReportMemberDialog(memberReportEntity);
      dialog.setCallback((id, name) -> {
        XJLLog.e(TAG, "要禁言这个人儿啦:" + name);
        setSilent(name, id, true);
      });
      dialog.show(activity.getSupportFragmentManager(), "XjlLiveReportMemberDialog");
      // Stored after show so a later report about the same user can replace this dialog.
      reportDialogMaps.put(userId, dialog);
    }
  }


  /**
   * Counts each received chat message toward the comment statistics started in initData.
   */
  private void checkCommentUp(final ChatEntity entity) {
    // 增加评论计数
    XjlLiveCommentUtil.INSTANCE.refreshCommentNum(entity);
  }

  // 竖屏/横屏切换锚点调整
  private void onScreenChange() {
    // Rebuilds the notice, input bar and toolbar layout params for the new orientation and sets
    // mBtmBarHeight, which InputMoveEvent subtracts from the keyboard height.
    if (ScreenUtils.isLandscape()) { // 当前是横屏
      RelativeLayout.LayoutParams noticeLayoutParams = new RelativeLayout.LayoutParams(mNoticeLayout.getLayoutParams());
      noticeLayoutParams.width = SizeUtils.dp2px(268.0f);
      noticeLayoutParams.alignWithParent = true;
      noticeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      noticeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      noticeLayoutParams.setMargins(SizeUtils.dp2px(10.0f), SizeUtils.dp2px(73.0f), 0, 0);
      mNoticeLayout.setLayoutParams(noticeLayoutParams);

      // Copying the current params keeps any attributes not set here; in landscape the input bar
      // gets a fixed 164dp width and weight 0 so it does not stretch.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mInputLayout.getLayoutParams());
      layoutParams.height = SizeUtils.dp2px(36.0f);
      layoutParams.width = SizeUtils.dp2px(164.0f);
      // Weight 0 together with the fixed width stops the LinearLayout from handing spare space to
      // the input bar.
      layoutParams.weight = 0;
      layoutParams.setMarginEnd(SizeUtils.dp2px(12.0f));
      mInputLayout.setLayoutParams(layoutParams);

      RelativeLayout.LayoutParams layoutParamsToolbar =
          new RelativeLayout.LayoutParams(mBtnToolBar.getLayoutParams());
      layoutParamsToolbar.addRule(RelativeLayout.ALIGN_PARENT_END);
      layoutParamsToolbar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      layoutParamsToolbar.bottomMargin = SizeUtils.dp2px(16.0f);
      mBtnToolBar.setLayoutParams(layoutParamsToolbar);
      // The landscape bottom bar is 16dp, matching the toolbar margin above.
      mBtmBarHeight = SizeUtils.dp2px(16.0f);
    } else { // 当前为竖屏
      RelativeLayout.LayoutParams noticeLayoutParams = new RelativeLayout.LayoutParams(mNoticeLayout.getLayoutParams());
      noticeLayoutParams.width = SizeUtils.dp2px(268.0f);
      noticeLayoutParams.alignWithParent = true;
      noticeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      noticeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      noticeLayoutParams.setMargins(SizeUtils.dp2px(10.0f), SizeUtils.dp2px(73.0f), 0, 0);
      mNoticeLayout.setLayoutParams(noticeLayoutParams);

      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mInputLayout.getLayoutParams());
      // Width 0 with weight 1 makes the input bar fill the space that remains in the row in
      // portrait.
      layoutParams.width = 0;
      layoutParams.height = SizeUtils.dp2px(36.0f);
      layoutParams.weight = 1;
      layoutParams.setMarginStart(SizeUtils.dp2px(10.0f));
      layoutParams.setMarginEnd(SizeUtils.dp2px(12.0f));
      mInputLayout.setLayoutParams(layoutParams);

      RelativeLayout.LayoutParams layoutParamsToolbar =
          new RelativeLayout.LayoutParams(mBtnToolBar.getLayoutParams());
      layoutParamsToolbar.addRule(RelativeLayout.ALIGN_PARENT_END);
      layoutParamsToolbar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      layoutParamsToolbar.bottomMargin = SizeUtils.dp2px(6.0f);
      mBtnToolBar.setLayoutParams(layoutParamsToolbar);
      // Restores the 42dp portrait bar height that initData set first.
      mBtmBarHeight = SizeUtils.dp2px(42.0f);
    }
  }

  // 举报消息
  private void popReportDialog(String userId, String liveId, String userSaid, boolean isHost) {
    // Switches back to portrait before leaving for the report screen when the room is in
    // landscape.
    if (isLandscape()) {
      sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
    }
    // Posted before starting the report activity so that the pause it causes is handled by whoever
    // listens for this event.
    EventBus.getDefault().post(new DoNothingOnPauseEvent());

    // All four extras are read by ReportHostActivity; isHost tells it which report path started
    // it.
    Intent intent = new Intent(activity, ReportHostActivity.class);
    intent.putExtra("userId", userId);
    intent.putExtra("liveId", liveId);
    intent.putExtra("userSaid", userSaid);
    intent.putExtra("isHost", isHost);
    activity.startActivity(intent);
  }

  /**
   * Holds the notice text shown at start-up; it is set once in initData.
   */
  private String noticeContent = "";
  /**
   * Notice type codes passed to showNotice: host (0), assistant (1) and patrol (2).
   */
  private static final int NOTICE_TITLE_HOSTNOTICE = 0;
  private static final int NOTICE_TITLE_ASSISTANTNOTICE = 1;
  private static final int NOTICE_TITLE_PARTOLNOTICE = 2;

  /**
   * Open member-report dialogs keyed by the defendant's user id; see showReportDialog.
   */
  private HashMap<String, DialogFragment> reportDialogMaps = new HashMap<>();

  /**
   * Shows a notice as an orange title followed by the content with face images turned into spans,
   * but only if it is not older than the last notice shown.
   */
  private void showNotice(int type, String content, long timestamp) {

    String title = getString(R.string.zn_live_live_notice);
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
    stringBuilder.append(title);
    // The colour applies to the title only; the span covers just the text appended so far.
    int color = Color.parseColor("#FA6400");
    stringBuilder.setSpan(new ForegroundColorSpan(color), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Face spans are sized to the banner's current text size so inline images line up with the
    // text.
    SpannableString toBeAppended = FaceUtils.getInstance(activity)
        .setTextSize(mNoticeContent.getTextSize())
        .setAlignBottom(false)
        .addSpan(activity, content);
    stringBuilder.append(toBeAppended);
    //添加到条目订阅
    LiveEventBus.get("discuss_notice").post(new DiscussNoticeEvent(toBeAppended.toString()));
    // An older notice still reaches the discuss_notice subscribers above but never replaces a
    // newer banner; equal timestamps do replace it.
    if (timestamp < CurLiveInfo.getNoticeTimeStamp()) {
      return;
    }
    if (!TextUtils.isEmpty(content)) {
      // Only the copy stored in CurLiveInfo has carriage returns turned into line feeds; the
      // banner text was built from the content as received.
      content = content.replace('\r', '\n');
    }
    // Stores the content and timestamp so later notices can be compared against them.
    CurLiveInfo.setNoticeContent(content);
    CurLiveInfo.setNoticeTimeStamp(timestamp);
    mNoticeContent.setText(stringBuilder);
    mNoticeLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Sends paid questions and calls this part back through the GiftView interface, so onDeductScore
   * receives the results.
   */
  private final GiftHelper mGiftHelper = new GiftHelper(this);
  private final MessageHelper messageHelper;
  /**
   * True when a buffer flush may be scheduled. It is cleared while a flush is pending or when the
   * user has scrolled up, and set again by the flush, the new-message view, or a scroll back to
   * the bottom.
   */
  private boolean canRefreshFlag = true;
  /**
   * Messages waiting for the next delayed flush to the adapter.
   */
  private final List<ChatEntity> bufferList = new ArrayList<>();
  /**
   * Delay in milliseconds that batches messages arriving close together into one adapter update.
   */
  private static final int REFRESH_DELAY = 240;

  /**
   * Holds the part only through a WeakReference; it handles no messages of its own, and onDestroy
   * removes its queued work.
   */
  public static class MyHandler extends Handler {
    WeakReference<LiveChatPart> mWeakReference;

    private MyHandler(LiveChatPart ic) {
      mWeakReference = new WeakReference<>(ic);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  }

  /**
   * Nulls the activity first, so the async callbacks in setSilent that check for null stop
   * touching the UI after this point.
   */
  @Override
  public void onDestroy() {
    activity = null;
    if (mCompositeDisposable != null) {
      mCompositeDisposable.dispose();
    }
    if (mHandler != null) {
      // Passing null removes every pending callback and message on this handler.
      mHandler.removeCallbacksAndMessages(null);
    }
    // 主动销毁评论计数任务
    XjlLiveCommentUtil.INSTANCE.stop();
  }

  /**
   * Result of a paid action from GiftHelper; only type 2 (a question) is handled here.
   */
  @Override
  public void onDeductScore(int type, String resultCode, String index, String user, String balance) {
    if (2 == type) {
      // For questions the user argument carries the question index, which must be numeric or
      // parseInt throws NumberFormatException.
      int qsIndex = Integer.parseInt(user);
      QuestionEntity tmp = null;
      for (int i = 0; i < mTempQuestions.size(); i++) {
        if (mTempQuestions.get(i).mIndex == qsIndex) {
          tmp = mTempQuestions.get(i);
          break;
        }
      }

      // Success needs code "0" and a non-empty pending list. The question is echoed locally as
      // message type 8 and broadcast as command 7, sub-type "8".
      if ("0".equals(resultCode) && mTempQuestions.size() > 0) {
        if (tmp != null) {
          ChatEntity entity = new ChatEntity();
          entity.setSenderName(MySelfInfo.getInstance().getNickName());
          entity.setContent(tmp.question);
          entity.setCompany(Components.find(AccountComponent.class).getUserInfo().getBoundCompanyName());
          entity.setHeadUrl(MySelfInfo.getInstance().getAvatar());
          entity.setIdentifier(MySelfInfo.getInstance().getId());
          // Type 8 is the question message type that is also used as the group sub-type below.
          entity.setType(8);
          sendLiveEvent(new MessageEvent(entity));
          // The broadcast happens only when a matching pending question was found; the balance is
          // refreshed either way.
          messageHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, "8", tmp.question);
        }
        PayManger.getInstance().updateBalance(activity);
      } else if ("20002".equals(resultCode)) {
        // Code 20002 means the balance is too low, so the no-balance prompt is shown.
        Components.find(XJLComponent.class).showNoBalance(activity, R.string.zn_live_pay_ask_question_error);
        PayManger.getInstance().updateBalance(activity);
      } else {
        // Any other code shows a generic failure toast through the support part.
        sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_ask_fail));
        PayManger.getInstance().updateBalance(activity);
      }

      if (tmp != null) {
        // The matched question is removed whatever the result, so failed questions are not retried
        // automatically.
        mTempQuestions.remove(tmp);
      }
    }
  }

  /**
   * Shows a waiting indicator, fetches the member's mute status from the server, then opens the
   * profile dialog with that status.
   */
  private void queryViewerStatus(final ChatEntity entity, final boolean showSilentBtn, final boolean showReportIcon) {
    // The indicator is cleared in onComplete.
    activity.addWaiting();
    String chatRoomId = CurLiveInfo.getChatRoomId();
    String userId = entity.getIdentifier();
    XJLLog.d(TAG, "开始查询个人状态：userId->" + userId);
    ViewerById viewerById = new ViewerById(chatRoomId, userId);
    final XJLApiSubscriber<GenericResp<ViewerById.Entity>> httpListener = new XJLApiSubscriber<GenericResp<ViewerById.Entity>>() {
      @Override
      public void onNext(GenericResp<ViewerById.Entity> resp) {
        XJLLog.d(TAG, "开始查询个人状态：成功->");
        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
          XJLLog.d(TAG, "开始查询个人状态：状态为->" + resp.getBody().muteStatus);
          // 显示和隐藏禁言按钮
          showMemberDetail(entity, showSilentBtn, showReportIcon, resp.getBody().muteStatus);
        } else {
          showToast(getString(R.string.xjl_live_str_status_error));
        }
      }

      @Override
      public void onError(Throwable th) {
        XJLLog.d(TAG, "开始查询个人状态：失败->");
      }

      @Override
      public void onComplete() {
        // Runs when the request stream completes and clears the indicator set at the start.
        activity.cancelWaiting();
      }
    };
    XJLApiExecutor.execute(viewerById.build(), httpListener, activity);
  }

  /**
   * Builds and shows the member profile dialog; the layout depends on orientation, and the report
   * and mute controls depend on the flags passed in.
   */
  private void showMemberDetail(ChatEntity entity, boolean showSilentBtn, boolean showReportIcon, boolean isSilent) {
    if (entity == null) {
      XJLLog.e(TAG, "showMemberDetail null");
      return;
    }

    //显示学员的资料
    mbInfoDlg = new Dialog(activity, R.style.member_info_dlg);
    // The layout must be set before any findViewById below; both layouts need to contain the same
    // view ids.
    if(ScreenUtils.isPortrait()){
      mbInfoDlg.setContentView(R.layout.xjl_live_member_info_layout_new);
    }else {
      mbInfoDlg.setContentView(R.layout.xjl_live_member_info_layout_new_land);
    }
    Window window = mbInfoDlg.getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      // In landscape the dialog slides in from the right as a full-screen square as wide as the
      // screen height; in portrait it sits at the bottom at full screen width.
      if (ScreenUtils.isLandscape()) {
        window.setWindowAnimations(R.style.dialogRightWindowAnim);
        window.setGravity(Gravity.RIGHT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // In landscape the screen height is the short side, so the dialog panel is as wide as it
        // is tall.
        lp.width = ScreenUtils.getScreenHeight();
        lp.height = ScreenUtils.getScreenHeight();
      } else {
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtils.getScreenWidth();
      }

      mbInfoDlg.getWindow().setAttributes(lp);
    }
    // Shown before the views are filled; findViewById on a Dialog looks up views in its content,
    // which is already set.
    mbInfoDlg.show();
    //设置姓名和公司信息
    TextView nameTv = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_name);
    // Name, avatar and company come straight from the chat entity, not from the status query.
    nameTv.setText(entity.getSenderName());
    //加载用户头像
    ImageView headIcon = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_head_icon);
    Objects.requireNonNull(Components.find(XJLComponent.class))
           .setAvatarHasBorderWithUrl(headIcon, entity.getHeadUrl(), Views.getSkinColor(R.color.white),
                                      SizeUtils.dp2px(2));
    //设置所属公司
    TextView company = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_company);
    company.setText(entity.getCompany());
    //禁言或者解禁
    LinearLayout shutupLayout = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_shutup_layout);
    View shutup = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_shutup);
    LinearLayout unShutupLayout = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_not_shutup_layout);
    View unShutup = mbInfoDlg.findViewById(R.id.zn_live_memberInfo_not_shutup);

    // Patrollers get a patrol action, everyone else gets a report button that asks for
    // confirmation first.
    if (showReportIcon) {
      //主讲巡查的可以显示巡查按钮
      if (CurLiveInfo.isPatroller()) {
        TextView patroller = mbInfoDlg.findViewById(R.id.zn_live_live_partol_icon);
        patroller.setVisibility(View.VISIBLE);

        // Closes the profile and hands the member to the patrol flow through a PatrolMemberEvent.
        patroller.setOnClickListener(v -> {
          mbInfoDlg.dismiss();
          sendLiveEvent(new PatrolMemberEvent(entity));
        });
      } else {
        //显示举报按钮
        LinearLayout reportLayout = mbInfoDlg.findViewById(R.id.zn_live_live_report_layout);
        reportLayout.setVisibility(View.VISIBLE);
        ImageView reportIcon = mbInfoDlg.findViewById(R.id.zn_live_live_report_icon);
        // Logs the report statistic, closes the profile, then asks for confirmation. Here the
        // positive button is the confirm button, unlike twiceConfirmReport.
        reportIcon.setOnClickListener(v -> {
          ReportLiveUtil.reportLiveRoom(R.string.live_room_label_report_member, R.string.live_room_id_home);
          mbInfoDlg.dismiss();
          // The dialog is built on the activity, so the profile dialog has already been dismissed
          // when it appears.
          XJLDialog dialog = XJLDialog.newStandardBuilder(activity)
                                      .content(String.format(activity.getString(R.string.xjl_live_report_tip_member),
                                                             entity.getSenderName()))
                                      .positiveText(R.string.xjl_live_txt_confirm)
                                      .negativeText(R.string.xjl_live_txt_clickerror)
                                      .onPositive(() -> {
                                        // 标识长时间暂停需要拦截
                                        PreferenceUtils.saveBooleanVal("intercept_live_part_pause", true);
                                        // Opens the report screen with isHost set to false to mark
                                        // a member report.
                                        popReportDialog(entity.getIdentifier(), CurLiveInfo.getChatRoomId(),
                                                        entity.getContent(), false);
                                      }).build();
          dialog.show();
        });
      }
    }
    // 教师权限 ： 主播、助教、巡查老师
    if (showSilentBtn) {
      //禁言或者解禁
      if (isSilent) {
        //被禁言
        XJLLog.d(TAG, "显示被禁言状态布局");
        unShutupLayout.setVisibility(View.VISIBLE);
        shutupLayout.setVisibility(View.GONE);
        // Muted member: only the unmute button is shown, and it logs two statistics before lifting
        // the mute.
        unShutup.setOnClickListener(v -> {
          ReportLiveUtil.reportLiveRoom(R.string.live_room_label_silence, R.string.live_room_id_home);
          ReportLiveUtil.reportLiveRoom(R.string.live_room_label_mute_member, R.string.live_room_id_home);
          setSilent(entity.getSenderName(), entity.getIdentifier(), false);
          mbInfoDlg.dismiss();
        });
      } else {
        //不被禁言
        XJLLog.d(TAG, "显示不被禁言状态布局");
        unShutupLayout.setVisibility(View.GONE);
        shutupLayout.setVisibility(View.VISIBLE);
        // Unmuted member: only the mute button is shown, and it logs the same statistics before
        // muting.
        shutup.setOnClickListener(v -> {
          ReportLiveUtil.reportLiveRoom(R.string.live_room_label_silence, R.string.live_room_id_home);
          ReportLiveUtil.reportLiveRoom(R.string.live_room_label_mute_member, R.string.live_room_id_home);
          setSilent(entity.getSenderName(), entity.getIdentifier(), true);
          mbInfoDlg.dismiss();
        });
      }
    } else {
      // 无禁言权限时隐藏禁言布局
      shutupLayout.setVisibility(View.GONE);
      // Without mute rights both layouts are hidden, whatever the mute status.
      unShutupLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Closes the profile dialog only when one exists and is showing.
   */
  private void dismissMemberDialog() {
    if (mbInfoDlg != null && mbInfoDlg.isShowing()) {
      mbInfoDlg.dismiss();
    }
  }

  /**
   * Confirmation before muting or unmuting; which button acts depends on the current mute state.
   */
  private void showMuteChooseDialog(final boolean isMute, final String userId, final String userName) {
    String content = isMute ? getString(R.string.xjl_live_txt_content_mute_cancel_tip, userName):
      getString(R.string.xjl_live_txt_content_mute_confirm_tip, userName);
    // Unmuted user: the negative button is confirm and mutes, the positive button is "clicked by
    // mistake". Muted user: the negative button is cancel, the positive button is confirm and
    // unmutes.
    XJLDialog dialog = XJLDialog.newStandardBuilder(activity)
        .negativeText(isMute ? R.string.xjl_live_txt_cancel : R.string.xjl_live_txt_confirm)
        .positiveText(isMute ? R.string.xjl_live_txt_confirm : R.string.xjl_live_txt_clickerror)
        .content(content)
        .onNegative(() -> {
          // Each button acts only for its matching state, so the other button just closes the
          // dialog.
          if (!isMute) {
            setSilent(userName, userId, true);
          }
        })
        .onPositive(() -> {
          if (isMute) {
            setSilent(userName, userId, false);
          }
        })
        .build();
    dialog.show();
    XJLLog.e(TAG, "要禁言或者解禁这个人儿啦:" + userId);
  }

  /**
   * Asks the server to mute or unmute a user. On success it announces the change to the group and
   * shows a local admin line in the chat.
   */
  private void setSilent(final String userName, final String userId, final boolean isMute) {
    XjlLiveHttpHelper.getInstance().setSlient(userId, CurLiveInfo.getChatRoomId(), isMute,new BaseHttpController.HttpListener() {
      @Override
      public void onHttpFinish(BaseReceivePacket entity) {
        XJLLog.i(TAG, "setSilent  code " + entity.getCode());
        // The callback can arrive after onDestroy has nulled the activity or while the activity is
        // finishing, in which case nothing is updated.
        if (activity == null || activity.isFinishing()) {
          return;
        }
        // The local mute set is updated only when the server reports success with code "0".
        if ("0".equals(entity.getCode()) && isMute) {
          CurLiveInfo.mutedUserContainer.add(userId);
        } else if ("0".equals(entity.getCode())) {
          CurLiveInfo.mutedUserContainer.remove(userId);
        }
        // Only code "0" sends the group notice and adds the local chat line.
        if ("0".equals(entity.getCode())) {
          String msg = getString(R.string.xjl_live_str_identity_member_def) + userName
              + (isMute ? getString(R.string.zn_live_live_slient) : getString(R.string.zn_live_live_unslient));
          // Command 7 with sub-type 9 announces a mute, and sub-type 30 an unmute; the chat line
          // uses message type 9 in both cases.
          int cmdType = isMute ? 9 : 30;
          messageHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, "" + cmdType, msg, userId);
          updateChatInfo(MessageHelper.getAdminMsgNickname(), msg, 9);
        }
        // Only mute attempts produce a success or failure toast; unmutes stay silent on success.
        if (isMute) {
          silentCallback("0".equals(entity.getCode()), false);
        }
      }

      @Override
      public void onHttpError(int errcode, Response error) {
        if (activity == null || activity.isFinishing()) {
          return;
        }
        // Network errors always show the failure toast, for unmute too.
        silentCallback(false, false);
      }
    });
  }

  /**
   * noToast set to true suppresses the toast; every caller in this class passes false.
   */
  private void silentCallback(boolean isSuccess, boolean noToast) {
    if (!noToast) {
      showToast(activity.getString(isSuccess ? R.string.zn_live_live_set_silent_success : R.string.zn_live_live_set_silent_fail));
    }
  }

  /**
   * Wraps a sender name, text and message type into a local ChatEntity and sends it down the
   * normal chat path.
   */
  private void updateChatInfo(String name, String content, int type) {
    ChatEntity entity = new ChatEntity();
    entity.setSenderName(name);
    entity.setContent(content);
    entity.setType(type);
    updateChatInfo(entity);
  }

  /**
   * Decides whether the list may auto-refresh from the scroll position, routes notice types to the
   * banner, and queues everything else for the adapter.
   */
  private void updateChatInfo(ChatEntity entity) {
    if (entity == null) {
      return;
    }
    // If the hint is hidden, refresh continues while the list is at the bottom or the room is
    // silenced; otherwise the hint appears and refresh pauses.
    if (mNewMsgView.getVisibility() != View.VISIBLE) {
      if (isRecyclerViewBottom() || CurLiveInfo.mALlSlient) {
        canRefreshFlag = true;
      } else {
        mNewMsgView.setVisibility(View.VISIBLE);
        canRefreshFlag = false;
      }
    } else {
      if (isRecyclerViewBottom()) {
        mNewMsgView.setVisibility(View.INVISIBLE);
        canRefreshFlag = true;
        // Jumps to the last item in the adapter when the user has reached the bottom while the hint
        // was still up.
        mChatRecyclerView.scrollToPosition(mChatMsgRecyclerViewAdapter.getItemCount() - 1);
      } else {
        canRefreshFlag = false;
      }
    }
    // Server time is the default; a message with its own timestamp uses that, which must then be
    // numeric or parseLong throws.
    long time = HttpDataSource.getInstance().getCurrentTime();
    if (!TextUtils.isEmpty(entity.getTimestamp())) {
      // This time value is compared in showNotice with the stored notice time, so older notices
      // cannot replace newer ones.
      time = Long.parseLong(entity.getTimestamp());
    }
    // Type 20 is a host notice and goes only to the banner, never to the list.
    if (entity.getType() == 20) {
      showNotice(NOTICE_TITLE_HOSTNOTICE, entity.getContent(), time);
      return;
    }
    // Type 21 is assistant notice when sent one-to-one and host notice otherwise, and likewise
    // never reaches the list.
    if(entity.getType() == 21) {
      if (entity.isC2C()) {
        showNotice(NOTICE_TITLE_ASSISTANTNOTICE, entity.getContent(), time);
      } else {
        showNotice(NOTICE_TITLE_HOSTNOTICE, entity.getContent(), time);
      }
      return;
    }
    // Type 19 (patrol notice) is shown in the banner and, since there is no return, also added to
    // the list.
    if (entity.getType() == 19) {
      showNotice(NOTICE_TITLE_PARTOLNOTICE, entity.getContent(), time);
    }
    // Every remaining message is wrapped in a one-item list for the buffered refresh.
    List<ChatEntity> list = new ArrayList<>();
    list.add(entity);
    adjustRefresh(list);
  }

  /**
   * Synchronized so the buffer and flag are changed by one caller at a time; the flush itself runs
   * later on the handler.
   */
  private synchronized void adjustRefresh(final List<ChatEntity> entityList) {
    if (entityList != null) {
      bufferList.addAll(entityList);
    }
    // Drops the oldest buffered message once the buffer reaches 500. For example, 500 entries
    // after an add become 499, so a long pause cannot make the buffer grow without bound.
    if (bufferList.size() >= 500) {
      bufferList.remove(0);
    }
    // The flag is cleared at once, so messages arriving during the 240ms wait are only added to
    // the buffer and go out with the same flush.
    if (canRefreshFlag) {
      canRefreshFlag = false;
      // The flush hands the whole buffer to the adapter, empties it, and allows the next flush to
      // be scheduled.
      getHandler().postDelayed(() -> {
        mChatMsgRecyclerViewAdapter.updateList(bufferList);
        bufferList.clear();
        canRefreshFlag = true;
      }, REFRESH_DELAY);
    }
  }

  /**
   * Asks the adapter whether the list shows its last item; before the adapter exists it reports
   * true, so refresh is allowed.
   */
  private boolean isRecyclerViewBottom() {
    if (mChatMsgRecyclerViewAdapter != null) {
      return mChatMsgRecyclerViewAdapter.isInBottom();
    }
    return true;
  }

  private boolean isListViewReachBottomEdge(final ListView listView) {
    boolean result = false;
    if (activity.isActive() && listView.getVisibility() == View.VISIBLE) {
      if (listView.getCount() > listView.getChildCount()) {
        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
          result = true;
        }
      } else {
        result = true;
      }
    } else {
      result = true;
    }
    return result;
  }

  // 调整消息框高度
  private void adjustListHeight() {
    // Assumes mListLayout sits in a RelativeLayout; other parent params would throw
    // ClassCastException on this cast.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mListLayout.getLayoutParams();
    if (ScreenUtils.isLandscape()) { // 当前是横屏
      params.height = activity.getResources()
          .getDimensionPixelOffset(R.dimen.live_chat_listview_height_land);
      params.width = SizeUtils.dp2px(278.0f);
      params.bottomMargin = SizeUtils.dp2px(16.0f);
    } else {
      XJLLog.e(TAG, "ScreenHeight >> " + ScreenUtils.getScreenHeight());
      // Portrait screens taller than 1280px use the taller list height; for example a 1920px-tall
      // screen takes the _audio dimension.
      if (ScreenUtils.getScreenHeight() > 1280) {
        // 屏幕高度>1280
        params.height = activity.getResources()
            .getDimensionPixelOffset(R.dimen.live_chat_listview_height_port_audio);
      } else {
        // 手动修正竖屏模式下，聊天列表高度
        params.height = activity.getResources()
            .getDimensionPixelOffset(R.dimen.live_chat_listview_height_port);
      }

      params.bottomMargin = SizeUtils.dp2px(52.0f);
      params.width = SizeUtils.dp2px(278.0f);
    }
    XJLLog.e(TAG, "parent new height >> " + params.height);
    mListLayout.setLayoutParams(params);
  }

  /**
   * 关闭讨论输入框
   */
  private void closeInputDialog() {
    // The field is also cleared, so the next openInputDialog builds a new dialog.
    if (mInputDialog != null && mInputDialog.isShowing()) {
      mInputDialog.dismiss();
      mInputDialog = null;
    }
  }

  /**
   * 打开讨论输入框
   */
  private void openInputDialog() {
    // The flag is false only when the whole room is silenced and the user lacks the all-silence
    // permission; in that case, or when the user is personally muted, the method only logs and
    // returns.
    boolean isSilence = !(!BottomToolPermissionUtils.INSTANCE.isAllSilenceEnable() && CurLiveInfo.mALlSlient);
    if (!isSilence) {
      XJLLog.i(TAG, getString(R.string.zn_live_live_all_slient));
      return;
    } else {
      if (MySelfInfo.getInstance().isMute()) {
        XJLLog.i(TAG, getString(R.string.xjl_live_live_shutup));
        return;
      }
    }
    // An existing dialog is reused, which keeps any state set on it earlier, such as a reply
    // target from replyMember.
    if (mInputDialog == null) {
      mInputDialog = LiveFactory.createInputDialog(activity, this);
    }

    // Clearing the send id turns a dialog that was used for a private chat back into a public one.
    mInputDialog.setSendId(null);
    mInputDialog.show();
  }

  /**
   * 私聊提问
   *
   * @param sendId 私聊对象的用户id
   */
  private void openPrivateInputDialog(String sendId) {
    // Always builds a new dialog and skips the silence and mute checks that openInputDialog
    // applies; the new dialog replaces the field, so openInputDialog reuses it afterwards.
    mInputDialog = LiveFactory.createInputDialog(activity, this);
    mInputDialog.setSendId(sendId);
    mInputDialog.show();
  }

  private void handleManyClick() {
  }


}
