/*
 * Decides, for each bottom-bar tool, whether it is shown and whether it is enabled. Each answer
 * comes from the room state in CurLiveInfo and the current user's role flags from MySelfInfo.
 * Every value is a getter recomputed on each read, so nothing is cached and results follow changes
 * in role or room. Several enable flags just reuse the matching visible flag, while camera change
 * and hand-up add stricter conditions.
 */
package com.pingan.module.live.live.util

import com.blankj.utilcode.util.ObjectUtils
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.LiveStatus
import com.pingan.module.live.live.core.model.MySelfInfo

/**
 * 功能描述: 底部工具权限控制
 */
object BottomToolPermissionUtils {

    //-----------全员禁音-----------
    val isAllSilenceVisible: Boolean
        get() = !CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn()
                || CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost()
                || MySelfInfo.getInstance().isAssistant

    /**
     * This is the all-silence rule without its assistant clause.
     */
    val isCameraChangeVisible: Boolean
        get() = !CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn()
                || CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost()

    val isMirOrderVisible: Boolean
        get() = MySelfInfo.getInstance().isAssistant

    /**
     * A member sees hand-up at all times, while isHostNotIn sees it only while mHostBroadcasting
     * is true.
     */
    val isHandUpVisible: Boolean
        get() = CurLiveInfo.mHostBroadcasting && MySelfInfo.getInstance().isHostNotIn()
                || MySelfInfo.getInstance().isMember

    val isGiftVisible: Boolean
        get() = CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn()
                || MySelfInfo.getInstance().isMember

    /**
     * ObjectUtils.equals accepts nulls, so a null id with a null hostID counts as the host.
     */
    val isCurrentHost: Boolean
        get() = ObjectUtils.equals(MySelfInfo.getInstance().id, CurLiveInfo.hostID)

    //----------更多工具----------
    val isMoreToolVisible: Boolean
        get() = true
    val isQuestionWallVisible: Boolean
        get() = true

    val isAllSilenceEnable: Boolean
        get() = isAllSilenceVisible

    /**
     * This is narrower than the visibility rule: in a room without a host, the button can show but
     * is never enabled.
     */
    val isCameraChangeEnable: Boolean
        get() = CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost

    val isMirOrderEnable: Boolean
        get() = isMirOrderVisible

    /**
     * All four conditions must hold. For example, a member while broadcasting with hands-up
     * allowed still gets false once isGuestOnline is true.
     */
    val isHandUpEnable: Boolean
        get() = CurLiveInfo.mHostBroadcasting
                && MySelfInfo.getInstance().isMember
                && !LiveStatus.myStatus.isGuestOnline
                && CurLiveInfo.mALLowHandsup

    val isGiftEnable: Boolean
        get() = isGiftVisible
    val isQuestionWallEnable: Boolean
        get() = true
    /**
     * This is the same role test as isAllSilenceVisible, with the terms in a different order.
     */
    val isCanMuteMember: Boolean
        get() {
            return CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHost
                    || !CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn
                    || MySelfInfo.getInstance().isAssistant
        }

    public val isMoreToolEnable: Boolean
        get() = true
}
