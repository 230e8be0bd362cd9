package com.pingan.xjl.paging

/**
 * The page with no data, behind emptyPage(); its key is Unit.
 */
internal object EmptyPage : Page<Any, Any> {
    override val key: Any = Unit
    override val preKey: Any? = null
    override val nextKey: Any? = null
    override val data: Map<Int, Any> = emptyMap()
    override val range: IntRange = IntRange.EMPTY
    override val fullRange: IntRange = Page.UNDEFINED_RANGE
}

/**
 * The segment with no data, behind emptySegment().
 */
internal object EmptySegment : Segment<Any> {
    override val data: Map<Int, Any> = emptyMap()
    override val range: IntRange = IntRange.EMPTY
    override val fullRange: IntRange = Segment.UNDEFINED_RANGE
}

/**
 * The segment's values in key order.
 */
val <T> Segment<T>.list: List<T>
    get() = data.entries.sortedBy { it.key }.map { it.value }

/**
 * Joins a page onto a segment, as the segment with the page's data, range and full range.
 */
operator fun <T : Any> Segment<T>.plus(page: Page<*, T>): Segment<T> =
    this + Segment(page.data, page.range, page.fullRange)
