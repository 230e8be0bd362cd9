/*
 * Takes guests off the mic in a live room. For each user key in CurLiveInfo's online video member
 * map, it asks a MemberInfoCardHelper to apply a down request and then sends a roll-call down
 * command through one shared RollCallCmdHelper. There are two batch paths: one covers every mic
 * user, and the discussion-group one skips the local user and the host and toasts each result.
 * Both batches clear the hands-up list afterwards. downSpeakingGuest instead ends a single guest's
 * speaking through an EndMemberSpeak API call.
 */
package com.pingan.module.live.live.core.presenter;

import android.view.Gravity;
import android.widget.Toast;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.http.EndMemberSpeak;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.core.presenter.viewInterface.RollCallDownView;
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper;

import java.util.Iterator;
import java.util.Map;

/**
 * 讨论组管理帮助类，下麦和下麦发送消息
 */

public class GuestDownHelper {
    /**
     * One command helper is shared by every sendCmd call, and each call replaces its callback
     * before sending, so only the most recently set callback stays attached.
     */
    RollCallCmdHelper down = new RollCallCmdHelper();
    LiveActivity mActivity;
    MemberInfoCardHelper helper;

    public GuestDownHelper() {

    }

    /**
     * The activity is only read to show toasts (downGuestForDiscuss, and downSpeakingGuest's
     * failure); an instance built with the no-argument constructor leaves it null.
     */
    public GuestDownHelper(LiveActivity activity) {
        mActivity = activity;
    }

    public void downAllGuests() {  //批量下麦
        Map<String, MemberInfoEntity> alreadyUpMemberMap = CurLiveInfo.getOnLineVideoMemberMap();
        // A null or empty map means nobody is on the mic, so no request or command is sent and the
        // hands-up list is left as it is.
        if (alreadyUpMemberMap == null || alreadyUpMemberMap.isEmpty()) {
            return;
        }
        Iterator iter = alreadyUpMemberMap.entrySet().iterator();
        Map.Entry entry;
        String userId;
        while (iter.hasNext()) {
            entry = (Map.Entry) iter.next();
            userId = (String) entry.getKey();
            // For each user the down request is issued first and the command second, without
            // waiting for either result.
            downGuest(userId); //发送下麦请求
            sendCmd(userId); //发送下麦指令
        }

        // The list is cleared once, after every user has been handled, and only when the map had
        // at least one entry.
        CurLiveInfo.clearHandsUpList();
    }

    /**
     * 申请下麦  直播时申请下麦 或发起讨论组时已在麦上
     */
    public void downAllGuestsExceptHost() {  //批量下麦
        Map<String, MemberInfoEntity> alreadyUpMemberMap = CurLiveInfo.getOnLineVideoMemberMap();
        if (alreadyUpMemberMap == null || alreadyUpMemberMap.isEmpty()) {
            return;
        }
        Iterator iter = alreadyUpMemberMap.entrySet().iterator();

        Map.Entry entry;
        String userId;
        while (iter.hasNext()) {
            entry = (Map.Entry) iter.next();
            userId = (String) entry.getKey();

            // Example: with map keys {host, A, B} and the local user also on mic, only A and B get
            // a down request and command.
            if(userId.equals(MySelfInfo.getInstance().getId()))
                continue;

            if (userId.equals(CurLiveInfo.getHostID()))
                continue;

            // Unlike downAllGuests, each user's outcome is shown as a toast, so a batch of three
            // guests can produce three toasts.
            downGuestForDiscuss(userId); //发送下麦请求
            sendCmd(userId); //发送下麦指令
        }// end while

        CurLiveInfo.clearHandsUpList();
    }

    public void downSpeakingGuest(String guestId) {
        XJLApiSubscriber<XJLResp> subscriber = new XJLApiSubscriber<XJLResp>() {
            @Override
            public void onNext(XJLResp xjlResp) {
                if (!xjlResp.isSuccess()) {
                    showDownFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                showDownFail();
            }
        };
        // A rejected or failed request is reported with a toast when an activity is available.
        XJLApiExecutor.globalExecute(new EndMemberSpeak(CurLiveInfo.getChatRoomId(), guestId).build(), subscriber);

    }

    public void downGuest(String userId) { //发送下麦请求
        // A fresh MemberInfoCardHelper is made per user with empty callbacks, so success or
        // failure of the request is not observed here.
        new MemberInfoCardHelper(new RollCallDownView() {
            @Override
            public void rollCallDownFail() {

            }

            @Override
            public void rollCallDownSucc() {

            }
        }).applyDown(userId);
    }

    public void downGuestForDiscuss(String userId) { //发送下麦请求
        new MemberInfoCardHelper(new RollCallDownView() {
            @Override
            public void rollCallDownFail() {
                // mActivity must be non-null here, which means this helper must have been built
                // with the activity constructor.
                ToastN.show(mActivity, mActivity.getResources().getString(R.string.zn_live_live_group_create_discuss_error),
                        Gravity.CENTER, Toast.LENGTH_SHORT);
            }

            @Override
            public void rollCallDownSucc() {
                ToastN.show(mActivity, mActivity.getResources().getString(R.string.zn_live_live_group_create_discuss_success),
                        Gravity.CENTER, Toast.LENGTH_SHORT);
            }
        }).applyDown(userId);

    }

    private void showDownFail() {
        if (mActivity == null) {
            return;
        }
        ToastN.show(mActivity, mActivity.getResources().getString(R.string.zn_live_live_group_create_discuss_error),
                Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    private void sendCmd(String userId) {//发送下麦指令
        // The callback is replaced on the shared helper every time, and all three of its methods
        // are empty.
        down.setCallback(new CommandView() {
            @Override
            public void success(String msg) {

            }

            @Override
            public void fail(String msg) {

            }

            @Override
            public void countdown(int currTimes, String msg) {

            }
        });
        down.sendRollCallDownCmd(userId);
    }

}
