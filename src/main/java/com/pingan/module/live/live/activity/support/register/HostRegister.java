/*
 * Chooses the live-room parts for the host role and can later rebuild the host's more menu.
 * register() extends the base set with gift, heart, beauty, red bag, camera, more, question wall,
 * hand-up and silence. registerMore() and installMore() carry the same list and the same
 * conditions. registerMore() only registers the more parts. installMore() goes through
 * installMorePart, which also removes any part already registered under the same name and runs
 * initView, initData and attachListener on the new one. Both methods log the user's id status and
 * whether the host is broadcasting.
 */
package com.pingan.module.live.live.activity.support.register;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.audition.BeautySetting;
import com.pingan.module.live.live.activity.part.active.LiveCallPart;
import com.pingan.module.live.live.activity.part.active.LiveHandUpPart;
import com.pingan.module.live.live.activity.part.tool.LiveBeautyPart;
import com.pingan.module.live.live.activity.part.tool.LiveCameraPart;
import com.pingan.module.live.live.activity.part.tool.LiveDiscussPart;
import com.pingan.module.live.live.activity.part.tool.LiveExamPart;
import com.pingan.module.live.live.activity.part.tool.LiveGiftPart;
import com.pingan.module.live.live.activity.part.tool.LiveHeartPart;
import com.pingan.module.live.live.activity.part.tool.LiveModePart;
import com.pingan.module.live.live.activity.part.tool.LiveMorePart;
import com.pingan.module.live.live.activity.part.tool.LiveQuestionPaperPart;
import com.pingan.module.live.live.activity.part.tool.LiveQuestionPart;
import com.pingan.module.live.live.activity.part.tool.LiveRedBagPart;
import com.pingan.module.live.live.activity.part.tool.LiveSharePart;
import com.pingan.module.live.live.activity.part.tool.LiveShareScreenPart;
import com.pingan.module.live.live.activity.part.tool.LiveSignPart;
import com.pingan.module.live.live.activity.part.tool.LiveSilencePart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.sdk.XjlLiveConfig;

public class HostRegister extends LiveRegister {

    public HostRegister(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void register() {
        super.register();

        // For the host, gift is registered as an ordinary visible part, whereas admin and
        // assistant register it as a background part.
        register(LiveConstants.LIVE_GIFT_PART, new LiveGiftPart(activity));
        registerBackground(LiveConstants.LIVE_HEART_PART, new LiveHeartPart(activity));
        // Beauty needs both BeautySetting.isEnable() and a video live. A non-video live gets no
        // beauty part even when beauty is enabled.
        if (BeautySetting.isEnable() && CurLiveInfo.isVideoLive()) {
            register(LiveConstants.LIVE_BEAUTY_PART, new LiveBeautyPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isRedbagEnable()) {
            register(LiveConstants.LIVE_REDBAG_PART, new LiveRedBagPart(activity));
        }

        register(LiveConstants.LIVE_CAMERA_PART, new LiveCameraPart(activity));
        register(LiveConstants.LIVE_MORE_PART, new LiveMorePart(activity));
        
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionWallEnable()) {
            register(LiveConstants.LIVE_QUESTION_PART, new LiveQuestionPart(activity));
        }
        
        // When hand-up is enabled, it is registered here as a background part. registerMore() then
        // registers a second instance under the same LIVE_HAND_UP_PART key with the more flag set.
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isHandUpEnable()) {
            registerBackground(LiveConstants.LIVE_HAND_UP_PART, new LiveHandUpPart(activity));
        }
        // Silence is always registered, whatever the config switches say.
        register(LiveConstants.LIVE_SILENCE_PART, new LiveSilencePart(activity));
    }

    @Override
    public void registerMore() {
        // This only logs the id status and the mHostBroadcasting flag for tracing. It does not
        // affect which parts are registered.
        XJLLog.d("myRegister", "HostRegister----registerMore----" + MySelfInfo.getInstance().getIdStatus() + ":" + CurLiveInfo.mHostBroadcasting);

        // Screen sharing is controlled only by the isShareScreen switch.
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isShareScreen()) {
            registerMore(LiveConstants.LIVE_SHARE_SCREEN_PART, new LiveShareScreenPart(activity));
        }

        // The mode part appears in the host's more menu only for video lives.
        if (CurLiveInfo.isVideoLive()) {
            registerMore(LiveConstants.LIVE_MODE_PART, new LiveModePart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isCallEnable()) {
            registerMore(LiveConstants.LIVE_CALL_PART, new LiveCallPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isHandUpEnable()) {
            registerMore(LiveConstants.LIVE_HAND_UP_PART, new LiveHandUpPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isExamEnable()) {
            registerMore(LiveConstants.LIVE_EXAM_PART, new LiveExamPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSignEnable()) {
            registerMore(LiveConstants.LIVE_SIGN_PART, new LiveSignPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isDiscussEnable()) {
            registerMore(LiveConstants.LIVE_DISCUSS_PART, new LiveDiscussPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionPaperEnable()) {
            registerMore(LiveConstants.LIVE_QUESTION_PAPER_PART, new LiveQuestionPaperPart(activity));
        }

        // Share is always added, and it is registered after every optional entry.
        registerMore(LiveConstants.LIVE_SHARE_PART, new LiveSharePart(activity));
    }


    /**
     * Mirrors registerMore() condition by condition, but builds fresh part instances through
     * installMorePart, so it can replace parts in a room that is already running. For each key,
     * installPart hides and unregisters the old part before initialising and registering the new
     * one. Any condition added to or removed from registerMore() has to be copied here, or a
     * rebuilt menu will differ from the one built at start.
     */
    public void installMore() {
        XJLLog.d("myRegister", "HostRegister----installMore----" + MySelfInfo.getInstance().getIdStatus() + ":" + CurLiveInfo.mHostBroadcasting);

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isShareScreen()) {
            installMorePart(LiveConstants.LIVE_SHARE_SCREEN_PART, new LiveShareScreenPart(activity));
        }

        if (CurLiveInfo.isVideoLive()) {
            installMorePart(LiveConstants.LIVE_MODE_PART, new LiveModePart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isCallEnable()) {
            installMorePart(LiveConstants.LIVE_CALL_PART, new LiveCallPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isHandUpEnable()) {
            installMorePart(LiveConstants.LIVE_HAND_UP_PART, new LiveHandUpPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isExamEnable()) {
            installMorePart(LiveConstants.LIVE_EXAM_PART, new LiveExamPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSignEnable()) {
            installMorePart(LiveConstants.LIVE_SIGN_PART, new LiveSignPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isDiscussEnable()) {
            installMorePart(LiveConstants.LIVE_DISCUSS_PART, new LiveDiscussPart(activity));
        }

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionPaperEnable()) {
            installMorePart(LiveConstants.LIVE_QUESTION_PAPER_PART, new LiveQuestionPaperPart(activity));
        }

        // Share is installed unconditionally, as in registerMore().
        installMorePart(LiveConstants.LIVE_SHARE_PART, new LiveSharePart(activity));
    }
}
