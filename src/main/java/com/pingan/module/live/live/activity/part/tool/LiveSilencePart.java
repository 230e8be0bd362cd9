/*
 * Controls the room-wide mute toggle in the bottom toolbar. Its look is recomputed from
 * BottomToolPermissionUtils and CurLiveInfo on each host or room state event, and a click asks the
 * server through XjlLiveHttpHelper to flip CurLiveInfo.mALlSlient. Only a success reply changes
 * that flag. It then updates the icon, sends a group message to the other members, shows the
 * notice in the local chat and asks the more-tool part to refresh.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.LastUnNormalExitEvent;
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.MoreToolDialogUpdateEvent;
import com.pingan.module.live.live.activity.part.event.RoomStatusEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;

public class LiveSilencePart extends BaseLivePart{

    private static final String TAG = "LiveSilencePart";
    private FrameLayout mSilenceLayout; // 全员禁言
    private TextView mSilenceBtn; // 全员禁言 按钮
    private String allSilentText;
    private String cancelAllSilentText;
    private String succ;
    private String fail;

    public LiveSilencePart(LiveActivity liveActivity) {
        super(liveActivity);
    }

    @Override
    public void initView() {
        mSilenceLayout = activity.findViewById(R.id.zn_live_live_silence_layout);
        mSilenceBtn = activity.findViewById(R.id.zn_live_live_silence_btn);
        // Applied as soon as the views are found, so the first frame already matches the current
        // permission and mute state.
        updateSilenceVisible();
    }

    @Override
    public void initData() {
        allSilentText = activity.getString(R.string.zn_live_live_all_slient);
        cancelAllSilentText = activity.getString(R.string.zn_live_live_cancel_all_slient);
        succ = activity.getString(R.string.zn_live_live_set_silent_success);
        fail = activity.getString(R.string.zn_live_live_set_silent_fail);
    }

    @Override
    public void attachListener() {
        mSilenceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user muted by an admin cannot toggle and only gets a toast.
                if (CurLiveInfo.isMuteByAdmin()) {
                    //被禁言不能操作
                    sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART,new ToastEvent(R.string.xjl_live_admin_silence));
                    return;
                }
                // Without the all-silence permission, the click is ignored with no feedback.
                if (!(BottomToolPermissionUtils.INSTANCE.isAllSilenceEnable() && !CurLiveInfo.isMuteByAdmin())) {
                    //禁止状态需要  允许使用 1   没有被禁言 2
                    return;
                }
                // Requests the opposite of the current state. For example, with mALlSlient false
                // the call is muteRoom(true).
                muteRoom(!CurLiveInfo.mALlSlient);
            }
        });
    }

    @Override
    public void onLiveEvent(LiveEvent event){
        // Any of these host or room changes may alter the permission or mute state, so the whole
        // look is recomputed.
        if (event instanceof HostBackEvent
                || event instanceof HostLeaveEvent
                || event instanceof LastUnNormalExitEvent
                || event instanceof  RoomStatusEvent
                || event instanceof  LiveSilenceEvent
                || event instanceof HostChangeEvent){
            updateSilenceVisible();
            return;
        }
    }

    private void updateSilenceVisible(){
        mSilenceLayout.setVisibility(BottomToolPermissionUtils.INSTANCE.isAllSilenceVisible() ? View.VISIBLE : View.GONE);
        // Dimmed to 0.4 when the toggle cannot be used, either for lack of permission or because
        // the user is muted by an admin; visibility is decided separately above.
        mSilenceLayout.setAlpha(BottomToolPermissionUtils.INSTANCE.isAllSilenceEnable() && !CurLiveInfo.isMuteByAdmin()? 1.0f : 0.4f);
        // The "disnable" icon marks the room as muted.
        mSilenceBtn.setBackgroundResource(CurLiveInfo.mALlSlient ? R.drawable.xjl_live_bottom_icon_silence_disnable : R.drawable.xjl_live_bottom_icon_silence_enable);//true 则为选中的状态
    }

    @Override
    public void onDestroy() {
        activity = null;
    }

    /**
     * 设置禁言
     */
    public void muteRoom(final boolean isMute) {
        XjlLiveHttpHelper.getInstance().muteRoom(CurLiveInfo.getChatRoomId(), isMute, new BaseHttpController.HttpListener() {

            @Override
            public void onHttpFinish(BaseReceivePacket xBaseReceivePacket) {
                XJLLog.i(TAG , "setSilent  code " +  xBaseReceivePacket.getCode());
                // Only code "0" counts as success; any other code leaves the state unchanged and
                // shows no toast.
                if ("0".equals(xBaseReceivePacket.getCode())) {//成功
                    // Continuing the example: success with isMute true sets mALlSlient to true,
                    // picks allSilentText and sends "1" as the last group message argument.
                    CurLiveInfo.mALlSlient = isMute;
                    sendLiveEvent(LiveConstants.LIVE_MORE_PART,new MoreToolDialogUpdateEvent(LiveConstants.LIVE_SILENCE_PART));

                    String msgContent = isMute ? allSilentText : cancelAllSilentText;

                    mSilenceBtn.setBackgroundResource(isMute ? R.drawable.xjl_live_bottom_icon_silence_disnable : R.drawable.xjl_live_bottom_icon_silence_enable);

                    // The same text goes out twice: as a group message to the others and as a
                    // local chat line under the admin nickname.
                    MessageHelper messageHelper = new MessageHelper(activity);
                    messageHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, "13", msgContent, isMute ? "1" : "0"); //多人发送

                    MessageEvent message2 = new MessageEvent(MessageHelper.getAdminMsgNickname(), msgContent, 13);
                    sendLiveEvent(LiveConstants.LIVE_CHAT_PART,message2);
                }
            }

            @Override
            public void onHttpError(int code, Response response) {
                // Errors reported by the HTTP helper show the failure toast and leave the mute
                // state untouched.
                sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART,new ToastEvent(R.string.zn_live_live_set_silent_fail));
            }
        });

    }
}
