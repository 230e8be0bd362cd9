package com.pingan.xjl.time

/**
 * Turns a time in milliseconds into the text a view shows.
 */
interface TimeFormatter {
    fun format(time: Long): String
}
