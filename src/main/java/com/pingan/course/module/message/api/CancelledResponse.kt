package com.pingan.course.module.message.api

/** Whether a pushed task was withdrawn after it was sent. */
data class CancelledResponse(val cancelled: Boolean = false)
