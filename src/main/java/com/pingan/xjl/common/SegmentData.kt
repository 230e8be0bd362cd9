package com.pingan.xjl.common

/**
 * One loaded slice of a list: its items, the position of the first one in the whole list, and
 * whether more items follow.
 */
data class Segment<T>(val data: List<T>, val offset: Int, val hasMore: Boolean)
