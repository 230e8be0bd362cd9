/*
 * Opens the feedback screen when the live room's feedback tool is clicked. onLiveEvent passes only
 * ToolClickEvent with type FEEDBACK on to enterFeedBack. That method first asks the screen part to
 * leave landscape, then sets a stored flag and posts an event so the room skips its pause
 * handling, and finally hands the chat room id to the component's feedback entry. The lifecycle
 * hooks do nothing.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ToolClickEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.xjl.base.entity.LocalEnum;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间left tool -> 意见反馈
 */
public class LiveFeedBackPart extends BaseLivePart {

    public LiveFeedBackPart(LiveActivity liveActivity) {
        super(liveActivity);
    }

    @Override
    public void onDestroy() {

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
        // All other live events, and tool clicks of any other type, are ignored by this part.
        if (e instanceof ToolClickEvent) {
            ToolClickEvent event = (ToolClickEvent) e;
            if (event.getType().equals(ToolClickEvent.EventType.FEEDBACK)) {
                enterFeedBack();
            }
        }
    }

    private void enterFeedBack() {

        //如果当前是横屏，需要先切换成竖屏才拉起意见反馈
        if (isLandscape()) {
            // The switch request goes only to the part registered under LIVE_SCREEN_PART; the
            // feedback launch below does not wait for it.
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
        }

        //拉起意见反馈时，拦截直播间的pause处理
        PreferenceUtils.saveBooleanVal("intercept_live_part_pause", true);
        // Posted on the global EventBus default instance, so any subscriber to
        // DoNothingOnPauseEvent gets it, not only this room's parts.
        EventBus.getDefault().post(new DoNothingOnPauseEvent());
        EnterParams params = EnterParams.create();
        params.add("from_source",0);
        // The room id is read from the static CurLiveInfo state at click time.
        params.add("room_id", CurLiveInfo.getChatRoomId());
        // Objects.requireNonNull throws NullPointerException if no XJLComponent is found, so the
        // feedback screen is never launched silently without one.
        Objects.requireNonNull(Components.find(XJLComponent.class)).switchEnter(activity, LocalEnum.FEEDBACK,params);

    }
}
