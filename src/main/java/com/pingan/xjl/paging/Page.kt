/*
 * Defines a page as a keyed block of source-indexed values that links to the keys of the pages
 * before and after it, with a valid range inside a wider source range. The factory functions build
 * SimplePage instances from either an index-keyed map or a list placed at an offset. The neighbour
 * keys drive the hasMoreFormer and hasMoreLatter checks.
 */
package com.pingan.xjl.paging

/**
 * Page
 * 提供基本分页数据结构,同时支持前后双向分页加载
 * Key 和 Value 的数据类型分别代表分页的索引和分页的数据的数据类型
 */
interface Page<Key : Any, Value : Any>{

    /**
     * 此page本身对应到的索引{Key}
     */
    val key : Key

    /**
     * 前一个page的索引{Key}
     * 当此page为start时，preKey需要为null
     */
    val preKey : Key?

    /**
     * 后一个page的索引{Key}
     * 当此page为last时，nextKey需要为null
     */
    val nextKey : Key?

    /**
     * 此page的数据集,格式为Map<Int , Value> (Key维度为数据Value在数据源中的index)
     */
    val data : Map<Int, Value>

    /**
     * 此page数据的有效区间,例如： 1..100
     */
    val range : IntRange

    /**
     * 此page的范围所属于的数据源的全集范围
     */
    val fullRange : IntRange

    /**
     * UNDEFINED_RANGE spans the whole Int domain, so as the default fullRange it passes the
     * SimplePage bounds check for any range.
     */
    companion object {

        /**
         * 表示未被定义的IntRange
         */
        val UNDEFINED_RANGE = IntRange(Int.MIN_VALUE, Int.MAX_VALUE)
    }
}

/**
 * 创建空Page
 */
fun <K : Any, V : Any> emptyPage() : Page<K, V> = EmptyPage as Page<K, V>

/**
 * page的构造方法
 */
fun <Key: Any, Value: Any> Page(key: Key,
                                preKey: Key?,
                                nextKey: Key?,
                                data: Map<Int, Value>,
                                range: IntRange,
                                fullRange: IntRange = Page.UNDEFINED_RANGE): Page<Key, Value> =
    SimplePage(key, preKey, nextKey, data, range, fullRange)

/**
 *  通过List<Value>构造Page
 *
 *  @param offset 数据中第一个元素data[0]的索引
 *  @param fullRange 此page的范围所属于的数据源的全集范围
 */
fun <Key: Any, Value: Any> Page(key: Key,
                                preKey: Key?,
                                nextKey: Key?,
                                data: List<Value>,
                                offset: Int,
                                fullRange: IntRange = Page.UNDEFINED_RANGE): Page<Key, Value> {
    // Each element is keyed by offset plus its position; for example, offset 10 with three items
    // gives keys 10, 11 and 12.
    val newData = data.mapIndexed { index, value -> offset + index to value }.toMap()
    // Because until excludes the end, the range is 10..12 and matches the keys; an empty list
    // gives the empty range offset until offset.
    val newRange = offset until (offset + data.size)
    // SimplePage's init throws if the range is not inside fullRange.
    return SimplePage(key, preKey, nextKey, newData, newRange, fullRange)
}

/**
 * 判断page是否有前向数据
 */
fun Page<*, *>.hasMoreFormer() : Boolean = preKey != null

/**
 * 判断page是否有后项数据
 */
fun Page<*, *>.hasMoreLatter() : Boolean = nextKey != null
