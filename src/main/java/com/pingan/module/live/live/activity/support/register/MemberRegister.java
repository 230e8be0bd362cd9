/*
 * Builds the set of live-room parts for the student (member) role by extending the base
 * registration in LiveRegister. register() adds the main parts, and registerMore() adds the
 * entries of the "more" panel. Whether each part is added depends on global switches from
 * XjlLiveConfig and on room and user state from CurLiveInfo and MySelfInfo. Every call creates new
 * part instances bound to the same activity. installMore() repeats the registerMore() list through
 * installMorePart.
 */
package com.pingan.module.live.live.activity.support.register;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.audition.BeautySetting;
import com.pingan.module.live.live.activity.part.LiveEffectPart;
import com.pingan.module.live.live.activity.part.LiveNetTestPart;
import com.pingan.module.live.live.activity.part.LivePayPart;
import com.pingan.module.live.live.activity.part.LivePersonPkAnswerPart;
import com.pingan.module.live.live.activity.part.LiveSubjectAnswerPart;
import com.pingan.module.live.live.activity.part.LiveTeamPkAnswerPart;
import com.pingan.module.live.live.activity.part.active.LiveCallPart;
import com.pingan.module.live.live.activity.part.active.LiveHandUpPart;
import com.pingan.module.live.live.activity.part.tool.LiveBeautyPart;
import com.pingan.module.live.live.activity.part.tool.LiveCameraPart;
import com.pingan.module.live.live.activity.part.tool.LiveDiscussPart;
import com.pingan.module.live.live.activity.part.tool.LiveExamPart;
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
import com.pingan.module.live.live.activity.part.tool.LiveShareScreenPart;
import com.pingan.module.live.live.activity.part.tool.LiveSignPart;
import com.pingan.module.live.live.activity.part.tool.LiveSilencePart;
import com.pingan.module.live.live.activity.part.tool.LiveTreasurePart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.sdk.XjlLiveConfig;

/**
 * 学生
 */

public class MemberRegister extends LiveRegister {

    /**
     * The activity is handed to LiveRegister, and the inherited activity field is what every part
     * below is built with.
     */
    public MemberRegister(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void register() {
        // The base registration runs first, so its parts are in place before any member-specific
        // part is added.
        super.register();
        // The beauty part is added only when BeautySetting allows it. It goes through
        // registerBackground, unlike the plain register calls further down.
        if (BeautySetting.isEnable()) { // 美颜设置
            registerBackground(LiveConstants.LIVE_BEAUTY_PART, new LiveBeautyPart(activity));
        }
        // 红包
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isRedbagEnable()) {
            // The red-bag part depends only on the global function switch, not on any room state.
            registerBackground(LiveConstants.LIVE_REDBAG_PART, new LiveRedBagPart(activity));
        }
        // The micro, more, gift and heart parts are always added for this role, whatever the room
        // configuration.
        registerBackground(LiveConstants.LIVE_MICRO_PART, new LiveMicroPart(activity));
        register(LiveConstants.LIVE_MORE_PART, new LiveMorePart(activity));
        register(LiveConstants.LIVE_GIFT_PART, new LiveGiftPart(activity));
        register(LiveConstants.LIVE_HEART_PART, new LiveHeartPart(activity));
        // Both conditions must hold: the room is a school live and the current user reports as a
        // member.
        if (CurLiveInfo.mIsSchoolLive && MySelfInfo.getInstance().isMember()) {
            register(LiveConstants.LIVE_TREASURE_PART, new LiveTreasurePart(activity));
        }
        // The private part is added only when CurLiveInfo reports the user as a patroller.
        if (CurLiveInfo.isPatroller()) {
            register(LiveConstants.LIVE_PRIVATE_PART, new LivePrivatePart(activity));
        }
        // 支付：收费
        if (CurLiveInfo.isNeedToPay() && !CurLiveInfo.inHostListOrAssistant()) {
            register(LiveConstants.LIVE_PAY_PART, new LivePayPart(activity));
        }
        // 网测
        if (CurLiveInfo.isPAVideoLive() && MySelfInfo.getInstance().isHostNotIn()) {
            register(LiveConstants.LIVE_NETTEST_PART, new LiveNetTestPart(activity));
        } else if (CurLiveInfo.isTencentLive() && MySelfInfo.getInstance().isHostNotIn()) {
            register(LiveConstants.LIVE_NETTEST_PART, new LiveNetTestPart(activity));
        }
        // 直播抢答
        if (CurLiveInfo.mHasRushSubjectConfig && XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
            register(LiveConstants.LIVE_SUBJECT_ANSWER_PART, new LiveSubjectAnswerPart(activity));
        }
        // 人员PK
        if (CurLiveInfo.mHasPersonPkSubjectConfig && XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
            register(LiveConstants.LIVE_PERSON_PK_ANSWER_PART, new LivePersonPkAnswerPart(activity));
        }
        // 团体PK
        if (CurLiveInfo.mHasTeamPkSubjectConfig && XjlLiveConfig.getInstance().getLiveFunctionConfig().isSubjectEnable()) {
            register(LiveConstants.LIVE_TEAM_PK_ANSWER_PART, new LiveTeamPkAnswerPart(activity));
        }
        // 素材：视频直播 && 非评论区模式 && 配置开启
        if (CurLiveInfo.isVideoLive() && !CurLiveInfo.isCommentModel() && XjlLiveConfig.getInstance().getLiveFunctionConfig().isLiveEffectEnable()) {
            registerBackground(LiveConstants.LIVE_EFFECT_PART, new LiveEffectPart(activity));
        }
        // The question wall is controlled only by its global switch.
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionWallEnable()) {
            register(LiveConstants.LIVE_QUESTION_PART, new LiveQuestionPart(activity));
        }

