/*
 * Maps each shareable content kind to the type code string sent to the server.
 */
package com.pingan.xjl.module.share

enum class ShareType_V2(val type: String) {
    /**笔记详情*/
    NOTE_DETAIL("1"),

    /**直播详情*/
    LIVE_DETAIL("2"),

    /**微分享科目*/
    MICRO_SHARE_SUBJECT("3"),

    /**微分享视频*/
    MICRO_SHARE_VIDEO("4"),

    /**微分享文章*/
    MICRO_SHARE_TEXT("5"),

    /**课程详情*/
    COURSE_DETAIL("6"),

    /**信息详情*/
    INFO_DETAIL("7")


}
