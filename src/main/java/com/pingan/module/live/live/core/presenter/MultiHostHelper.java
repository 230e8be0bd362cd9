/*
 * Fetches live-room data for the multi-host features (green-screen files, co-host applications,
 * room switches, raised hands, online video members and the speaker list) and stores each result
 * in the shared static state of CurLiveInfo or LiveStatus. Every method except getSpeakList reads
 * the room id from CurLiveInfo, so that id must be set before calling them. Results reach the UI
 * indirectly: the shared state is written first, then an EventBus event is posted or a
 * HandUpMemberListView callback fires, and listeners re-read that state. Two responses also act on
 * the local user through GuestDownHelper. One case is when the server lists them as an online
 * member while LiveStatus says they are not. The other is when the server marks them as a current
 * speaker.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.exception.ConnectionException;
import com.pingan.common.core.http.core.exception.StatusCodeException;
import com.pingan.common.core.http.core.exception.XJLApiException;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.audition.GreenFileList;
import com.pingan.module.live.live.activity.audition.GreenItem;
import com.pingan.module.live.live.activity.part.event.GroupChatEvent;
import com.pingan.module.live.live.activity.part.event.HandsUpEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.RoomStatusEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.core.http.SpeakList;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.HandsUpMemberListPacket;
import com.pingan.module.live.live.core.model.HostsApplyPacket;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.SwitchStatus;
import com.pingan.module.live.live.core.presenter.viewInterface.HandUpMemberListView;
import com.pingan.module.live.live.util.LiveConstants;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//多主插件
public class MultiHostHelper {

    /**
     * Created eagerly when the class loads; every caller shares this one instance, and with it the
     * upHandsCurPage counter.
     */
    private static final MultiHostHelper ourInstance = new MultiHostHelper();
    private static final String TAG = MultiHostHelper.class.getSimpleName();

    public static MultiHostHelper getInstance() {
        return ourInstance;
    }

    //举手列表当前页码
    private int upHandsCurPage = 1;

    /**
     * 获取绿幕文件列表，并标记本地已存在的文件
     */
    public void getGreenFiles() {
        // The response passes through flatMap so each listed file can be checked against local
        // storage before observeOn moves delivery to the main thread. The toasts in doOnError and
        // the CurLiveInfo update in onNext therefore run on the main thread.
        new GreenFileList().build()
                .flatMap(new Function<GenericResp<GreenFileList.Entity>, Flowable<GenericResp<GreenFileList.Entity>>>() {
                    @Override
                    public Flowable<GenericResp<GreenFileList.Entity>> apply(GenericResp<GreenFileList.Entity> entityGenericResp) throws Exception {
                        // Wraps the already-received response in a Flowable that emits it once.
                        // Items are flagged in place, so the same list objects reach onNext with
                        // setExists(true) on every entry whose getLocalPath file exists; entries
                        // without a local file keep the flag they arrived with.
                        return Flowable.create(new FlowableOnSubscribe<GenericResp<GreenFileList.Entity>>() {
                            @Override
                            public void subscribe(FlowableEmitter<GenericResp<GreenFileList.Entity>> e) throws Exception {

                                //在这边检查是否存在
                                GenericResp<GreenFileList.Entity> resp = entityGenericResp;
                                // Files are checked only for a successful response with a
                                // non-empty list; any other response passes through unchanged.
                                if (resp.isSuccess() && resp.getBody().getScreenList() != null && resp.getBody().getScreenList().size() > 0) {
                                    for (GreenItem item : resp.getBody().getScreenList()) {
                                        XJLLog.e("gzy", "GreenItem " + item.getScreenName());
                                        File file = new File(item.getLocalPath());
                                        if (file.exists()) {
                                            item.setExists(true);
                                        }
                                    }
                                }
                                // Emits the response whether or not it succeeded, so onNext also
                                // runs for failed responses.
                                e.onNext(resp);

                            }
                        }, BackpressureStrategy.BUFFER);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    // Turns a failure into user feedback. Connection, socket-timeout, status-code
                    // and other IOException failures all show the same network-error toast. For an
                    // XJLApiException, code -100 shows the exception's own message, code -4 passes
                    // the app context to XJLComponent.kickedOut, and any other code shows nothing.
                    // Throwables of any other type show nothing.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Context context = Utils.getApp().getApplicationContext();
                        if (throwable instanceof ConnectionException) {
                            ToastN.show(context, context.getResources().getString(R.string.zn_live_network_error), Toast.LENGTH_LONG);
                        } else if (throwable instanceof SocketTimeoutException || throwable instanceof StatusCodeException) {
                            ToastN.show(context, context.getResources().getString(R.string.zn_live_network_error), Toast.LENGTH_LONG);
                        } else if (throwable instanceof XJLApiException) {
                            int code = ((XJLApiException) throwable).getCode();
                            switch (code) {
                                case -100:
                                    String msg = throwable.getMessage();
                                    ToastN.show(context, msg, Toast.LENGTH_LONG);
                                    break;
                                case -4:
                                    Components.find(XJLComponent.class).kickedOut(context);
                                    break;
                                default:
                                    break;
                            }
                        } else if (throwable instanceof IOException) {
                            ToastN.show(context, context.getResources().getString(R.string.zn_live_network_error), Toast.LENGTH_LONG);
                        }
                    }
                })
                .subscribeWith(new XJLApiSubscriber<GenericResp<GreenFileList.Entity>>() {

                    @Override
                    public void onNext(GenericResp<GreenFileList.Entity> resp) {
                        // Clears before refilling, so a response with a null or empty list leaves
                        // the shared green-screen list empty instead of keeping older entries.
                        // A failed response, which may carry no body, leaves the list as it was.
                        if (!resp.isSuccess()) {
                            return;
                        }
                        CurLiveInfo.mGreenList.clear();
                        if (resp.getBody().getScreenList() != null && resp.getBody().getScreenList().size() > 0) {

                            CurLiveInfo.mGreenList.addAll(resp.getBody().getScreenList());
                        }


                    }

                    // Failures are already turned into toasts by doOnError, so nothing more
                    // happens here.
                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    /**
     * 获取连麦申请列表
     */
    public void getApplies() {
        // Replaces CurLiveInfo's application list with the server's co-host applications for the
        // current room.
        XjlLiveHttpHelper.getInstance().getHostsApplies(
                CurLiveInfo.chatRoomId,
                new BaseHttpController.HttpListener() {

                    // An HTTP error leaves the previously stored applications untouched.
                    @Override
                    public void onHttpError(int arg0, Response arg1) {

                    }

                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        if (data instanceof HostsApplyPacket) {
                            // Clears first, so a missing or empty hostData leaves no applications
                            // and returns before updataAnchorsByApply; the anchor list is not
                            // touched by this call.
                            CurLiveInfo.getApplies().clear();
                            HostsApplyPacket packet = (HostsApplyPacket) data;
                            if (packet.getHostData() == null || packet.getHostData().size() <= 0) {
                                return;
                            }
                            CurLiveInfo.setApplies(packet.getHostData());
                            //连麦用户列表中有数据后更新连麦用户列表
                            CurLiveInfo.updataAnchorsByApply(false);
                        }
                    }
                });
    }

    /**
     * Loads the room's switch states. Each flag is true only when the server field is exactly "1";
     * null or any other value counts as off. Example: raiseHandStatus "1" with globalMute "0" sets
     * mALLowHandsup to true and mALlSlient to false.
     */
    public void getSwitch() {
        XjlLiveHttpHelper.getInstance().requestApplySwitchStatus(CurLiveInfo.chatRoomId, new BaseHttpController.HttpListener() {

            @Override
            public void onHttpFinish(BaseReceivePacket data) {
                if (data instanceof SwitchStatus) {
                    SwitchStatus packet = (SwitchStatus) data;
                    boolean mircpt = "1".equals(packet.getMicrophoneStatus());
                    boolean muted = "1".equals(packet.getRaiseHandStatus());
                    boolean forbiddenSpeak = "1".equals(packet.getSignStatus());
                    boolean isGlobalAllMute = "1".equals(packet.getGlobalMute());
                    boolean isMute = "1".equals(packet.getIsMute());
                    boolean isSign = "1".equals(packet.getIsSign());
                    //连麦申请开关默认为开
                    CurLiveInfo.mAllowHostApply = true;
                    CurLiveInfo.mALLowHandsup = muted;
                    CurLiveInfo.setAllowSignIn(forbiddenSpeak);
                    CurLiveInfo.mALlSlient = isGlobalAllMute;
                    CurLiveInfo.setMuteByAdmin(isMute);
                    CurLiveInfo.setSignByAdmin(isSign);
                    // Events are posted only after every CurLiveInfo field is written, so
                    // HandsUpEvent and RoomStatusEvent listeners read the new values. The
                    // HANDSUP_SWITCH event carries manualStatus true.
                    HandsUpEvent event = new HandsUpEvent(HandsUpEvent.HandsUpActionEventType.HANDSUP_SWITCH);
                    event.setManualStatus(true);
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new RoomStatusEvent());
                }

            }

            // Only logs; the previous switch values in CurLiveInfo stay in effect.
            @Override
            public void onHttpError(int errorCode, Response response) {
                XJLLog.e(TAG, "requestApplySwitchStatus onHttpError: " + errorCode);
            }

        });

    }

    /**
     * 获取举手成员列表
     */
    public void getUpHands() {
        // Uses the request form without paging arguments and replaces CurLiveInfo's hands-up list
        // wholesale on success.
        XjlLiveHttpHelper.getInstance().getHandsUpMemberList(
                CurLiveInfo.chatRoomId, new BaseHttpController.HttpListener() {

                    @Override
                    public void onHttpError(int arg0, Response arg1) {

                    }

                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        if (data == null || !(data instanceof HandsUpMemberListPacket)) {
                            return;
                        } else {
                            // Only code "0" counts as success. Any other code, a null packet or
                            // another packet type leaves both the list and the tool dialog
                            // unchanged.
                            if ("0".equals(data.getCode())) {
                                HandsUpMemberListPacket packet = (HandsUpMemberListPacket) data;
                                CurLiveInfo.setHandsUpList(packet.getViewArr());
                                //更新举手列表
                                MoreToolDialogUpdateEvent event = new MoreToolDialogUpdateEvent(LiveConstants.LIVE_HAND_UP_PART);
                                EventBus.getDefault().post(event);

                            }
                        }
                    }
                });
    }

    /**
     * Loads raised hands page by page, 100 per page, and reports to memberView. A refresh resets
     * the counter to 1; a load-more advances it before the request, and any failure steps it back
     * so the next load-more retries the same page. Example: after pages 1 and 2 have loaded, the
     * counter is 2; a load-more sets it to 3, and a failure returns it to 2. The callbacks read
     * the shared field when the response arrives, not the page that was requested.
     */
    public void getUpHandMembers(boolean refresh, final HandUpMemberListView memberView) {
        //是否下拉刷新&分页
        if (refresh) {
            upHandsCurPage = 1;
        } else {
            upHandsCurPage++;
        }
        XjlLiveHttpHelper.getInstance().getHandsUpMemberList(
                CurLiveInfo.chatRoomId, upHandsCurPage, 100,
                new BaseHttpController.HttpListener() {

                    @Override
                    public void onHttpError(int arg0, Response arg1) {
                        // The counter never drops below 1, so a failed first page stays on page 1.
                        if (upHandsCurPage > 1) {
                            upHandsCurPage--;
                        }
                        if (memberView != null) {
                            memberView.fail();
                        }
                    }

                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        // A null response or a non-HandsUpMemberListPacket returns without calling
                        // memberView and without moving the page counter back.
                        if (data == null || !(data instanceof HandsUpMemberListPacket)) {
                            return;
                        } else {
                            if ("0".equals(data.getCode())) {
                                HandsUpMemberListPacket packet = (HandsUpMemberListPacket) data;
                                // Page 1 replaces the shared list; later pages are appended to it.
                                if (upHandsCurPage == 1) {
                                    CurLiveInfo.setHandsUpList(packet.getViewArr());
                                } else {
                                    CurLiveInfo.addHandsUpList(packet.getViewArr());
                                }
                                if (memberView != null) {
                                    memberView.success();
                                }

                            } else {
                                //回退到原页
                                if (upHandsCurPage > 1) {
                                    upHandsCurPage--;
                                }
                                if (memberView != null) {
                                    memberView.fail();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Syncs the server's list of members currently online in video, then checks the local user
     * against it.
     */
    public void requestOnlineHandsUpMember() {
        XjlLiveHttpHelper.getInstance().onLineHandsUpMemberList(
                CurLiveInfo.getChatRoomId(), new BaseHttpController.HttpListener() {

                    @Override
                    public void onHttpError(int arg0, Response arg1) {

                    }

                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        XJLLog.i(TAG, "sethandsup  code " + data.getCode());
                        if (!(data instanceof HandsUpMemberListPacket)) {
                            return;
                        }
                        String code = data.getCode();
                        if ("0".equals(code)) {
                            HandsUpMemberListPacket packet = (HandsUpMemberListPacket) data;
                            // Stored even when null or empty, but the SmallVideoEvent and the
                            // self-check run only when the list has members.
                            CurLiveInfo.setOnLineVideoMemberList(packet.getViewArr());
                            if (packet.getViewArr() != null && packet.getViewArr().size() > 0) {
                                //连麦中用户数量更新
                                SmallVideoEvent event = new SmallVideoEvent("video_info");
                                EventBus.getDefault().post(event);


                                //自己在连麦列表中但本地不在连麦状态时，执行下麦
                                String id = MySelfInfo.getInstance().getId();
                                // Without a local user id there is nothing to compare, so the
                                // check stops here, after the event has already been posted.
                                if (TextUtils.isEmpty(id)) {
                                    return;
                                }
                                for (MemberInfoEntity memberInfo : packet.getViewArr()) {
                                    // Takes the local user down only when the server lists them
                                    // but LiveStatus says they are not online as a guest. The
                                    // break makes downGuest run at most once, even if the id
                                    // appears twice.
                                    if (id.equals(memberInfo.getUserId()) && !LiveStatus.myStatus.isGuestOnline()) {
                                        new GuestDownHelper().downGuest(id);
                                        break;
                                    }
                                }
                            }
                        }


                    }
                });
    }


    //获取发言列表
    public void getSpeakList(String roomId, String viewId) {
        // Loads the group speaker list for the given room and viewer into LiveStatus.GroupStatus.
        XJLApiSubscriber<GenericResp<SpeakList.bodyBean>> subscriber = new XJLApiSubscriber<GenericResp<SpeakList.bodyBean>>() {

            @Override
            public void onNext(GenericResp<SpeakList.bodyBean> resp) {
                if (resp.isSuccess()) {
                    List<SpeakList.MemberBean> speakList = resp.getBody().getData();
                    LiveStatus.GroupStatus.setSpeakList(speakList);
                    if (speakList != null && speakList.size() != 0) {
                        for (SpeakList.MemberBean memberBean : speakList) {
                            // If the local user appears with isSpeak "1", they are taken down and
                            // removed from the stored list before the event is posted, so
                            // listeners see the list without them.
                            if (MySelfInfo.getInstance().getId().equals(memberBean.getViewerIdX())) {
                                if ("1".equals(memberBean.getIsSpeak())) {
                                    //当前用户为发言人员
                                    new GuestDownHelper().downSpeakingGuest(MySelfInfo.getInstance().getId());
                                    //从发言列表中移除当前用户
                                    LiveStatus.GroupStatus.delSpeak(MySelfInfo.getInstance().getId());
                                    break;
                                }
                            }
                        }

                    }

                    // Posted after every successful response, including an empty list, so the
                    // speaker count view refreshes; a non-success response posts nothing.
                    GroupChatEvent groupChatEvent = new GroupChatEvent(2);
                    //更新view列表数据
                    groupChatEvent.setUpdateSpeakerNum(true);
                    EventBus.getDefault().post(groupChatEvent);
                }

            }

            // Errors are ignored; the stored speaker list stays as it was.
            @Override
            public void onError(Throwable e) {

            }
        };
        // Runs through XJLApiExecutor.globalExecute, while the other requests in this class go
        // through XjlLiveHttpHelper.
        XJLApiExecutor.globalExecute(new SpeakList(roomId, viewId).build(), subscriber);

    }

    public void onDestory() {

    }
}