        // The camera and silence parts are always registered and come last in the main list.
        register(LiveConstants.LIVE_CAMERA_PART, new LiveCameraPart(activity));
        register(LiveConstants.LIVE_SILENCE_PART, new LiveSilencePart(activity));
    }

    @Override
    public void registerMore() {
        super.registerMore();
        // Logs the identity status and the host-broadcasting flag, so the log shows which state
        // drove this list.
        XJLLog.d("myRegister", "MemberRegister----registerMore----" + MySelfInfo.getInstance().getIdStatus() + ":" + CurLiveInfo.mHostBroadcasting);
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isShareScreen()) {
            registerMore(LiveConstants.LIVE_SHARE_SCREEN_PART, new LiveShareScreenPart(activity));
        }
        // The play-mode switch entry only makes sense for a video live, so it is skipped
        // otherwise.
        if (CurLiveInfo.isVideoLive()) { // 切换播放模式
            registerMore(LiveConstants.LIVE_MODE_PART, new LiveModePart(activity));
        }
        // Call
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isCallEnable()) {
            registerMore(LiveConstants.LIVE_CALL_PART, new LiveCallPart(activity));
        }
        // Hand-up
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isHandUpEnable()) {
            registerMore(LiveConstants.LIVE_HAND_UP_PART, new LiveHandUpPart(activity));
        }

        // 考试
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isExamEnable()) {
            registerMore(LiveConstants.LIVE_EXAM_PART, new LiveExamPart(activity));
        }
        // 签到
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSignEnable()) {
            registerMore(LiveConstants.LIVE_SIGN_PART, new LiveSignPart(activity));
        }

        // 讨论
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isDiscussEnable()) {
            registerMore(LiveConstants.LIVE_DISCUSS_PART, new LiveDiscussPart(activity));
        }

        // 问卷
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionPaperEnable()) {
            registerMore(LiveConstants.LIVE_QUESTION_PAPER_PART, new LiveQuestionPaperPart(activity));
        }
        // 分享
        registerMore(LiveConstants.LIVE_SHARE_PART, new LiveSharePart(activity));
    }

    /**
     * Uses the same conditions and order as registerMore, but installs through installMorePart and
     * does not call a base method first. A change to one list should be made in the other too, or
     * the two will offer different entries.
     */
    public void installMore() {
        XJLLog.d("myRegister", "MemberRegister----installMore----" + MySelfInfo.getInstance().getIdStatus() + ":" + CurLiveInfo.mHostBroadcasting);
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isShareScreen()) {
            installMorePart(LiveConstants.LIVE_SHARE_SCREEN_PART, new LiveShareScreenPart(activity));
        }
        if (CurLiveInfo.isVideoLive()) { // 切换播放模式
            installMorePart(LiveConstants.LIVE_MODE_PART, new LiveModePart(activity));
        }
        // Call
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isCallEnable()) {
            installMorePart(LiveConstants.LIVE_CALL_PART, new LiveCallPart(activity));
        }
        // Hand-up
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isHandUpEnable()) {
            installMorePart(LiveConstants.LIVE_HAND_UP_PART, new LiveHandUpPart(activity));
        }
        // 考试
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isExamEnable()) {
            installMorePart(LiveConstants.LIVE_EXAM_PART, new LiveExamPart(activity));
        }
        // 签到
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isSignEnable()) {
            installMorePart(LiveConstants.LIVE_SIGN_PART, new LiveSignPart(activity));
        }
        // 讨论
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isDiscussEnable()) {
            installMorePart(LiveConstants.LIVE_DISCUSS_PART, new LiveDiscussPart(activity));
        }

        // 问卷
        if (XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionPaperEnable()) {
            installMorePart(LiveConstants.LIVE_QUESTION_PAPER_PART, new LiveQuestionPaperPart(activity));
        }
        // 分享
        installMorePart(LiveConstants.LIVE_SHARE_PART, new LiveSharePart(activity));
    }
}
