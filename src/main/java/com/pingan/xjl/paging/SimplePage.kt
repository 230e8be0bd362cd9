/*
 * Immutable data class backing the Page factories, which rejects any construction whose range
 * extends outside fullRange.
 */
package com.pingan.xjl.paging

/**
 * 简单Page实现类
 */
internal data class SimplePage<Key : Any, Value : Any> (override val key : Key,
                                                        override val preKey : Key?,
                                                        override val nextKey : Key?,
                                                        override val data: Map<Int, Value>,
                                                        override val range: IntRange,
                                                        override val fullRange : IntRange = Page.UNDEFINED_RANGE) : Page<Key, Value> {
        /**
         * The check runs on every construction, including copy().
         */
        init {

                // An empty range such as 5 until 5 (that is, 5..4) still needs fullRange.start of
                // 5 or less.
                require(fullRange.start <= range.start) {
                        "require fullRange.first(${fullRange.start}) <= range.first(${range.start})"
                }

                // With the default UNDEFINED_RANGE both checks always pass.
                require(fullRange.endInclusive >= range.endInclusive) {
                        "require fullRange.last(${fullRange.endInclusive}) >= range.last(${range.endInclusive})"
                }
        }
}
