/*
 * The live module's provider at /xjlLive/XjlLiveArouterService (registered in the route tables
 * ARouter$$Group$$xjlLive and ARouter$$Providers$$paseandroidlive): screens outside the live
 * module, such as the live list of LiveListNewFragment, open a room's detail page through it. The
 * call goes on unchanged to the LiveComponent found through Components; while none is
 * registered nothing opens.
 */
package com.pingan.module.live;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.hrx.arouter.XjlLiveService;

@Route(path = "/xjlLive/XjlLiveArouterService")
public class XjlLiveArouterService implements XjlLiveService {
    private static final String TAG = "XjlLiveArouterService";

    @Override
    public void init(Context context) {
    }

    /**
     * roomId is the room whose detail opens, flag its record state (-1 for a room of the main
     * list) and roomName its title.
     */
    @Override
    public void enterLiveDetail(Context context, String roomId, int flag, String roomName) {
        LiveComponent liveComponent = Components.find(LiveComponent.class);
        if (liveComponent == null) {
            XJLLog.e(TAG, "no live component, room " + roomId + " not opened");
            return;
        }
        liveComponent.enterLiveDetail(context, roomId, flag, roomName);
    }
}
