/*
 * Immutable data class backing the Segment factories, which enforces that range lies within
 * fullRange.
 */
package com.pingan.xjl.paging

/**
 * 简单Segment实现类
 */
data class SimpleSegment<T: Any>(override val data : Map<Int, T>,
                                          override val range : IntRange,
                                          override val fullRange : IntRange = Segment.UNDEFINED_RANGE) : Segment<T> {

        /**
         * These checks also run on copy() and on every plus or move result.
         */
        init {

                // A violation throws IllegalArgumentException.
                require(fullRange.first <= range.first) {
                        "require fullRange.first(${fullRange.first}) <= range.first(${range.first})"
                }

                // An empty range still has its last bound checked.
                require(fullRange.last >= range.last) {
                        "require fullRange.last(${fullRange.last}) >= range.last(${range.last})"
                }
        }
}
