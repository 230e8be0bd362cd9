/*
 * Parses live-room IM messages off the main thread and turns each one into UI events.
 * handleMessage queues a MsgRunnable on a private HandlerThread; the runnable decodes the JSON,
 * drops messages for other rooms, resolves the sender nickname and switches on userAction. Results
 * reach the UI through sendLiveEventOnMainThread, which can space out bursts of the same event
 * kind, through MsgQueueHeart for praise counts, directly through EventBus, or through CmdHandler
 * for actions not handled here. After release, queued work that still runs finds context and
 * messageView null and does nothing.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseLongArray;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.StringUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.EffectEvent;
import com.pingan.module.live.live.activity.part.event.GiftEvent;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent;
import com.pingan.module.live.live.activity.part.event.MemberInEvent;
import com.pingan.module.live.live.activity.part.event.MemberOutEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.QuestionnaireUpdateEvent;
import com.pingan.module.live.live.activity.part.event.RedPacketEvent;
import com.pingan.module.live.live.activity.part.event.RoomInfoEvent;
import com.pingan.module.live.live.activity.part.event.SubjectIMEvent;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GsonExamRedpacketItem;
import com.pingan.module.live.live.core.model.GsonQuestionRedpacketItem;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdHandler;
import com.pingan.module.live.live.core.presenter.viewInterface.MessageView;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.LogConstants;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.module.live.util.NumberUtil;
import com.tencent.imsdk.TIMConversationType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 负责过滤、解析直播IM消息
 */
class MsgHandleFilter {

    private static final String TAG = "MsgHandleFilter";

    /**
     * Started in the constructor and stopped in release; its looper runs every MsgRunnable, so
     * parsing never blocks the main thread and messages are handled one at a time in arrival
     * order.
     */
    private final HandlerThread msgThread;
    private final Handler mainHandler;// 主线程
    /**
     * Created on first use in handleMessage, because the thread's looper is only needed once a
     * message arrives.
     */
    private Handler msgHandler;// 消息线程

    /**
     * Receives praise counts so the heart animation gets them in batches instead of one event per
     * message.
     */
    private final MsgQueueHeart msgQueueHeart;// 点赞队列

    private Context context;
    private MessageView messageView;

    /**
     * Last fallback when neither the caller nor the message JSON supplies a nickname.
     */
    private String defaultNickName = "";

    // 每类事件最近一次的派发时间
    private final SparseLongArray delayTimeMap = new SparseLongArray();

    /**
     * Requires a non-null context, since the default nickname string is read from its resources
     * right away.
     */
    public MsgHandleFilter(Context context, MessageView messageView) {
        this.context = context;
        this.messageView = messageView;
        defaultNickName = context.getString(R.string.zn_live_live_default_nickname);
        msgThread = new HandlerThread(TAG);
        msgThread.start();
        mainHandler = new Handler(Looper.getMainLooper());
        msgQueueHeart = new MsgQueueHeart(messageView);
    }

    /**
     * Does nothing once release has cleared context or messageView. Otherwise the parsing is
     * posted to the message thread, so this returns at once whatever thread calls it.
     */
    public void handleMessage(String msg, String msgId, String nickName, Object obj) {
        if (null == context || null == messageView) {
            return;
        }
        if (null == msgHandler) {
            msgHandler = new Handler(msgThread.getLooper());
        }
        msgHandler.post(new MsgRunnable(msg, msgId, nickName, obj));
    }

    /**
     * Quitting the thread discards MsgRunnables not yet started. Clearing the two fields makes any
     * runnable already running, and any event runnable still queued on the main thread, return
     * without touching the view.
     */
    public void release() {
        msgThread.quit();
        msgQueueHeart.release();
        context = null;
        messageView = null;
    }

    ///////////////////////////// Event /////////////////////////////
    private void sendLiveEventOnMainThread(LiveEvent event) {
        sendLiveEventOnMainThread(null, event);
    }

    private void sendLiveEventOnMainThread(String tab, LiveEvent event) {
        sendLiveEventOnMainThread(0, 0, tab, event);
    }

