/*
 * Chooses the live-room parts for the admin role. register() first runs the shared base set from
 * LiveRegister, then adds gift and heart as background parts and private and more as visible
 * parts. It adds call, points red packet and question wall only when the live function config
 * enables each one. registerMore() adds group chat, silence, share and feedback, each flagged as a
 * more-menu part.
 */
package com.pingan.module.live.live.activity.support.register;

import android.text.TextUtils;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.active.LiveCallPart;
import com.pingan.module.live.live.activity.part.active.LivePointsRedPacketPart;
import com.pingan.module.live.live.activity.part.tool.LiveFeedBackPart;
import com.pingan.module.live.live.activity.part.tool.LiveGiftPart;
import com.pingan.module.live.live.activity.part.tool.LiveGroupChatPart;
import com.pingan.module.live.live.activity.part.tool.LiveHeartPart;
import com.pingan.module.live.live.activity.part.tool.LiveMorePart;
import com.pingan.module.live.live.activity.part.tool.LivePrivatePart;
import com.pingan.module.live.live.activity.part.tool.LiveQuestionPart;
import com.pingan.module.live.live.activity.part.tool.LiveSharePart;
import com.pingan.module.live.live.activity.part.tool.LiveSilencePart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.sdk.XjlLiveConfig;

public class AdminRegister extends LiveRegister {

    public AdminRegister(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void register() {
        // super.register() must run first so that the shared info, video, enter, exit and other
        // base parts are in place before the admin-only parts are added.
        super.register();

        // Gift and heart go through registerBackground, which sets the background flag on a
        // BaseLivePart before handing it to the activity.
        registerBackground(LiveConstants.LIVE_GIFT_PART, new LiveGiftPart(activity));
        registerBackground(LiveConstants.LIVE_HEART_PART, new LiveHeartPart(activity));

        register(LiveConstants.LIVE_PRIVATE_PART, new LivePrivatePart(activity));
        register(LiveConstants.LIVE_MORE_PART, new LiveMorePart(activity));

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isCallEnable()) {
            register(LiveConstants.LIVE_CALL_PART, new LiveCallPart(activity));
        }
        
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isPointsRedpacketEnable()) {
            register(LiveConstants.LIVE_POINTS_RED_PACKET_PART, new LivePointsRedPacketPart(activity));
        }
        
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionWallEnable()) {
            register(LiveConstants.LIVE_QUESTION_PART, new LiveQuestionPart(activity));
        }
    }

    @Override
    public void registerMore() {
        // Group chat is offered only when the room is not a school live, has a non-empty IM group
        // id, and isSdk() is false. If any of these checks fails, the more menu gets only silence,
        // share and feedback.
        if (!CurLiveInfo.mIsSchoolLive && !TextUtils.isEmpty(CurLiveInfo.getImGroupId()) && !XjlLiveConfig.getInstance().isSdk()) {
            registerMore(LiveConstants.LIVE_GROUP_CHAT_PART, new LiveGroupChatPart(activity));
        }
        registerMore(LiveConstants.LIVE_SILENCE_PART, new LiveSilencePart(activity));
        registerMore(LiveConstants.LIVE_SHARE_PART, new LiveSharePart(activity));
        registerMore(LiveConstants.LIVE_FEEDBACK_PART, new LiveFeedBackPart(activity));
    }
}
