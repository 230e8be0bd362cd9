package com.pingan.course.module.channelmanager

/**
 * "订阅"和"取消订阅"入参
 */
data class SwitchChannelBean(
    //订阅状态
    val state: Int = 1,
    //频道id
    val channelId: String = "",
    //频道类型
    val channelType: String = ""
)
