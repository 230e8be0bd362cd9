/*
 * Chooses the live-room parts for the assistant role. register() builds on the base set, adds
 * gift, heart, mode and microphone as background parts, and adds red bag, private, more, camera
 * and silence as visible parts. It also adds the answer, effect and question-wall parts when their
 * conditions hold. registerMore() fills the more menu with call, hand-up, exam, sign, discuss and
 * question-paper parts, each behind its config flag, and then always adds finish room and share.
 * Every condition reads CurLiveInfo and XjlLiveConfig when it is called, so both must be populated
 * before registration starts.
 */
package com.pingan.module.live.live.activity.support.register;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.LiveEffectPart;
import com.pingan.module.live.live.activity.part.LivePersonPkAnswerPart;
import com.pingan.module.live.live.activity.part.LiveSubjectPart;
import com.pingan.module.live.live.activity.part.LiveTeamPkAnswerPart;
import com.pingan.module.live.live.activity.part.active.LiveCallPart;
import com.pingan.module.live.live.activity.part.active.LiveHandUpPart;
import com.pingan.module.live.live.activity.part.tool.LiveCameraPart;
import com.pingan.module.live.live.activity.part.tool.LiveDiscussPart;
import com.pingan.module.live.live.activity.part.tool.LiveExamPart;
import com.pingan.module.live.live.activity.part.tool.LiveFinishRoomPart;
import com.pingan.module.live.live.activity.part.tool.LiveGiftPart;
import com.pingan.module.live.live.activity.part.tool.LiveHeartPart;
import com.pingan.module.live.live.activity.part.tool.LiveMicroPart;
import com.pingan.module.live.live.activity.part.tool.LiveModePart;
import com.pingan.module.live.live.activity.part.tool.LiveMorePart;
import com.pingan.module.live.live.activity.part.tool.LivePrivatePart;
import com.pingan.module.live.live.activity.part.tool.LiveQuestionPaperPart;
import com.pingan.module.live.live.activity.part.tool.LiveQuestionPart;
import com.pingan.module.live.live.activity.part.tool.LiveRedBagPart;
import com.pingan.module.live.live.activity.part.tool.LiveSharePart;
import com.pingan.module.live.live.activity.part.tool.LiveSignPart;
import com.pingan.module.live.live.activity.part.tool.LiveSilencePart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.sdk.XjlLiveConfig;

public class AssistantRegister extends LiveRegister {

    public AssistantRegister(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void register() {
        // The base parts are registered before any assistant part, matching the order used by the
        // other roles.
        super.register();

        registerBackground(LiveConstants.LIVE_GIFT_PART, new LiveGiftPart(activity));
        registerBackground(LiveConstants.LIVE_HEART_PART, new LiveHeartPart(activity));
        // The mode part is a background part here, whereas the host puts it in the more menu and
        // only for video lives.
        registerBackground(LiveConstants.LIVE_MODE_PART, new LiveModePart(activity));

        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isRedbagEnable()) {
            register(LiveConstants.LIVE_REDBAG_PART, new LiveRedBagPart(activity));
        }
        register(LiveConstants.LIVE_PRIVATE_PART, new LivePrivatePart(activity));
        register(LiveConstants.LIVE_MORE_PART, new LiveMorePart(activity));

        // Each answer part needs two things: the room's own flag (mHasRushSubjectConfig,
        // mHasPersonPkSubjectConfig or mHasTeamPkSubjectConfig) and the global isSubjectEnable
        // switch. If the switch is off, none of the three is registered even when the room has all
        // three configs. If the switch is on and only mHasTeamPkSubjectConfig is true, only the
        // team PK part is added.
        if (CurLiveInfo.mHasRushSubjectConfig && XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
            register(LiveConstants.LIVE_SUBJECT_PART, new LiveSubjectPart(activity));
        }
        if (CurLiveInfo.mHasPersonPkSubjectConfig && XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
            register(LiveConstants.LIVE_PERSON_PK_ANSWER_PART, new LivePersonPkAnswerPart(activity));
        }
        if (CurLiveInfo.mHasTeamPkSubjectConfig && XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
            register(LiveConstants.LIVE_TEAM_PK_ANSWER_PART, new LiveTeamPkAnswerPart(activity));
        }

        // The effect part is registered as a background part and only for video lives. A non-video
        // live skips it even when isLiveEffectEnable is true.
        if (CurLiveInfo.isVideoLive() && XjlLiveConfig.getInstance().getLiveFunctionConfig().isLiveEffectEnable()) {
            registerBackground(LiveConstants.LIVE_EFFECT_PART, new LiveEffectPart(activity));
        }
        
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionWallEnable()) {
            register(LiveConstants.LIVE_QUESTION_PART, new LiveQuestionPart(activity));
        }

        // The microphone part is a background part, while camera and silence are registered as
        // ordinary visible parts.
        registerBackground(LiveConstants.LIVE_MICRO_PART, new LiveMicroPart(activity));
        register(LiveConstants.LIVE_CAMERA_PART, new LiveCameraPart(activity));
        register(LiveConstants.LIVE_SILENCE_PART, new LiveSilencePart(activity));
    }

    @Override
    public void registerMore() {

        // Each more-menu entry below depends only on its own config switch and not on room state,
        // so the set of entries varies only with the live function config.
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

        // Finish room and share have no condition and are always registered, after every optional
        // more-menu part.
        registerMore(LiveConstants.LIVE_FINISH_ROOM_PART, new LiveFinishRoomPart(activity));
        registerMore(LiveConstants.LIVE_SHARE_PART, new LiveSharePart(activity));
    }
}
