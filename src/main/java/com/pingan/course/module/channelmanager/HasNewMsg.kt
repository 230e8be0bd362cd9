package com.pingan.course.module.channelmanager

/** Reply of the new-message check: pushMessage is "Y" when there are unread messages. */
data class HasNewMsg(val pushMessage: String? = null)
