/*
 * Joins paged results by keeping the first offset items already held, dropping the rest, and
 * appending the new page's items.
 */
package com.pingan.xjl.common

/**
 * The result keeps this segment's offset and takes next's hasMore, e.g. 10 items plus 5 at offset
 * 8 gives 13; an offset past the end throws.
 */
fun <T> Segment<T>.connect(next: Segment<T>): Segment<T> {
    if (next.offset > data.size) throw IllegalArgumentException("next.offset(${next.offset}) > data.size(${data.size})")
    return Segment(data.take(next.offset) + next.data, offset, next.hasMore)
}

fun <T> List<T>.connect(segment: Segment<T>): List<T> {
    if (segment.offset > size) throw IllegalArgumentException("segment.offset(${segment.offset}) > list.size(${size})")
    return take(segment.offset) + segment.data
}
