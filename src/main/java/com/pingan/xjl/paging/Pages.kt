/*
 * Splits a list into consecutive sublists of pageSize elements, where only the last sublist may be
 * shorter, and rejects sizes below one.
 */
package com.pingan.xjl.paging

import android.support.annotation.IntRange

/**
 * 拆分当前List为多个页, 每页为一个子列表。
 *
 * @param pageSize 拆分出页的大小，范围要求 [1, Int.MAX_VALUE]
 */
fun <T> List<T>.paging(@IntRange(from = 1) pageSize: Int): List<List<T>> {

    // require pageSize > 0
    require(pageSize > 0) {
        "require pageSize($pageSize) > 0"
    }

    return if (pageSize == 1){
        map { listOf(it) }
    }
    else{
        val size = size
        // This is ceiling division; size 10 with pageSize 3 gives 3 + 1 = 4 pages, the last
        // holding one element.
        val count = size / pageSize + if (size % pageSize > 0) 1 else 0
        val result = ArrayList<List<T>>(count)
        for (i in 0 until count) {
            // Math.min clamps the final slice to the list end.
            result.add(slice(i * pageSize until Math.min((i + 1) * pageSize, size)))
        }
        result
    }

}
