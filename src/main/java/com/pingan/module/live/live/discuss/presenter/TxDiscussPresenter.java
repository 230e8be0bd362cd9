/*
 * Runs one group-discussion room inside a live session: it fetches the room's details, joins the
 * stream room, starts publishing, and tears everything down when the discussion ends or pauses. A
 * detail request that succeeds leads to enterRoom with the IM discussion id. Two specific error
 * codes instead lead to queryMyDiscuss, which may retry with a new discussion id, end the
 * discussion, or pause it. The special-user map is filled by createSpecialUserMap and passed to
 * the stream helper at construction. isEnterRoom gates video pause and resume and decides how
 * exitRoom finishes the view.
 */
package com.pingan.module.live.live.discuss.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.bean.Assistant;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.http.DiscussSpecialInOutReport;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.discuss.help.DiscussHelper;
import com.pingan.module.live.live.discuss.help.TxDiscussStreamHelper;
import com.pingan.module.live.live.discuss.model.api.GroupDiscussDetailApi;
import com.pingan.module.live.live.discuss.model.api.GroupDiscussViewerSpeakApi;
import com.pingan.module.live.live.discuss.model.api.LiveQueryMyDiscussApi;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussDetailEntity;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.module.live.live.discuss.viewinterface.ITxDiscussContract;
import com.pingan.module.live.live.discuss.widgets.DiscussWindowHolder;
import com.pingan.module.live.live.util.LiveConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TxDiscussPresenter implements ITxDiscussContract.ITxLiveDiscussPresenter {
    private static final String TAG = "TxDiscussPresenter";
    /**
     * Set by attachView and cleared by onDestroy; every network callback reads it into a local and
     * stops when it is null, so late responses after destroy do nothing.
     */
    private ITxDiscussContract.ITxLiveDiscussView mDiscussView;
    /**
     * Taken from the detail response's getRoomId and later sent by reportSpecialUserInOut; it
     * stays null until a detail request succeeds.
     */
    private String mRoomId;
    /**
     * Last discussion id requested; queryMyDiscuss compares the server's id against it, and the
     * special-user report sends it.
     */
    private String mDiscussRoomId;
    private final DiscussHelper mDiscussHelper;
    private final TxDiscussStreamHelper mDiscussStreamHelper;
    /**
     * Keyed by user id; the same instance is handed to the stream helper, so entries added later
     * are put into the map object the helper was given.
     */
    private final Map<String, GroupDiscussMemberEntity> mSpecialUserMap = new HashMap<>();
    /**
     * Becomes true only after a successful enter callback and false as soon as exitRoom starts
     * leaving.
     */
    private boolean isEnterRoom = false;
    private final Context mContext;

    public TxDiscussPresenter(Context context) {
        mContext = context;
        mDiscussHelper = new DiscussHelper(context);
        mDiscussStreamHelper = new TxDiscussStreamHelper(context);
        // The map is still empty here; createSpecialUserMap must run before enterRoom for the
        // special-user check after joining to find the current user.
        mDiscussStreamHelper.setSpecialUserMap(mSpecialUserMap);
        mDiscussStreamHelper.attachView(this);
    }

    @Override
    public void attachView(ITxDiscussContract.ITxLiveDiscussView view) {
        mDiscussView = view;
    }

    @Override
    public void onDestroy() {
        mDiscussView = null;
        // After this, checkIsSpecialUser returns false for everyone until the map is rebuilt.
        mSpecialUserMap.clear();
    }

    /***
     * 创建特殊人员Map
     */
    @Override
    public void createSpecialUserMap() {
        // The map is not cleared first, so repeated calls merge into existing entries, and a later
        // put with the same user id replaces the earlier entity.
        final Map<String, GroupDiscussMemberEntity> specialUserMap = mSpecialUserMap;
        List<Assistant> assistants = CurLiveInfo.getAssistants();
        List<HostInfoEntity> hostTeachers = CurLiveInfo.getAnchors();
        if (assistants != null && assistants.size() > 0) {
            for (int index = 0, size = assistants.size(); index < size; index++) {
                Assistant assistant = assistants.get(index);
                GroupDiscussMemberEntity entity = new GroupDiscussMemberEntity();
                // Assistants are tagged with identity "4" and anchors below with "1"; anchors are
                // added second, so a user listed in both lists ends up with "1".
                entity.setIdentity("4");
                entity.setUserId(assistant.getUserId());
                entity.setUserName(assistant.getUserName());
                entity.setUserPhoto(assistant.getAvatar());
                specialUserMap.put(entity.getUserId(), entity);
            }
        }

        if (hostTeachers != null && hostTeachers.size() > 0) {
            for (int index = 0, size = hostTeachers.size(); index < size; index++) {
                HostInfoEntity hostInfoEntity = hostTeachers.get(index);
                GroupDiscussMemberEntity entity = new GroupDiscussMemberEntity();
                entity.setIdentity("1");
                entity.setUserName(hostInfoEntity.getNickName());
                entity.setUserId(hostInfoEntity.getUserId());
                entity.setUserPhoto(hostInfoEntity.getAnchorPhoto());
                specialUserMap.put(entity.getUserId(), entity);
            }
        }
    }

    @Override
    public Map<String, GroupDiscussMemberEntity> getSpecialUserMap() {
        return mSpecialUserMap;
    }

    /**
     * 获取分组讨论室详情
     *
     * @param discussRoomId 分组房间id
     */
    @Override
    public void getDiscussRoomDetail(String discussRoomId) {
        // Stored before the request so a redirect through queryMyDiscuss can compare the old id
        // with the one the server returns.
        mDiscussRoomId = discussRoomId;
        String liveRoomId = CurLiveInfo.getChatRoomId();
        XJLApiExecutor.execute(new GroupDiscussDetailApi(liveRoomId, discussRoomId).build(),
                new XJLApiSubscriber<GenericResp<GroupDiscussDetailEntity>>() {
                    @Override
                    public void onNext(GenericResp<GroupDiscussDetailEntity> resp) {
                        ITxDiscussContract.ITxLiveDiscussView view = mDiscussView;
                        if (view == null || resp == null) {
                            return;
                        }
                        // On success, the member list is filtered in place, so the view receives
                        // the entity without null or invalid members, and then the room is joined
                        // using the IM discussion id.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            GroupDiscussDetailEntity entity = resp.getBody();
                            if (entity == null || entity.getMembers() == null) {
                                view.showToast(R.string.zn_live_network_sever);
                                view.finish();
                                return;
                            }
                            XJLLog.d(TAG, " onGetDiscussRoomDetailSuccess---->获取分组讨论详情成功");
                            removeInvalidData(entity.getMembers());
                            view.updateMemberInfo(entity);
                            mRoomId = entity.getRoomId();
                            enterRoom(entity.getImDiscussId());
                        } else if (resp.getCode() == -32 || resp.getCode() == -60) {
                            queryMyDiscuss();
                        } else {
                            // The server message is shown when present, otherwise a generic
                            // network string, and in both cases the view is closed.
                            String msg = resp.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                view.showToast(R.string.zn_live_network_sever);
                            } else {
                                view.showToast(msg);
                            }
                            view.finish();
                        }

                    }

                    // Any transport failure closes the discussion view after a toast.
                    @Override
                    public void onError(Throwable e) {
                        ITxDiscussContract.ITxLiveDiscussView view = mDiscussView;
                        if (view != null) {
                            view.showToast(R.string.zn_live_network_sever);
                            view.finish();
                        }
                    }
                }, mContext);
    }

    /**
     * 查询是否在讨论室中
     */
    private void queryMyDiscuss() {
        String liveRoomId = CurLiveInfo.getChatRoomId();
        XJLApiExecutor.execute(new LiveQueryMyDiscussApi(liveRoomId).build(),
                new XJLApiSubscriber<GenericResp<LiveQueryMyDiscussApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<LiveQueryMyDiscussApi.Entity> resp) {
                        ITxDiscussContract.ITxLiveDiscussView view = mDiscussView;
                        if (view == null || resp == null) {
                            return;
                        }
                        LiveQueryMyDiscussApi.Entity data = resp.getBody();
                        if (resp.isSuccess() && data != null) {
                            // The old id is captured before any retry, because
                            // getDiscussRoomDetail overwrites mDiscussRoomId.
                            LiveQueryMyDiscussApi.GroupInfo myGroupInfo = data.myGroupInfo;
                            String oldDiscussRoomId = mDiscussRoomId;
                            if (null != myGroupInfo) {
                                String newDiscussRoomId = myGroupInfo.imDiscussId;
                                switch (myGroupInfo.discussStatus) {
                                    case "1"://讨论中
                                        // An empty id or the same id means the room just requested
                                        // is still the user's room even though the detail request
                                        // was rejected, so the user is treated as not in a room.
                                        // For example, old "A" and server "A" lead to exit and
                                        // end, while server "B" leads to a new detail request for
                                        // "B".
                                        if (TextUtils.isEmpty(newDiscussRoomId) || newDiscussRoomId.equals(oldDiscussRoomId)) {
                                            view.showToast(R.string.xjl_live_not_in_discuss_room);
                                            exitRoom();
                                            endDiscuss();
                                        } else {
                                            LiveUtils.updateDiscuss(myGroupInfo);
                                            // This re-enters the detail flow, which can loop back
                                            // here if the new id also returns one of the redirect
                                            // codes.
                                            getDiscussRoomDetail(newDiscussRoomId);
                                            view.updateGroupName(myGroupInfo.groupName);
                                        }
                                        break;
                                    case "0"://已结束
                                        view.showToast(R.string.xjl_live_discuss_ended);
                                        exitRoom();
                                        endDiscuss();
                                        break;
                                    // Pausing exits the room but does not call endDiscuss, so
                                    // mGroupDiscussStage is left unchanged and only the discussion
                                    // part is notified.
                                    case "2"://暂停中
                                        view.showToast(R.string.xjl_live_discuss_paused);
                                        exitRoom();
                                        LiveUtils.updateDiscuss(myGroupInfo);
                                        DiscussStatusEvent event = new DiscussStatusEvent(DiscussStatusEvent.EventType.PAUSE_DISCUSS);
                                        event.setSign(LiveConstants.LIVE_DISCUSS_PART);
                                        EventBus.getDefault().post(event);
                                        break;
                                    // An unknown status is only logged; the view stays open and
                                    // the room is not left.
                                    default:
                                        XJLLog.e(TAG, "返回状态有问题");
                                        break;
                                }
                            } else {
                                view.showToast(R.string.xjl_live_discuss_status_error);
                                view.finish();
                            }
                        } else {
                            view.showToast(R.string.xjl_live_discuss_status_error);
                            view.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the detail request, a failure here only shows a toast and leaves
                        // the view open.
                        ITxDiscussContract.ITxLiveDiscussView view = mDiscussView;
                        if (view != null) {
                            view.showToast(R.string.zn_live_network_sever);
                        }
                    }
                }, mContext);
    }

    /**
     * 讨论结束
     */
    private void endDiscuss() {
        // Resets the shared stage so other live components see no active discussion.
        CurLiveInfo.mGroupDiscussStage = "discuss_not_start";
        DiscussStatusEvent event = new DiscussStatusEvent(DiscussStatusEvent.EventType.END_DISCUSS);
        event.setSign(LiveConstants.LIVE_DISCUSS_PART);
        // One event object is posted twice, with its sign changed in between, so the discussion
        // part and then the hosts part each receive END_DISCUSS.
        EventBus.getDefault().post(event);
        //切换主直播间的版式（展示所有老师）
        event.setSign(LiveConstants.LIVE_HOSTS_PART);
        EventBus.getDefault().post(event);
    }

    /**
     * 移除不合法信息
     */
    private void removeInvalidData(List<GroupDiscussMemberEntity> members) {
        // Removal goes through the iterator so the caller's list is changed safely while it is
        // being walked; the list must support remove.
        Iterator<GroupDiscussMemberEntity> iterator = members.iterator();
        GroupDiscussMemberEntity data;
        while (iterator.hasNext()) {
            data = iterator.next();
            // Only non-null entries whose isInvalid() is false are kept. For example, [a, null, b]
            // where b is invalid becomes [a].
            if (data != null && !data.isInvalid()) {
                continue;
            }
            XJLLog.w(TAG, "获取到不合法的小直播间成员" + data);
            iterator.remove();
        }
    }

    /**
     * 设置布局容器
     *
     * @param rootView    布局根视图
     * @param curHolders  当前布局容器list
     * @param muteHolders 特殊人员空闲容器List
     * @param holders     所有容器List
     */
    @Override
    public void setLayoutHolders(View rootView,
                                 List<DiscussWindowHolder> curHolders,
                                 List<DiscussWindowHolder> muteHolders,
                                 List<DiscussWindowHolder> holders) {
        // All holders and the root view are handed over first; layoutCurHolders runs last so it
        // lays out the lists just supplied.
        mDiscussStreamHelper.setRootView(rootView);
        mDiscussStreamHelper.setCurLayoutHolders(curHolders);
        mDiscussStreamHelper.setHolders(holders);
        mDiscussStreamHelper.setSpecialUserFreeHolderList(muteHolders);
        mDiscussStreamHelper.layoutCurHolders();
    }

    /**
     * 暂停推视频
     */
    @Override
    public void pausePushVideo() {
        // Ignored until the room has been entered, so calls during loading or after exit do not
        // reach the stream.
        if (isEnterRoom) {
            mDiscussStreamHelper.pausePushVideo();
        }
    }

    /**
     * 恢复推视频
     */
    @Override
    public void resumePushVideo() {
        if (isEnterRoom) {
            mDiscussStreamHelper.resumePushVideo();
        }
    }

    @Override
    public void updateMembers(int size) {
        // Forwards a member count to the view; it does nothing once the view is detached.
        if (mDiscussView != null) {
            mDiscussView.updateMembers(size);
        }
    }

    /**
     * 上麦
     *
     * @param discussRoomId 分组讨论ID
     * @param userId        上麦人员Id
     */
    @Override
    public void upViewerSpeak(String discussRoomId, String userId) {
        // Asks the server to move the given user onto the mic; the response is only logged and no
        // view state changes here.
        XJLApiExecutor.execute(new GroupDiscussViewerSpeakApi(discussRoomId, userId).build(),
                new XJLApiSubscriber<GenericResp<Object>>() {
                    @Override
                    public void onNext(GenericResp<Object> resp) {
                        if (resp != null) {
                            XJLLog.i(TAG, "upViewerSpeak:" + resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XJLLog.i(TAG, "upViewerSpeak onError");
                    }
                }, mContext);
    }

    @Override
    public void getDiscussNotice() {

    }

    @Override
    public void enterRoom(String roomId) {
        XJLLog.d(TAG, "enter room-> roomId: " + roomId);
        mDiscussStreamHelper.enterRoom(roomId, (code, msg) -> {
            ITxDiscussContract.ITxLiveDiscussView view = mDiscussView;
            // If the view is gone when the callback arrives, publishing is not started and
            // isEnterRoom stays false.
            if (view == null) {
                return;
            }

            if (code == 0) {
                view.enterRoomSuccess();
                XJLLog.d(TAG, "enter room 成功, 开始推流");
                // Publishing starts only after a zero result code, so no stream is pushed into a
                // room that was not joined.
                mDiscussStreamHelper.startPublishing();
                // The report runs only when the current user's id is in the special-user map,
                // which depends on createSpecialUserMap having run.
                if (checkIsSpecialUser(MySelfInfo.getInstance().getId())) {
                    reportSpecialUserInOut(1);
                }
                // Set last, after publishing has started, so pausePushVideo and resumePushVideo
                // only act on an active publisher.
                isEnterRoom = true;
            } else {
                XJLLog.e(TAG, "enter room 失败，code: " + code + ", msg: " + msg);
                view.showToast(Utils.getApp().getString(R.string.xjl_live_str_enter_discuss_failure));
                view.finish();
            }
        });
    }

    @Override
    public void exitRoom() {
        // When joined, the view closes from the helper's exit callback; otherwise it closes at
        // once.
        if (isEnterRoom) {
            if (mDiscussStreamHelper != null) {
                mDiscussStreamHelper.exitRoom((code, msg) -> {
                    if (mDiscussView != null) {
                        mDiscussView.finish();
                    }
                });
            }
            // Cleared right away rather than in the callback, so a second exitRoom during the exit
            // takes the else branch and finishes the view directly.
            isEnterRoom = false;
        } else {
            if (mDiscussView != null) {
                mDiscussView.finish();
            }
        }
    }

    @Override
    public boolean checkIsSpecialUser(String userId) {
        // Matches only by user id, and returns false before the map is built and after onDestroy.
        return mSpecialUserMap.containsKey(userId);
    }

    @Override
    public void setLayoutHolders() {

    }

    @Override
    public void enableCamera(boolean enable, boolean selfView) {
        // Only the enable flag reaches the stream helper.
        mDiscussStreamHelper.enableCamera(enable);
    }

    @Override
    public void enableMicroPhone(boolean enable) {
        mDiscussStreamHelper.enableMic(enable);
    }

    @Override
    public void switchCamera() {
        mDiscussStreamHelper.switchCamera();
    }

    @Override
    public void reportSpecialUserInOut(int operation) {
        // Sent without a context through globalExecute with the current mRoomId and
        // mDiscussRoomId; mRoomId is null unless a detail request succeeded. Success and failure
        // are only logged.
        XJLApiExecutor.globalExecute(new DiscussSpecialInOutReport(mRoomId, mDiscussRoomId, operation).build(), new XJLApiSubscriber<DiscussSpecialInOutReport.Entity>() {
            @Override
            public void onNext(DiscussSpecialInOutReport.Entity entity) {
                XJLLog.d(TAG, " reportSpecialUserInOut---->上报特殊人员进出房间成功");
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.d(TAG, " reportSpecialUserInOut---->上报特殊人员进出房间失败");
            }
        });
    }
}
