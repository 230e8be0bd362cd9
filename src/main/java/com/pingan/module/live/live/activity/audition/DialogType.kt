/*
 * Names the kinds of dialog an item click can ask ItemCallBack to open.
 */
package com.pingan.module.live.live.activity.audition

enum class DialogType {
    /**
     * 回复
     */
    DIALOGTYPE_REPLY,

    /**
     * 禁言
     */
    DIALOGTYPE_MUTE,

    /**
     * 举报
     */
    DIALOGTYPE_REPORT
}
