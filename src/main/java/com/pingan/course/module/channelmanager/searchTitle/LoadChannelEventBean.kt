package com.pingan.course.module.channelmanager.searchTitle

/**
 * 二维码扫码赋码需要请求列表的时候
 */
data class LoadChannelEventBean(var channelId: String, var channelType: String)
