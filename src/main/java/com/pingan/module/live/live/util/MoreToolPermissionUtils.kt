/*
 * Decides, for each entry in the "more tools" panel, whether it is visible and whether it is
 * enabled. Each answer comes from CurLiveInfo room state and MySelfInfo role flags, recomputed on
 * every read. Several tools come in pairs, a management entry and a participant entry, and their
 * visibility rules are complements, so one role sees only one entry of each pair. isToolEnabled
 * maps a tool's sign constant to its enable rule, choosing between a pair by checking which entry
 * is visible.
 */
package com.pingan.module.live.live.util

import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.MySelfInfo

/**
 * 功能描述: 更多工具控制
 */
object MoreToolPermissionUtils {

    val isShareScreenVisible: Boolean
        get() = CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost
                || !CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn

    val isCloseLiveVisible: Boolean
        get() = MySelfInfo.getInstance().isAssistant

    val isShareScreenEnable: Boolean
        get() = CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost

    /**
     * Without a host, only members see mode. With a host, both isHostNotIn and members see it.
     */
    val isModeVisible: Boolean
        get() = !CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isMember
                || CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn || MySelfInfo.getInstance().isMember)

    /**
     * This is the complement of isSignVisible when a host is present. Without a host,
     * isSignVisible is false and management shows for anyone who is not a member. So at most one
     * sign entry is ever visible.
     */
    val isSignManagementVisible: Boolean
        get() = !CurLiveInfo.isHasHost() && !MySelfInfo.getInstance().isMember
                || CurLiveInfo.isHasHost() && !(MySelfInfo.getInstance().isHostNotIn
                || MySelfInfo.getInstance().isMember)

    val isSignVisible: Boolean
        get() = CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn || MySelfInfo.getInstance().isMember)

    /**
     * This uses the same expression as isHandUpManagementVisible, so the two entries always show
     * together.
     */
    val isCallRollVisible: Boolean
        get() = (CurLiveInfo.mHostBroadcasting || !MySelfInfo.getInstance().isMember)
                && !(CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn
                || MySelfInfo.getInstance().isMember))
    val isHandUpManagementVisible: Boolean
        get() = (CurLiveInfo.mHostBroadcasting || !MySelfInfo.getInstance().isMember)
                && !(CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn
                || MySelfInfo.getInstance().isMember))

    /**
     * This is identical to isSignManagementVisible.
     */
    val isExamManagementVisible: Boolean
        get() = !CurLiveInfo.isHasHost() && !MySelfInfo.getInstance().isMember
                || CurLiveInfo.isHasHost() && !(MySelfInfo.getInstance().isHostNotIn
                || MySelfInfo.getInstance().isMember)

    /**
     * Being the exact negation, exactly one of the two exam entries is visible on any read.
     */
    val isExamVisible: Boolean
        get() = !isExamManagementVisible

    val isModeEnable: Boolean
        get() = CurLiveInfo.mHostBroadcasting && (MySelfInfo.getInstance().isHostNotIn
                || MySelfInfo.getInstance().isMember)

    /**
     * Both isSignByAdmin and a host being present are required on top of the role check.
     */
    val isSignManagementEnable: Boolean
        get() = CurLiveInfo.isSignByAdmin() && CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHost || MySelfInfo.getInstance().isAssistant)

    /**
     * A member in a room without a host always gets false, because isHasHost is required.
     */
    val isSignEnable: Boolean
        get() = CurLiveInfo.isSignByAdmin() && CurLiveInfo.isAllowSignIn() && CurLiveInfo.isHasHost() && (MySelfInfo.getInstance().isHostNotIn || MySelfInfo.getInstance().isMember)

    val isCallRollEnable: Boolean
        get() = CurLiveInfo.mHostBroadcasting && (MySelfInfo.getInstance().isHost || MySelfInfo.getInstance().isAssistant)

    val isHandUpManagementEnable: Boolean
        get() = CurLiveInfo.mHostBroadcasting && (MySelfInfo.getInstance().isHost || MySelfInfo.getInstance().isAssistant)

    val isExamManagementEnable: Boolean
        get() = CurLiveInfo.mHostBroadcasting && (MySelfInfo.getInstance().isHost || MySelfInfo.getInstance().isAssistant)

    val isExamEnable: Boolean
        get() = CurLiveInfo.mHostBroadcasting && (MySelfInfo.getInstance().isHostNotIn || MySelfInfo.getInstance().isMember)

    /**
     * Only assistants can close the room, and only when no host is present.
     */
    val isCloseLiveEnable: Boolean
        get() = !CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isAssistant

    /**
     * An assistant always gets true, and so does a host. Anyone else needs isStageDiscuss and must
     * not be a member. For example, a member during a stage discussion gets false.
     */
    val isDiscussEnable: Boolean
        get() = !MySelfInfo.getInstance().isAssistant && (CurLiveInfo.isStageDiscuss() && !MySelfInfo.getInstance().isMember || MySelfInfo.getInstance().isHost) || MySelfInfo.getInstance().isAssistant

    /**
     * Any sign not listed, including an unknown constant, returns false.
     */
    fun isToolEnabled(sign: String): Boolean {
        return when (sign) {
            LiveConstants.LIVE_SHARE_PART -> true
            LiveConstants.LIVE_SHARE_SCREEN_PART -> isShareScreenEnable
            LiveConstants.LIVE_MODE_PART -> isModeEnable
            // The management entry is checked first. Because the two visibility flags never
            // overlap, this picks the enable rule of whichever entry the user actually sees.
            LiveConstants.LIVE_SIGN_PART -> if (isSignManagementVisible) {
                isSignManagementEnable
            } else if (isSignVisible) {
                isSignEnable
            } else {
                false
            }
            LiveConstants.LIVE_CALL_PART -> isCallRollEnable
            LiveConstants.LIVE_HAND_UP_PART -> isHandUpManagementEnable
            // Since isExamVisible negates isExamManagementVisible, one of the first two branches
            // answers when both reads see the same state.
            LiveConstants.LIVE_EXAM_PART -> if (isExamManagementVisible) {
                isExamManagementEnable
            } else if (isExamVisible) {
                isExamEnable
            } else {
                false
            }
            LiveConstants.LIVE_FINISH_ROOM_PART -> isCloseLiveEnable
            LiveConstants.LIVE_DISCUSS_PART -> isDiscussEnable
            // Share and question paper are always enabled, whatever the role or room state.
            LiveConstants.LIVE_QUESTION_PAPER_PART -> true
            else -> false
        }
    }

}
