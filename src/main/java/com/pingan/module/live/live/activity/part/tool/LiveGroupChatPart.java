/*
 * Opens the live room's IM group chat when the bottom tool bar reports a group-chat click; the
 * part has no views or data of its own, so its other lifecycle hooks are empty.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.event.EnterPageEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;

import org.greenrobot.eventbus.EventBus;

public class LiveGroupChatPart extends BaseLivePart {

    private static final String TAG = "LiveGroupChatPart";

    public LiveGroupChatPart(LiveActivity topActivity) {
        super(topActivity);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof ToolClickEvent) {
            final ToolClickEvent toolClickEvent = (ToolClickEvent) event;
            if (toolClickEvent.getType() == ToolClickEvent.EventType.GROUP_CHAT) {
                // EnterPageEvent goes out on the default EventBus before XJLComponent joins the IM
                // group id from CurLiveInfo; other tool types are ignored.
                EventBus.getDefault().post(new EnterPageEvent());
                Components.find(XJLComponent.class).joinGroup(activity, CurLiveInfo.getImGroupId());
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {

    }

    @Override
    public void onDestroy() {
        // Drops the activity reference, the only state this part holds.
        this.activity = null;
    }
}
