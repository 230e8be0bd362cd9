/*
 * Entry point for opening a live room by id: shows the caller's waiting indicator and lets a fresh
 * EnterRoomHelper query the room's detail, which then opens the live room, or the replay when the
 * room has ended. type EnterRoomHelper.NEED_AUTH (-1) asks for the room with authorization checks;
 * any other value is passed on as the entry's fromType. No part of the live room reads the extra
 * options, so paramExt is accepted and not passed on.
 */
package com.pingan.module.live;

import android.content.Context;

import com.pingan.common.core.bean.LiveEnterParamExt;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.module.live.live.presenters.EnterRoomHelper;

public class LiveStartUtil {

    public static void enterRoom(Context context, LiveEnterCallback callback, String roomId, int type) {
        enterRoom(context, callback, roomId, type, null);
    }

    public static void enterRoom(Context context, LiveEnterCallback callback, String roomId, int type,
                                 LiveEnterParamExt paramExt) {
        if (callback != null) {
            callback.addWaiting();
        }
        EnterRoomHelper helper = new EnterRoomHelper(context, callback);
        if (type == EnterRoomHelper.NEED_AUTH) {
            helper.enterLiveRoom(roomId, null);
        } else {
            helper.enterLiveRoom(roomId, type, null);
        }
    }
}
