/*
 * Gives a patrolling viewer moderation tools by wiring a LivePatrolHelper into the live room's
 * event flow. initView creates the helper with the room number and title. It also registers
 * callbacks that turn the helper's actions back into live events: a silence request becomes a
 * ChatSilentEvent, and a screen change request becomes a ScreenSwitchEvent. onLiveEvent forwards
 * member, host and camera events to the helper, but only while CurLiveInfo reports the user as a
 * patroller. The helper is created only in initView, so that must run before any patrol event
 * reaches onLiveEvent.
 */
package com.pingan.module.live.live.activity.part.tool;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.CameraPictureEvent;
import com.pingan.module.live.live.activity.part.event.ChatSilentEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.PatrolHostEvent;
import com.pingan.module.live.live.activity.part.event.PatrolMemberEvent;
import com.pingan.module.live.live.activity.support.LivePatrolHelper;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.LiveConstants;

public class LivePatrolPart extends BaseLivePart
{
    private static final String TAG = "LivePatrolPart";

    /**
     * Set in initView and null until then; onLiveEvent calls into it without a null check.
     */
    private LivePatrolHelper mLivePatrolHelper;

    public LivePatrolPart(LiveActivity activity)
    {
        super(activity);
        init();
    }

    @Override
    public void attachListener()
    {

    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initView()
    {
        mLivePatrolHelper = new LivePatrolHelper(activity);

        // The room number goes to the helper as text through String.valueOf, alongside the current
        // room title.
        mLivePatrolHelper.setData(
                String.valueOf(CurLiveInfo.getRoomNum()), CurLiveInfo.getTitle(), true);

        mLivePatrolHelper.setPatrolHelperInterface(new LivePatrolHelper.PatrolHelperInterface()
        {
            @Override
            public void silent(ChatEntity entity)
            {
                // Silencing targets the sender of the chosen chat message: its identifier and
                // display name are copied into the event.
                sendLiveEvent(new ChatSilentEvent(entity.getIdentifier(), entity.getSenderName()));
            }

            @Override
            public void screenChange()
            {
                // In portrait no event is sent; the switch request goes to the screen part only
                // while the screen is landscape.
                if (isLandscape())
                {
                    sendLiveEvent(LiveConstants.LIVE_SCREEN_PART,
                                  new ScreenSwitchEvent());
                }
            }
        });

    }

    @Override
    public void onLiveEvent(LiveEvent event)
    {
        super.onLiveEvent(event);
        // Non-patrollers get only the base handling, so every patrol dialog and camera update is
        // skipped for them.
        if (CurLiveInfo.isPatroller())
        {
            if (event instanceof PatrolMemberEvent)
            {
                PatrolMemberEvent patrolMemberEvent = (PatrolMemberEvent) event;
                mLivePatrolHelper.openMemberDialog(patrolMemberEvent.getChatEntity());
            }
            else if (event instanceof PatrolHostEvent)
            {
                mLivePatrolHelper.openHostDialog();
            }
            else if (event instanceof CameraPictureEvent)
            {
                mLivePatrolHelper.updateCameraImage();
            }
            else if (event instanceof LiveFinishedEvent)
            {
            }
        }
    }

    @Override
    public void onDestroy()
    {

    }
}
