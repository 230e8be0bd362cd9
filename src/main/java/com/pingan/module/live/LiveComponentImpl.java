/*
 * Implements the live module's component interface, so other modules reach live-room entry,
 * replay, IM login and prize dialogs through these methods, which mostly delegate to static
 * helpers such as LiveStartUtil, EnterRoomHelper, LiveUtils, CurLiveInfo and SigSPUtils.
 * handleEvent routes incoming component events to navigation or database-upgrade handlers. IM
 * setup is coordinated through EventMonitorWrapper event ids: requestImAppId reports on 1003 and
 * may start requestTCSigOnly, which reports on 1002, while init waits on 1003 before starting the
 * TIM SDK. Logout paths clear the per-umid values kept by SigSPUtils and remove the monitored
 * events.
 */
package com.pingan.module.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.pingan.base.util.AppUtils;
import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.bean.LiveEnterParamExt;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.account.CourseInfo;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.xjllive.model.Prize;
import com.pingan.component.event.ComponentEvent;
import com.pingan.component.event.DatabaseOnCreateEvent;
import com.pingan.component.event.DatabaseOnUpgradeEvent;
import com.pingan.component.event.HomeLinkEvent;
import com.pingan.component.event.SpecificLinkEvent;
import com.pingan.component.event.live.BackListEvent;
import com.pingan.component.event.live.LiveEnterEvent;
import com.pingan.component.event.live.LiveListEvent;
import com.pingan.component.event.live.PayAttentationEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.live.event.LiveNetworkChangeEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.widget.TreasureAddressDialog;
import com.pingan.module.live.live.activity.widget.TreasureDialog;
import com.pingan.module.live.live.audio.LiveAudioFragment;
import com.pingan.module.live.live.core.http.ImAppId;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.UserSigPacket;
import com.pingan.module.live.live.core.presenter.EventMonitor;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.module.live.live.core.presenter.HostTimer;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.core.presenter.LoginHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.statistics.LiveAudienceStatisticsUtil;
import com.pingan.module.live.live.presenters.EnterRoomHelper;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.live.util.SigSPUtils;
import com.pingan.module.live.live.util.TimDbUtils;
import com.pingan.module.live.live.views.LiveVideoFragment;
import com.pingan.module.live.liveadapter.common.SdkInterface;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.room.impl.TXRoomService;
import com.pingan.module.live.temp.base.LiveBaseActivity;
import com.pingan.module.live.temp.base.LiveBaseFragment;
import com.pingan.util.BridgeTypeUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class LiveComponentImpl implements LiveComponent {
    public static final String SHORT_VIDEO_VIEW_DURATION = "short_video_view_duration";
    private static final String TAG = LiveComponentImpl.class.getSimpleName();

    /**
     * Dispatches by the event's runtime type; the first matching instanceof branch wins, and
     * events of any other type are ignored without logging.
     */
    @Override
    public void handleEvent(ComponentEvent event) {
        if (event instanceof HomeLinkEvent) {
            handleHomeLink((HomeLinkEvent) event);
        } else if (event instanceof SpecificLinkEvent) {
            handleSpecificLink((SpecificLinkEvent) event);
        } else if (event instanceof LiveListEvent) {
            gotoLiveList();
        } else if (event instanceof BackListEvent) {
            gotoBackList();
        } else if (event instanceof LiveEnterEvent) {
            // The room id and the activity carried by the event go straight to gotoLiveRoom.
            LiveEnterEvent liveEvent = (LiveEnterEvent) event;
            gotoLiveRoom(liveEvent.getRoomId(), liveEvent.getActivity());
        } else if (event instanceof DatabaseOnCreateEvent) {
            handleDatabaseOnCreate((DatabaseOnCreateEvent) event);
        } else if (event instanceof DatabaseOnUpgradeEvent) {
            handleDatabaseOnUpgrade((DatabaseOnUpgradeEvent) event);
        }
    }

    /**
     * Link 28 opens the live list; the back room is reached only when link 33 is set and link 31
     * is not, so an event matching both 31 and 33 does nothing.
     */
    private void handleHomeLink(HomeLinkEvent event) {
        if (event.isLink(28)) {
            gotoLiveList();
        } else if (!event.isLink(31) && event.isLink(33)) {
            gotoBackRoom();
        }
    }

    private void handleSpecificLink(SpecificLinkEvent event) {
        if (event.isLink(28)) {
            gotoLiveList();
        }
    }

    private void gotoLiveList() {
        XJLLog.i(TAG, "go to live list......");
    }

    private void gotoBackList() {
        XJLLog.i(TAG, "go to back list......");
    }

    /**
     * Enters the room with no callback and a fixed type of 1, so no LiveEnterParamExt reaches
     * LiveStartUtil on this path.
     */
    private void gotoLiveRoom(String roomId, Activity activity) {
        XJLLog.i(TAG, "go to live room...... roomId + " + roomId);
        LiveStartUtil.enterRoom(activity, null, roomId, 1);
    }

    private void gotoBackRoom() {
        XJLLog.i(TAG, "go to back room......");
    }

    private void handleDatabaseOnCreate(DatabaseOnCreateEvent event) {
    }

    /**
     * Runs one migration step for each version from oldVer up to newVer - 1, so a jump over
     * several versions applies every step between them in order. For example, old 36 and new 38
     * give i = 36 (no case) and then i = 37 (column update); when oldVer is not below newVer the
     * loop does not run.
     */
    private void handleDatabaseOnUpgrade(DatabaseOnUpgradeEvent event) {
        int newVer = event.getNewVer();
        int oldVer = event.getOldVer();
        XJLLog.e(TAG, "handleDatabaseOnUpgrade" + newVer + " " + oldVer);

        // The try wraps the whole loop, so an exception in one step skips all later steps, is only
        // printed, and never reaches the code that raised the upgrade event.
        try {
            for (int i = oldVer; i < newVer; i++) {
                switch (i) {
                    case 37:
                        // The table is checked first so that upgrading a database that lacks
                        // TestDbTable does not fail inside updateColumn.
                        if (Components.find(XJLComponent.class).tableExists(event.getSqliteDatabase(), "TestDbTable")) {
                            Components.find(XJLComponent.class).updateColumn(event.getSqliteDatabase(), "TestDbTable", "kakaka", "varchar(10)");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 入口函数1,进入直播间
     *
     * @param activity 接收回调结果的activity
     * @param callback 待实现的方法
     * @param roomId   直播、回播室id
     * @param type     回播、直播状态
     */
    @Override
    public void enterRoom(Context activity, LiveEnterCallback callback, String roomId, int type, LiveEnterParamExt paramExt) {
        // Unlike gotoLiveRoom, this path forwards the caller's callback, type and paramExt
        // unchanged.
        LiveStartUtil.enterRoom(activity, callback, roomId, type, paramExt);
    }

    @Override
    public void enterRoomHelperEnterLiveRoom(Context activity, LiveEnterCallback mEnterCallback, String roomId, int recordStatus, LifeRoomDetail detailPacket) {
        // Every call builds a fresh EnterRoomHelper bound to the given context and callback; no
        // helper is kept between calls, and the other overloads below do the same.
        EnterRoomHelper enterRoomHelper = new EnterRoomHelper(activity, mEnterCallback);
        enterRoomHelper.enterLiveRoom(roomId, recordStatus, detailPacket);
    }

    @Override
    public void enterRoomHelperEnterLiveRoom(Context activity, LiveEnterCallback mEnterCallback, String roomId, LifeRoomDetail detailPacket) {
        EnterRoomHelper enterRoomHelper = new EnterRoomHelper(activity, mEnterCallback);
        enterRoomHelper.enterLiveRoom(roomId,detailPacket);
    }

    @Override
    public void enterRoomHelperEnterReplay(Context activity, LiveEnterCallback mEnterCallback, String roomId, boolean isProhibitScreenShot) {
        EnterRoomHelper enterRoomHelper = new EnterRoomHelper(activity, mEnterCallback);
        // Passes null as the first argument and false for both flags, so only the screenshot
        // setting comes from the caller.
        enterRoomHelper.enterReplay(null, roomId, false, false, isProhibitScreenShot);
    }

    @Override
    public void enterRoomHelperEnterReplay(Context activity, LiveEnterCallback mEnterCallback, String roomId){
    }

    @Deprecated
    @Override
    public void enterRoomHelperEnterReplay(Context activity, LiveEnterCallback mEnterCallback, String roomId, String videoId, boolean isTryPlay, boolean isProhibitScreenShot) {
    }

    @Override
    public void enterRoomHelperEnterReplay(Context activity, LiveEnterCallback mEnterCallback, String roomId, int recordStatus) {
        EnterRoomHelper enterRoomHelper = new EnterRoomHelper(activity, mEnterCallback);
        enterRoomHelper.enterReplay(roomId,recordStatus);
    }

    @Override
    public void enterRoomHelperEnterReplay(Context activity, LiveEnterCallback mEnterCallback, String roomId, String operId, boolean flag,boolean auto ,String cdnUrl) {
        EnterRoomHelper enterRoomHelper = new EnterRoomHelper(activity, mEnterCallback);
        enterRoomHelper.enterReplay(roomId,operId,flag,auto,cdnUrl);
    }


    @Override
    public boolean liveUtilsEnterRoom(Context activity, LiveDetailPacket liveDetailPacket) {
        // Returns the boolean reported by LiveUtils.enterRoom without changing it.
        return LiveUtils.enterRoom(activity, liveDetailPacket);
    }

    @Override
    public boolean liveUtilsEnterRoom(Context activity, LiveDetailPacket liveDetailPacket, boolean scanIn) {
        return LiveUtils.enterRoom(activity, liveDetailPacket, scanIn);
    }

    @Override
    public void liveUtilsPlayVodVideo(Context activity, BackDetailPacket detailPacket) {
        // The third argument is fixed to null and the flag to false, so callers can only choose
        // the context and the packet.
        LiveUtils.playVodVideo(activity, detailPacket, null, false);
    }

    @Override
    public void logOut() {
        // Logs out through LoginHelper before the stored values are cleared.
        XJLLog.e(TAG, "logoutLive  <<<");
        LoginHelper.logout();
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        // The stored signature, token and IM app id are keyed by umid, so they are only cleared
        // when the current login has a non-empty umid.
        if (!TextUtils.isEmpty(umid)) {
            SigSPUtils.cleanTcSig(umid);
            SigSPUtils.cleanToken(umid);
            SigSPUtils.cleanImAppId(umid);
        }
        // The MySelfInfo cache is only cleared when Utils holds an application context.
        if (Utils.getApp() != null) {
            MySelfInfo.getInstance().clearCache(Utils.getApp());
            MySelfInfo.getInstance().clearCache(Utils.getApp());
        }
    }

    @Override
    public void enterLiveDetail(@NotNull Context context, String liveId, int recordState, String discountType) {
        LiveUtils.enterLiveDetail(context, liveId, recordState, discountType);
    }

    @Override
    public void enterLiveDetail(@NotNull Context activity, String liveTitle, int recordStatus, String discountType, String enterRoomFrom) {
        LiveUtils.enterLiveDetail(activity, liveTitle, recordStatus, discountType, enterRoomFrom);
    }

    @Override
    public void setCourseInfo(CourseInfo info) {
        LiveUtils.setCourseInfo(info);
    }

    @Override
    public void enterLiveFromEsales(Activity activity, String liveTitle, String enterRoomFrom) {
        // The callback keeps nothing itself: when a result arrives it stores enterRoomFrom under
        // the preference key, and cancelWaiting and addWaiting do nothing, so no waiting indicator
        // is shown on this path.
        EnterRoomHelper enterRoomHelper = new EnterRoomHelper(activity, new LiveEnterCallback() {
            @Override
            public void handleResult(int requestCode, Object[] resultData) {
                PreferenceUtils.saveStringVal("KEY_IS_ROOM_BACK_E_SALE", enterRoomFrom);
            }

            @Override
            public void cancelWaiting() {

            }

            @Override
            public void addWaiting() {

            }
        });
        // The entry runs with the title and a fixed -1 as second argument; the preference write
        // happens only if the helper later calls handleResult.
        enterRoomHelper.enterReplayFromEsales(liveTitle, -1);
    }

    @Override
    public boolean isInLiveRoom() {
        // Reads two static flags, so the answer is true while either the live flag or the replay
        // flag is set, whichever screen set it.
        return CurLiveInfo.isInLiveRoom || LiveVideoFragment.isInReplayRoom;
    }

    @Override
    public boolean isLiveBaseActivity(Activity activity) {
        // instanceof yields false for null, so a null activity or context is never reported as a
        // live screen by these checks.
        return activity instanceof LiveBaseActivity;
    }

    @Override
    public boolean isLiveBaseActivity(Context context) {
        return context instanceof LiveBaseActivity;
    }

    @Override
    public boolean isLiveActivity(Activity activity) {
        return activity instanceof LiveActivity;
    }

    @Override
    public boolean isLiveActivity(Context context) {
        return context instanceof LiveActivity;
    }

    @Override
    public boolean isLiveBaseFragment(Fragment fragment) {
        return fragment instanceof LiveBaseFragment;
    }

    @Override
    public void addActivityClass(List<Class> list) {
        if (list != null) {
            list.add(LiveActivity.class);
        }
    }

    @Override
    public void addFragmentClass(List<Class> list) {
        if (list != null) {
            list.add(LiveVideoFragment.class);
            list.add(LiveAudioFragment.class);
        }
    }

    /**
     * These setters write into static CurLiveInfo state shared by every caller in the process, not
     * into this instance.
     */
    @Override
    public void setRoomPic(String roomPic) {
        CurLiveInfo.setRoomPic(roomPic);
    }

    @Override
    public void setStartTime(String starttime) {
        CurLiveInfo.setStartTime(starttime);
    }

    @Override
    public void setStartTimeStr(String starttime) {
        CurLiveInfo.setStartTimeStr(starttime);
    }

    @Override
    public void setCoverurl(String coverurl) {
        CurLiveInfo.setCoverurl(coverurl);
    }

    /**
     * The room number handed out is the chat room id held in CurLiveInfo.
     */
    @Override
    public String getRoomNum() {
        return CurLiveInfo.getChatRoomId();
    }

    @Override
    public String getRoomTitle() {
        return CurLiveInfo.getTitle();
    }

    @Override
    public void saveTcSig(String umid, String userSig) {
        SigSPUtils.saveTcSig(umid, userSig);
    }

    @Override
    public void saveToken(String umid, String userSig) {
        SigSPUtils.saveToken(umid, userSig);
    }

    /**
     * Writes the same static flag that isInLiveRoom reads.
     */
    @Override
    public void setPlayBackIsInReplayRoom(boolean isInReplayRoom) {
        LiveVideoFragment.isInReplayRoom = isInReplayRoom;
    }

    @Override
    public void payAttentationEvent(String roomId) {
        EventBus.getDefault().post(new PayAttentationEvent(roomId));
    }

    @Override
    public void requestTCSigOnly() {
        EventMonitorWrapper.getInstance().notifyEvent(1002, "state_running");
        XJLLog.i(TAG, "requestTCSigOnly Start to getSig...");

        // umid is captured before the asynchronous request, so the signature is saved under the
        // umid it was requested for even if the login changes meanwhile.
        final String umid = LoginBusiness.getInstance().getUmid();
        XjlLiveHttpHelper.getInstance().getUserSig(umid, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                XJLLog.i(TAG, "requestTCSigOnly response");
                // Only a UserSigPacket counts as success; any other packet type is reported as
                // failure and nothing is saved.
                if (baseReceivePacket instanceof UserSigPacket) {
                    UserSigPacket userSigPacket = (UserSigPacket) baseReceivePacket;
                    String userSig = userSigPacket.getBody().getUserSig();
                    SigSPUtils.saveTcSig(umid, userSig);
                    // The save time is recorded so that isTcSigTimeOut, checked in requestImAppId,
                    // can decide later whether to fetch again.
                    SigSPUtils.saveTcSigTime(umid);
                    EventMonitorWrapper.getInstance().notifyEvent(1002, "state_finish_success");
                } else {
                    EventMonitorWrapper.getInstance().notifyEvent(1002, "state_finish_failure");
                }
            }

            @Override
            public void onHttpError(int statusCode, Response response) {
                XJLLog.i(TAG, "requestTCSigOnly fail");
                EventMonitorWrapper.getInstance().notifyEvent(1002, "state_finish_failure");
                EventMonitorWrapper.getInstance().notifyEvent(1001, "state_finish_failure");
            }
        });
    }

    @Override
    public void requestImAppId() {
        // unInitSDK runs before the umid check, so the IM connection is dropped even when the
        // method returns early for an empty umid.
        unInitSDK();
        final String umid = LoginBusiness.getInstance().getUmid();
        if (TextUtils.isEmpty(umid)) {
            XJLLog.e(TAG, "requestImAppId umid is empty");
            return;
        }
        if (!BridgeTypeUtil.isApp()) {
            // Outside the app bridge the stored app id is cleared first, so the comparison below
            // is made against the cleared value rather than the previous id.
            SigSPUtils.cleanImAppId(umid);
        }
        EventMonitorWrapper.getInstance().notifyEvent(1003, "state_running");
        XJLApiExecutor.globalExecute(new ImAppId().build(), new XJLApiSubscriber<GenericResp<ImAppId.Entity>>() {
            @Override
            public void onNext(GenericResp<ImAppId.Entity> resp) {
                XJLLog.i(TAG, "requestImAppId response");
                // A response counts only when it is marked successful and has a body; an empty
                // imAppId is also reported as failure on 1003.
                if (resp.isSuccess() && resp.getBody() != null) {
                    if (!TextUtils.isEmpty(resp.getBody().imAppId)) {
                        String oldImAppId = SigSPUtils.readImAppId(umid);
                        // equals on the new id tolerates a missing stored id: the result is then
                        // false, so a first fetch takes the changed-id branch.
                        boolean isAppIdSame = resp.getBody().imAppId.equals(oldImAppId);
                        XJLLog.i(TAG, "requestImAppId old:" + oldImAppId + " now" + resp.getBody().imAppId);
                        // The WebRTC domain is saved on every successful response, whether or not
                        // the app id changed.
                        SigSPUtils.saveTcWebRtcDomain(umid, resp.getBody().webrtcDomain);
                        // When the app id changed, the local TIM database is deleted, the IM
                        // session is logged out if one was started, event 1001 is reset to not
                        // started, and the old signature and token are discarded before a new
                        // signature is requested and the new id, account type and biz id are
                        // saved.
                        if (!isAppIdSame) {
                            TimDbUtils.deleteTimDbFile(Utils.getApp());
                            if (TXRoomService.getInstance().isInitIMSDK()) {
                                TXRoomService.getInstance().logout(null);
                            }
                            EventMonitorWrapper.getInstance().notifyEvent(1001, "state_not_start");
                            SigSPUtils.cleanTcSig(umid);
                            SigSPUtils.cleanToken(umid);
                            requestTCSigOnly();
                            SigSPUtils.saveImAppId(umid, resp.getBody().imAppId);
                            SigSPUtils.saveAccountType(umid, resp.getBody().accountType);
                            SigSPUtils.saveBizId(umid, resp.getBody().bizId);
                        } else {
                            // With an unchanged app id, a new signature is fetched only when none
                            // is stored or the stored one has timed out; otherwise the cached one
                            // is kept.
                            if (TextUtils.isEmpty(SigSPUtils.readTcSig(umid)) || SigSPUtils.isTcSigTimeOut(umid)) {
                                requestTCSigOnly();
                            }
                        }
                        // Success on 1003 is reported without waiting for the signature request,
                        // whose own result arrives later on 1002, so waiters on 1003 such as init
                        // may proceed before a signature exists.
                        EventMonitorWrapper.getInstance().notifyEvent(1003, "state_finish_success");
                    } else {
                        EventMonitorWrapper.getInstance().notifyEvent(1003, "state_finish_failure");
                    }
                } else {
                    EventMonitorWrapper.getInstance().notifyEvent(1003, "state_finish_failure");
                }
            }

            @Override
            public void onError(Throwable ex) {
                XJLLog.i(TAG, "requestImAppId fail");
                EventMonitorWrapper.getInstance().notifyEvent(1003, "state_finish_failure");
            }
        });
    }

    /**
     * 断开im连接
     */
    @Override
    public void unInitSDK() {
        // Only when logout reports a non-zero code is the service marked uninitialised and
        // V2TIMManager told to uninit; the removal of event 1001 below runs at once and does not
        // wait for this callback.
        TXRoomService.getInstance().logout((code, desc) -> {
            if (code != 0) {
                TXRoomService.getInstance().setmIsInitIMSDK(false);
                V2TIMManager.getInstance().unInitSDK();
            }
        });
        EventMonitorWrapper.getInstance().removeEvent(1001);
    }

    @Override
    public void interLogout() {
        XJLLog.i(TAG, "iLiveLogout in <<<");
        // The host timer is kicked on every call, while the SDK logouts below run only while
        // LiveStatus.mIsBegin is set.
        HostTimer.getInstance().kicked();
        if (LiveStatus.mIsBegin) {
            boolean hasTencentInterface = false;
            SdkInterface sdkInterface;
            // The assignment inside the condition keeps the interface for the later call;
            // hasTencentInterface is true exactly when it is non-null, although the log line
            // labels it isNull.
            if ((sdkInterface = LiveSDK.getInstance().getTencentInterface()) != null) {
                hasTencentInterface = true;
            }
            boolean isTencentLiveStarted = EventMonitorWrapper.getInstance().isTencentLiveStarted();
            XJLLog.d(TAG, "isNull: " + hasTencentInterface + ", liveStarted: " + isTencentLiveStarted);
            // Each SDK is logged out only when its interface exists and its live session is marked
            // started; the results are only logged, and nothing waits for them.
            if (hasTencentInterface && isTencentLiveStarted) {
                XJLLog.i(TAG, "call sdk logout！！！");
                sdkInterface.iLiveLogout(new SdkInterface.MsgCallback() {
                    @Override
                    public void result(int error, String errorInfo, Object data) {
                        XJLLog.i(TAG, "tencentLive Logout " + error + ", " + errorInfo);
                    }
                });
            }

            SdkInterface pinganInterface;
            if ((pinganInterface = LiveSDK.getInstance().getPaInterface()) != null && EventMonitorWrapper.getInstance().isPALiveStarted()) {
                pinganInterface.iLiveLogout(new SdkInterface.MsgCallback() {
                    @Override
                    public void result(int error, String errorInfo, Object data) {
                        XJLLog.i(TAG, "paLive Logout " + error + ", " + errorInfo);
                    }
                });
            }
        }
        // The three monitored events are removed whether or not any SDK logout ran.
        EventMonitorWrapper.getInstance().removeEvent(1001);
        EventMonitorWrapper.getInstance().removeEvent(1003);
        EventMonitorWrapper.getInstance().removeEvent(1002);
    }

    @Override
    public void netWorkChange(int status) {
        // Wraps the raw status into a LiveNetworkChangeEvent and posts it on the default EventBus,
        // leaving any reaction to its subscribers.
        LiveNetworkChangeEvent event = new LiveNetworkChangeEvent();
        event.setNetStatus(status);
        EventBus.getDefault().post(event);
    }

    @Override
    public void liveInit() {
        init();
    }

    public void init() {
        // The environment is read once here and captured for the callback, which may run much
        // later.
        final String env = PAConfig_XJL.getConfig(EnvConfig.CONFIG_TAG);
        XJLLog.i(TAG, "LiveConfig start wait for appId env = " + env);
        // Registers a wait on event 1003, which requestImAppId reports on; onRunning and
        // onNotStart do nothing, so only a finished outcome has any effect.
        EventMonitorWrapper.getInstance().waitEvent(1003, new EventMonitor.IEventCallback() {
            @Override
            public void onFinish(boolean isSuccess) {
                XJLLog.i(TAG, "LiveConfig wait for appId isSuccess = " + isSuccess);
                // Only a successful outcome continues, and then only if both the app id and the
                // account type stored for the current umid are non-empty.
                if (isSuccess) {
                    String imAppId = SigSPUtils.readImAppId(LoginBusiness.getInstance().getUmid());
                    String accountType = SigSPUtils.readAccountType(LoginBusiness.getInstance().getUmid());
                    if (!TextUtils.isEmpty(imAppId) && !TextUtils.isEmpty(accountType)) {
                        // Integer.parseInt throws NumberFormatException if either stored value is
                        // not a decimal integer, and nothing here catches it.
                        init(env, Integer.parseInt(imAppId), Integer.parseInt(accountType));
                    }
                }
            }

            @Override
            public void onRunning() {
            }

            @Override
            public void onNotStart() {
            }
        });
    }

    /**
     * Builds the TIM SDK config, starts TIMManager with the application context, then copies the
     * same app id and account type into PALiveInfo, the account type as a string (for example 5
     * becomes "5").
     */
    private void init(String env, int appId, int accountType) {
        XJLLog.i(TAG, "init begin logLevel=" + env + " appId=" + appId + " accountType=" + accountType);
        TIMSdkConfig config = new TIMSdkConfig(appId);
        // The comparison ignores case and tolerates a null env, so only "prd" gets log level 0 and
        // every other value, null included, gets level 4.
        if ("prd".equalsIgnoreCase(env)) {
            config.setLogLevel(0);
        } else {
            config.setLogLevel(4);
        }
        TIMManager.getInstance().init(Utils.getApp(), config);
        PALiveInfo.getInstance().mAppID = appId;
        PALiveInfo.getInstance().accountType = "" + accountType;
    }

    @Override
    public void uploadStatistics() {
        LiveAudienceStatisticsUtil.getInstance().uploadStatistics();
    }

    @Override
    public void liveToastByCode(int resultCode) {
        // Only these four result codes show a short toast from the application context; any other
        // code shows nothing.
        switch (resultCode) {
            case 12345:
                ToastN.show(AppUtils.getApplicationContext(), R.string.zn_live_live_room_is_finished, Toast.LENGTH_SHORT);
                break;
            case 12346:
                ToastN.show(AppUtils.getApplicationContext(), R.string.zn_live_live_room_no_permision, Toast.LENGTH_SHORT);
                break;
            case 12347:
                ToastN.show(AppUtils.getApplicationContext(), R.string.zn_live_live_room_deleted, Toast.LENGTH_SHORT);
                break;
            case 12348:
                ToastN.show(AppUtils.getApplicationContext(), R.string.zn_live_live_finished, Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    @Override
    public Dialog showTreasureDialog(Activity activity, int priceType, int activityId, boolean isCompany, int callToAction, Prize prize, int total, Handler handler) {
        // The title feature is requested before show, since Android only accepts window feature
        // requests before the dialog's content is added.
        TreasureDialog treasureDialog = new TreasureDialog(activity, priceType, activityId, isCompany, callToAction, prize, total);
        treasureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        treasureDialog.show();
        // The listener is attached after the dialog is shown. Status 2 sends message 17 to the
        // caller's handler, every status dismisses this dialog, and status 3 then opens the
        // address dialog, so it never overlaps this one.
        treasureDialog.setmGetAddress(status -> {
            if (status == 2) {
                handler.sendEmptyMessage(17);
            }
            treasureDialog.dismiss();
            if (status == 3) {
                showTreasureAddressDialog(activity);
            }
        });
        // The dialog is returned so the caller can hold or dismiss it; the listener keeps using
        // the activity and handler passed in.
        return treasureDialog;
    }

    @Override
    public void showTreasureAddressDialog(Activity activity) {
        // Shows a new address dialog on each call with a fixed 0 as second argument; nothing here
        // keeps or returns it.
        TreasureAddressDialog addressDialog = new TreasureAddressDialog(activity, 0);
        addressDialog.show();
    }
}
