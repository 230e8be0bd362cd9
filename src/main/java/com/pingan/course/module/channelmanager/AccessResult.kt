package com.pingan.course.module.channelmanager

/**
 * Reply of the channel access check: resultCode 200 grants access; other codes name why not
 * (see XjlChannelTabFragment.ACCESS_CODE_*).
 */
data class AccessResult(val resultCode: Int = 0)
