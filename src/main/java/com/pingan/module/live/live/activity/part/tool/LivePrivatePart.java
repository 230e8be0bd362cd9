/*
 * Manages the button that opens a private chat with the host. initView finds the button, disables
 * it and hides it. After that, host events only toggle its enabled state. A click reports the
 * action and asks the chat part to open a private chat with the current host. attachListener and
 * onLiveEvent both use mMsgView, so initView must run before either of them.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.View;
import android.widget.FrameLayout;

import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ChatPrivateEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostChangeEvent;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;

public class LivePrivatePart extends BaseLivePart
{
    /**
     * Set in initView; its enabled flag follows whether the host is present, as told by the host
     * events.
     */
    private FrameLayout mMsgView;

    public LivePrivatePart(LiveActivity activity)
    {
        super(activity);
    }

    @Override
    public void attachListener()
    {
        mMsgView.setOnClickListener(v -> {
            ViewClickLock.target(v);

            // 上报 点击私信
            ReportLiveUtil
                    .reportLiveRoom(R.string.live_room_label_click_host_privatemsg,
                                    R.string.live_room_id_home);

            // The host ID is read at click time, so after a host change the chat targets whichever
            // host CurLiveInfo holds at that moment.
            sendLiveEvent(LiveConstants.LIVE_CHAT_PART,
                          new ChatPrivateEvent(CurLiveInfo.getHostID()));

        });
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initView()
    {
        mMsgView = (FrameLayout)findViewById(R.id.zn_live_live_admin_message_btn);
        // Starts disabled until a host event reports the host as available.
        mMsgView.setEnabled(false);
        // 私信入口不显示
        mMsgView.setVisibility(View.GONE);
    }

    @Override
    public void onLiveEvent(LiveEvent event)
    {
        if (event instanceof HostChangeEvent)
        {
            // The button is enabled exactly when the event says the host is not down; for example,
            // isHostDown() returning true disables it.
            HostChangeEvent changeEvent = (HostChangeEvent) event;
            // 主播切换的时候
            mMsgView.setEnabled(!changeEvent.isHostDown());
        }
        else if (event instanceof HostBackEvent)
        {
            // 主播回来的时候
            mMsgView.setEnabled(true);
        }
        else if (event instanceof HostLeaveEvent)
        {
            mMsgView.setEnabled(false);
        }
    }

    @Override
    public void onDestroy()
    {
        // Releases this part's reference to the activity when the part is destroyed.
        activity = null;
    }

    @Override
    public void hideView()
    {

    }
}
