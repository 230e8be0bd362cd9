/*
 * Group discussion of the live room: creating the groups, the groups and their state, starting,
 * pausing and ending the discussion, the notice to all groups, the count of members who can be
 * grouped, and entering a group's own small room (TxLiveDiscussActivity). oldNoticeMessage keeps
 * the notice last sent, for the notice page.
 */
package com.pingan.module.live.live.discuss.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.viewInterface.ICreateGroupDiscussView;
import com.pingan.module.live.live.core.presenter.viewInterface.IViewerCountView;
import com.pingan.module.live.live.discuss.activity.TxLiveDiscussActivity;
import com.pingan.module.live.live.discuss.model.api.CreateGroupDiscussApi;
import com.pingan.module.live.live.discuss.model.api.GroupDiscussListV2Api;
import com.pingan.module.live.live.discuss.model.api.GroupDiscussSendNoticeApi;
import com.pingan.module.live.live.discuss.model.api.GroupDiscussStateApi;
import com.pingan.module.live.live.discuss.model.api.ViewerCountApi;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussInfoEntity;
import com.pingan.module.live.live.discuss.viewinterface.IGroupDiscussListView;
import com.pingan.module.live.live.discuss.viewinterface.IGroupDiscussNoticeSendResultView;
import com.pingan.module.live.live.discuss.viewinterface.IGroupDiscussStateView;

import java.util.List;

/**
 * Every request method sends one API call through XJLApiExecutor.globalExecute and turns the reply
 * into exactly one success or fail callback on the view passed in. A thrown error reaches the
 * view's fail callback with the throwable's message. The view is held by the subscriber until the
 * reply comes, whatever onDestroy does.
 */
public class DiscussHelper {

    /** The notice last sent to the groups. */
    public static String oldNoticeMessage;

    /**
     * Used only by enterSmallLive; onDestroy sets it to null, after which that method does
     * nothing.
     */
    private Context mContext;

    public DiscussHelper(Context context) {
        mContext = context;
    }

    /** Opens the small room of the group imDiscussId; groupSeq is the group's number, if known. */
    public void enterSmallLive(String imDiscussId, Integer groupSeq) {
        // Guards calls made after onDestroy, when there is no context left to start the small room
        // from.
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, TxLiveDiscussActivity.class);
        intent.putExtra("discuss_room_id", imDiscussId);
        if (groupSeq != null) {
            // The group number travels as a String, e.g. 3 becomes "3"; when groupSeq is null the
            // extra is left out entirely.
            intent.putExtra("discuss_group_seq", String.valueOf(groupSeq));
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws; an Activity context starts it in its own
        // task.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    public void getViewerCount(final IViewerCountView view) {
        XJLApiExecutor.globalExecute(new ViewerCountApi().build(), new XJLApiSubscriber<GenericResp<ViewerCountApi.Entity>>() {
            @Override
            public void onNext(GenericResp<ViewerCountApi.Entity> resp) {
                // Success needs both the success flag and a body; a successful reply with no body
                // still goes to the fail callback with the server's message.
                if (resp.isSuccess() && resp.getBody() != null) {
                    view.onViewerCountSuccess(resp.getBody().viewerCount);
                } else {
                    view.onViewerCountFail(resp.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                view.onViewerCountFail(t.getMessage());
            }
        });
    }

    public void createGroupDiscuss(int groupNum, int numPerGroup, int leaderType, List<String> leaderUserIds,
                                   final ICreateGroupDiscussView view) {
        XJLApiExecutor.globalExecute(new CreateGroupDiscussApi(groupNum, numPerGroup, leaderType, leaderUserIds).build(),
                new XJLApiSubscriber<GenericResp<CreateGroupDiscussApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<CreateGroupDiscussApi.Entity> resp) {
                        // Every reply that arrives goes to onCreateDiscussSuccess with its code
                        // and message; the success flag is not checked here, so the view must
                        // judge the code itself.
                        view.onCreateDiscussSuccess(resp.getCode(), resp.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onCreateDiscussFail(t.getMessage());
                    }
                });
    }

    public void getGroupDiscussList(final IGroupDiscussListView view) {
        // The room is read from CurLiveInfo at call time, so the list is for whatever chat room is
        // current when the call is made.
        XJLApiExecutor.globalExecute(new GroupDiscussListV2Api(CurLiveInfo.getChatRoomId()).build(),
                new XJLApiSubscriber<GenericResp<GroupDiscussInfoEntity>>() {
                    @Override
                    public void onNext(GenericResp<GroupDiscussInfoEntity> resp) {
                        GroupDiscussInfoEntity info = resp.getBody();
                        if (resp.isSuccess() && info != null) {
                            // Status, begin time, cumulative time, groups and the count of members
                            // in no group are handed on unchanged from the body.
                            view.onGroupDiscussListV2Success(info.getStatus(), info.getBeginDiscussTime(),
                                    info.getCumulativeTime(), info.getGroups(), info.getNotInGroupCount());
                        } else {
                            view.onGroupDiscussListFail(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onGroupDiscussListFail(t.getMessage());
                    }
                });
    }

    /** state: 0 ends the discussion, 1 starts or resumes it, 2 pauses it. */
    public void changeGroupDiscussState(final int state, final IGroupDiscussStateView view) {
        XJLApiExecutor.globalExecute(new GroupDiscussStateApi(state).build(),
                new XJLApiSubscriber<GenericResp<GroupDiscussStateApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<GroupDiscussStateApi.Entity> resp) {
                        if (resp.isSuccess()) {
                            // The requested state is echoed back, e.g. 2 after a pause, so one
                            // view can tell which change succeeded.
                            view.onChangeDiscussStateSuccess(state);
                        } else {
                            view.onChangeDiscussStateFail(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onChangeDiscussStateFail(t.getMessage());
                    }
                });
    }

    public void sendGroupDiscussNotice(final String notice, final IGroupDiscussNoticeSendResultView view) {
        XJLApiExecutor.globalExecute(new GroupDiscussSendNoticeApi(notice).build(),
                new XJLApiSubscriber<GenericResp<GroupDiscussSendNoticeApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<GroupDiscussSendNoticeApi.Entity> resp) {
                        if (resp.isSuccess()) {
                            // The notice is stored before the view is told, so the success
                            // callback already sees the new text in oldNoticeMessage.
                            oldNoticeMessage = notice;
                            view.onGroupDiscussNoticeSendSuccess();
                        } else {
                            view.onGroupDiscussNoticeSendFail(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onGroupDiscussNoticeSendFail(t.getMessage());
                    }
                });
    }

    public void onDestroy() {
        // Only the context is dropped; requests already sent still call their views when replies
        // come.
        mContext = null;
    }
}
