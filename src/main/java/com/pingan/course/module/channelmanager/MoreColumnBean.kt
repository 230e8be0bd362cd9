package com.pingan.course.module.channelmanager

/**
 * 更多 入参
 */
data class MoreColumnBean(
    val columnId: String,
    val pageNo: Int,
    val pageSize: Int = ITEM_COUNT_EACH_PAGER
)
