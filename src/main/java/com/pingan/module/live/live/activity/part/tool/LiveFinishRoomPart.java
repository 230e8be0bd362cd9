/*
 * Lets the user end the live room. A FINISH_ROOM tool click shows a confirm dialog. Confirming
 * runs stopLive, which shows a waiting indicator, asks the server to stop the current chat room,
 * and hides the indicator in both the finish and the error callback. A rejected or failed request
 * only shows a network toast. Nothing is shown on success.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;

/**
 *结课
 */
public class LiveFinishRoomPart extends BaseLivePart {

    private static final String TAG = "LiveFinishRoomPart";


    public LiveFinishRoomPart(LiveActivity liveActivity) {
        super(liveActivity);
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference inherited from BaseLivePart when the room is destroyed.
        activity = null;
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onLiveEvent(LiveEvent e) {
        if (e instanceof ToolClickEvent) {
            ToolClickEvent event = (ToolClickEvent) e;
            if (event.getType().equals(ToolClickEvent.EventType.FINISH_ROOM)) {
                showCloseDialog();
            }
        }
    }

    public void showCloseDialog() {
        // Only the positive button has a handler here, and it calls stopLive. The negative button
        // has no action attached in this builder.
        XJLDialog.newStandardBuilder(activity)
                .title(R.string.zn_live_live_close_live)
                .content(R.string.xjl_live_live_admin_cancel_tips)
                .negativeText(R.string.xjl_live_txt_cancel)
                .positiveText(R.string.zn_live_OK)
                .onPositive(this::stopLive)
                .build()
                .show();
    }

    private void stopLive() {
        // The waiting indicator is shown before the request is sent. Each callback below cancels
        // it, so it is removed whether the call succeeds or fails.
        activity.addWaiting();
        XjlLiveHttpHelper.getInstance().stopLive(CurLiveInfo.getChatRoomId(), new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                if (activity == null) {
                    return;
                }
                activity.cancelWaiting();
                // Success needs a non-null packet whose code is exactly the string "0". A null
                // packet or a code such as "1" leads to the toast. A successful stop adds no UI
                // here.
                if (baseReceivePacket == null || !"0".equals(baseReceivePacket.getCode())) {
                    showToast(getString(R.string.zn_live_network_sever));
                }
            }

            @Override
            public void onHttpError(int i, Response response) {
                if (activity == null) {
                    return;
                }
                activity.cancelWaiting();
                // Transport errors show the same message as a server rejection. The error code i
                // and the response are not used.
                showToast(getString(R.string.zn_live_network_sever));
            }
        });
    }
}