    /**
     * Always delivers on the main looper. With a positive key and intervalMs, events sharing a key
     * are scheduled at least intervalMs apart, so a burst is spread out instead of arriving all at
     * once. A key of 0 or an interval of 0 posts immediately. A null or empty tab uses the
     * untargeted sendLiveEvent overload.
     */
    private void sendLiveEventOnMainThread(final int key, final int intervalMs, final String tab, final LiveEvent event) {
        final Runnable evtRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, not when it is posted, so events queued before
                // release are dropped.
                if (messageView != null) {
                    if (TextUtils.isEmpty(tab)) {
                        messageView.sendLiveEvent(event);
                    } else {
                        messageView.sendLiveEvent(tab, event);
                    }
                }
            }
        };

        if (key > 0 && intervalMs > 0) {
            // For a key with no entry, SparseLongArray.get returns 0. The gap from 0 is then
            // larger than the interval, so the first event of a kind is scheduled for the current
            // time.
            Long lastTime = delayTimeMap.get(key);
            if (null == lastTime) {
                lastTime = SystemClock.uptimeMillis();
            }
            Long curTime = SystemClock.uptimeMillis();
            // Example with interval 52: a gift at uptime 1000 is posted for 1000. One at 1010 is
            // posted for 1052. One at 1020 is posted for 1104, because each slot starts from the
            // stored time of the previous one.
            if (curTime - lastTime < intervalMs) {
                curTime = lastTime + intervalMs;
            }
            delayTimeMap.put(key, curTime);
            // postAtTime expects an uptimeMillis timestamp, which is the same clock the stored
            // times use.
            mainHandler.postAtTime(evtRunnable, curTime);
        } else {
            mainHandler.post(evtRunnable);
        }
    }
    ///////////////////////////// Event /////////////////////////////

    //解析消息
    private class MsgRunnable implements Runnable {
        /**
         * Raw JSON text of the message.
         */
        String msg;
        /**
         * Sender's IM login id. It is compared with the user's own id and passed on to events as
         * the sender.
         */
        String msgId;
        String nickName;
        /**
         * Only used when it is a TIMConversationType; any other value is treated as Invalid.
         */
        Object obj;

        public MsgRunnable(String msg, String msgId, String nickName, Object obj) {
            this.msg = msg;
            this.msgId = msgId;
            this.nickName = nickName;
            this.obj = obj;
        }

        private void personIn(String nickName, String fromUserId) {
            MemberInEvent memberInEvent = new MemberInEvent(nickName, fromUserId);
            sendLiveEventOnMainThread(memberInEvent);
        }

        private void personOut(String nickName, String fromUserId) {
            MemberOutEvent memberOutEvent = new MemberOutEvent(nickName, fromUserId);
            sendLiveEventOnMainThread(memberOutEvent);
        }

        /**
         * True only for a C2C conversation with userAction 7, actionParam 15 and non-empty
         * content.
         */
        private boolean isPrivateMsg(boolean isC2C, int userAction, int actionParam, String orgi_content) {
            boolean isPrivateMsg = false;
            if (isC2C && (userAction == 7) && (15 == actionParam) && (!StringUtils.isEmpty(orgi_content))) {
                isPrivateMsg = true;
            }
            return isPrivateMsg;
        }

        @Override
        public void run() {
            // Repeats the check from handleMessage because release may have run while this task
            // waited in the queue.
            if (null == context || null == messageView) {
                return;
            }
            try {
                // A payload that is not a JSON object fails the cast here. The generic catch below
                // then logs it, and the message is dropped.
                JSONObject _myinfo = (JSONObject) new JSONTokener(msg).nextValue();//转换为JSONobject对象
                TIMConversationType type = TIMConversationType.Invalid;
                if (obj instanceof TIMConversationType) {
                    type = (TIMConversationType) obj;
                }
                // Read with getInt, so a message without userAction throws and is dropped. The
                // fields below that use opt* fall back to defaults instead.
                final int userAction = _myinfo.getInt("userAction");
                String roomId = _myinfo.optString("RoomId");
                // Only messages whose RoomId equals the current chat room continue; all others are
                // logged and ignored.
                if (!CurLiveInfo.chatRoomId.equals(roomId)) {
                    XJLLog.e(TAG, "其他房间的信息，过滤 " + roomId);
                    return;
                }
                // The nickname passed in is kept unless it is empty or is just the sender id. In
                // that case the JSON NickName is tried, and then defaultNickName.
                if (TextUtils.isEmpty(nickName) || nickName.equals(msgId)) {
                    nickName = _myinfo.optString("NickName");
                }
                if (TextUtils.isEmpty(nickName)) {
                    nickName = defaultNickName;
                }
                switch (userAction) {
                    case Constants.AVIMCMD_EnterLive:
                        personIn(nickName, msgId);
                        break;
                    case Constants.AVIMCMD_ExitLive:
                        personOut(nickName, msgId);
                        break;
                    case Constants.AVIMCMD_Praise: {
                        XJLLog.i(TAG, "Receive praise...");
                        // The praise amount is added to the room's running total at once, while
                        // the animation count goes through the throttled queue.
                        int actionParam = _myinfo.optInt("actionParam");
                        CurLiveInfo.setAdmires(CurLiveInfo.getAdmires() + actionParam);
                        msgQueueHeart.addMsgEvent(actionParam);
                    }
                    break;
                    // Known actions that need no handling here.
                    case Constants.AVIMCMD_Host_Leave:
                    case Constants.AVIMCMD_Host_Close:
                    case Constants.AVICMD_ADMIN_EnterLive:
                    case Constants.AVIMCMD_HOST_SWITCH_SCREEN:
                        break;
                    case Constants.AVIMCMD_Host_Back:
                        // A join event with an empty nickname, unlike action 1.
                        personIn("", msgId);
                        break;
                    case Constants.AVIMCMD_GIFT: {
                        XJLLog.i(TAG, "Receive gift...");
                        String giftId = _myinfo.optString("actionParam");
                        String headUrl = _myinfo.optString("HeadUrl");
                        GiftEvent giftEvent = new GiftEvent(giftId, msgId, nickName, headUrl);
                        // Gift events share key 6 and are spaced at least 52 ms apart.
                        sendLiveEventOnMainThread(6, 52, null, giftEvent);
                    }
                    break;
                    case Constants.AVIMCMD_Chat_Msg:
                        // Chat commands sent from the user's own id are skipped entirely,
                        // including any mute change they carry.
                        if (!msgId.equals(MySelfInfo.getInstance().getId())) {
                            String content = _myinfo.optString("Content");
                            String headPic = _myinfo.optString("HeadUrl");
                            String company = _myinfo.optString("Company");
                            String muteUserId = _myinfo.optString("MuteUserId");
                            // Read with getString, so a chat message with no Content key throws
                            // and is dropped, even though content above uses optString.
                            String orgi_content = _myinfo.getString("Content");
                            String timestamp = _myinfo.optString("timestamp");
                            int actionParam = _myinfo.optInt("actionParam");

                            // actionParam 9 mutes a user and 30 unmutes one; only the local user's
                            // own mute triggers a LiveSilenceEvent. For 13, a muteUserId of "1"
                            // turns room-wide silence on and any other value turns it off.
                            if (9 == actionParam) {
                                if (!TextUtils.isEmpty(muteUserId)) {
                                    CurLiveInfo.mutedUserContainer.add(muteUserId);
                                    if (muteUserId.equals(MySelfInfo.getInstance().getId())) {
                                        MySelfInfo.getInstance().setMute(true);
                                        LiveSilenceEvent silenceEvent = new LiveSilenceEvent(true);
                                        sendLiveEventOnMainThread(silenceEvent);
                                    }
                                }
                            } else if (30 == actionParam) {
                                if (!TextUtils.isEmpty(muteUserId)) {
                                    CurLiveInfo.mutedUserContainer.remove(muteUserId);
                                    if (muteUserId.equals(MySelfInfo.getInstance().getId())) {
                                        MySelfInfo.getInstance().setMute(false);
                                        LiveSilenceEvent silenceEvent = new LiveSilenceEvent(false);
                                        sendLiveEventOnMainThread(silenceEvent);
                                    }
                                }
                            } else if (13 == actionParam) {
                                CurLiveInfo.mALlSlient = ("1".equals(muteUserId)) ? true : false;
                                LiveSilenceEvent silenceEvent = new LiveSilenceEvent(("1".equals(muteUserId)) ? true : false);
                                sendLiveEventOnMainThread(silenceEvent);
                            }

                            // Built for every actionParam that reaches here, so mute commands are
                            // also passed on as chat entries, with actionParam as their type.
                            ChatEntity chatMsg = new ChatEntity();
                            chatMsg.setSenderName(nickName);
                            chatMsg.setContent(content);
                            chatMsg.setCompany(company);
                            chatMsg.setHeadUrl(headPic);
                            chatMsg.setIdentifier(msgId);//IM登陆id,不是mid
                            chatMsg.setType(actionParam);
                            chatMsg.setC2C(type == TIMConversationType.C2C);
                            chatMsg.setC2C(isPrivateMsg((type == TIMConversationType.C2C) ? true : false, userAction, actionParam, orgi_content));
                            chatMsg.setTimestamp(timestamp);

                            MessageEvent messageEvent = new MessageEvent(chatMsg);// 聊天内容
                            // Chat messages use key 7, so a flood of chat reaches the chat tab at
                            // most one every 28 ms.
                            sendLiveEventOnMainThread(7, 28, LiveConstants.LIVE_CHAT_PART, messageEvent);
                        }
                        break;
                    case Constants.AVICMD_HOST_EnterLive: {
                        int actionParam = _myinfo.optInt("actionParam");
                        // optInt gives 0 when actionParam is missing, so only a non-zero value
                        // updates the host type.
                        if (actionParam != 0) {
                            CurLiveInfo.updateHostType(msgId, actionParam);
                        }
                    }
                    break;
                    case 11:
                        // Each count falls back to -1 when its field is missing or cannot be
                        // parsed by NumberUtil.
                        int giftCount = NumberUtil.getIntValue(_myinfo.optString("giftCount"), -1);
                        int admires = NumberUtil.getIntValue(_myinfo.optString("goods"), -1);
                        int seeCount = NumberUtil.getIntValue(_myinfo.optString("members"), -1);
                        // Example: the server reports 120 and local praise has reached 130, so 130
                        // is shown. This keeps praise counted locally but not yet seen by the
                        // server.
                        admires = Math.max(admires, (int) CurLiveInfo.getAdmires());// 取服务端与本地点赞数中的较大值
                        RoomInfoEvent joinGroupUtil = new RoomInfoEvent(giftCount, admires, seeCount);
                        sendLiveEventOnMainThread(joinGroupUtil);
                        break;
                    case Constants.AVIMCMD_HOST_REDBAG: {
                        XJLLog.i(TAG, "Receive redbag...");
                        // The red-packet event is sent only when the user's id status is neither 3
                        // nor 1.
                        if (3 != MySelfInfo.getInstance().getIdStatus()
                                && 1 != MySelfInfo.getInstance().getIdStatus()) {
                            String redbagId = _myinfo.getString("actionParam");
                            RedPacketEvent redPacketEvent = new RedPacketEvent(RedPacketEvent.EventType.REDPACKET_TYPE_MILI, redbagId, msgId, nickName);
                            sendLiveEventOnMainThread(redPacketEvent);
                        }
                    }
                    break;
                    case Constants.AVIMCMD_EFFECT: {
                        XJLLog.i(TAG, "Receive effect...");
                        String effectId = _myinfo.optString("actionParam");
                        EffectEvent effectEvent = new EffectEvent(effectId);
                        // Effects use their own key, 14, so they are spaced 52 ms apart
                        // independently of gifts.
                        sendLiveEventOnMainThread(14, 52, LiveConstants.LIVE_EFFECT_PART, effectEvent);
                    }
                    break;
                    case Constants.AVIMCMD_MUlTI_HOST_INVITE:
                        XJLLog.i(TAG, LogConstants.ACTION_VIEWER_SHOW + LogConstants.DIV + MySelfInfo.getInstance().getId() + LogConstants.DIV + "receive invite message" + LogConstants.DIV + "id " + msgId);
                        break;
                    case Constants.AVIMCMD_MUlTI_JOIN:
                        // Logs and then falls through to the shared break below.
                        Log.i(TAG, "handleCustomMsg " + msgId);
                    case Constants.AVIMCMD_MULTI_CANCEL_INTERACT:
                    case Constants.AVIMCMD_MUlTI_REFUSE:
                    case Constants.AVIMCMD_MULTI_HOST_CANCELINVITE:
                    case Constants.AVIMCMD_MULTI_HOST_CONTROLL_CAMERA:
                    case Constants.AVIMCMD_MULTI_HOST_CONTROLL_MIC:
                        break;
                    case Constants.CMD_ZN_REDPACKET_QUESTION: {
                        XJLLog.i(TAG, "Receive question redbag...");
                        GsonQuestionRedpacketItem redpacketItem = JsonUtils.string2Obj(_myinfo.getString("actionParam"), GsonQuestionRedpacketItem.class);
                        //弹出问答红包dialog
                        QuestionnaireUpdateEvent redPacketDialogEvent = new QuestionnaireUpdateEvent(QuestionnaireUpdateEvent.EventType.SHOW_REDPACKET_DIALOG);
                        redPacketDialogEvent.setRedpacketItem(redpacketItem);
                        // Posted on the message thread through EventBus rather than messageView;
                        // the thread the dialog code runs on depends on the subscriber's thread
                        // mode.
                        EventBus.getDefault().post(redPacketDialogEvent);
                    }
                    break;
                    case Constants.CMD_ZN_REDPACKET_EXAM: {
                        XJLLog.i(TAG, "Receive question redbag...");
                        GsonExamRedpacketItem redpacketItem = JsonUtils.string2Obj(_myinfo.getString("actionParam"), GsonExamRedpacketItem.class);
                        //弹出考试红包dialog
                        LiveExaminationEvent liveExaminationEvent = new LiveExaminationEvent(LiveExaminationEvent.EventType.SHOW_REDPACKET_DIALOG);
                        liveExaminationEvent.setRedpacketItem(redpacketItem);
                        EventBus.getDefault().post(liveExaminationEvent);
                    }
                    break;
                    case Constants.CMD_ZN_REDPACKET_CASH: {
                        //接收支付宝红包
                        String redbagId = _myinfo.getString("actionParam");
                        RedPacketEvent redPacketEvent = new RedPacketEvent(RedPacketEvent.EventType.REDPACKET_TYPE_ALIPAY, redbagId, msgId, nickName);
                        sendLiveEventOnMainThread(redPacketEvent);
                    }
                    break;
                    case Constants.CMD_ZN_SUBJECT_TEAM_JOIN:
                    case Constants.CMD_ZN_SUBJECT_ASSISTANT_SEND_SUBJECT:
                    case Constants.CMD_ZN_SUBJECT_ASSISTANT_PUSH_QUESTION:
                    case Constants.CMD_ZN_SUBJECT_ASSISTANT_PUSH_RESULT:
                    case Constants.CMD_ZN_SUBJECT_ASSISTANT_PUSH_RANK:
                    case Constants.CMD_ZN_SUBJECT_SENDER_NEXT_QUESTION:
                    case Constants.CMD_ZN_SUBJECT_SENDER_VIEW_RANK: {
                        // Each of these actions becomes a SubjectIMEvent tagged with its
                        // userAction; a missing actionParam throws and drops the message.
                        SubjectIMEvent subjectIMEvent = new SubjectIMEvent(userAction);
                        subjectIMEvent.setActionParam(_myinfo.getString("actionParam"));
                        sendLiveEventOnMainThread(subjectIMEvent);
                    }
                    break;

                    default:
                        // Actions not listed above go to CmdHandler on the main thread, along with
                        // the parsed JSON and the sender id.
                        mainHandler.post(() -> {
                            CmdHandler.getInstance().handleCmd(context, userAction, _myinfo, msgId);
                        });
                }

            } catch (JSONException e) {
                // Parsing errors are logged so one bad message does not escape into the message
                // thread's loop.
                XJLLog.printStacktrace(e);
            } catch (Exception e) {
                // Catches everything else, such as a failed cast or a null field, for the same
                // reason.
                XJLLog.printStacktrace(e);
            }
        }
    }

}
