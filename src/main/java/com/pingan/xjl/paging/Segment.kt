/*
 * Models a contiguous span of a larger indexed source, with factories, merging through plus, index
 * shifting through move, flattening through getList, and boundary checks against fullRange.
 * Int.MIN_VALUE and Int.MAX_VALUE as fullRange bounds mark an undefined edge, which plus and move
 * both carry through unchanged.
 */
package com.pingan.xjl.paging

/**
 * Segment
 * 分页中某一段的数据集,作为一个分界面,完整且连续的分界面并集能够基本构成用户所需要获得的整个数据集
 *
 * 此段的数据以Map<Int : T>形式存在,其中Int数字表示了此T的数据在数据源中的位置,详见getList()方法
 *
 */
interface Segment<T>{

    /**
     * 此段的数据集,格式为Map<Int , T> (Key维度为数据T在数据源中的index)
     */
    val data : Map<Int, T>

    /**
     * 此段数据的有效区间,例如： 1..100
     */
    val range : IntRange

    /**
     * 此段数据所属于的数据源的全集范围
     */
    val fullRange : IntRange

    /**
     * This full-Int range is the default fullRange, so a segment built without bounds always
     * passes the SimpleSegment check.
     */
    companion object {

        /**
         * 表示未被定义的IntRange
         */
        val UNDEFINED_RANGE = IntRange(Int.MIN_VALUE, Int.MAX_VALUE)
    }
}

/**
 * 创建空数据段
 */
fun <T : Any> emptySegment() : Segment<T> = EmptySegment as Segment<T>

/**
 * Segment的构造方法
 */
fun <T: Any> Segment(data: Map<Int, T>,
                              range: IntRange,
                              fullRange: IntRange = Segment.UNDEFINED_RANGE): SimpleSegment<T> =
    SimpleSegment(data, range, fullRange)

/**
 *  通过List<T>构造Segment
 *
 *  @param offset 数据中第一个元素data[0]的索引
 *  @param fullRange 此段的数据所属于的数据源的全集范围
 */
fun <T: Any> Segment(data: List<T>,
                              offset: Int,
                              fullRange: IntRange = Segment.UNDEFINED_RANGE): SimpleSegment<T> {
    // Keys are offset plus position, so offset 5 with two items gives keys 5 and 6.
    val newData = data.mapIndexed { index, value -> offset + index to value }.toMap()
    val newRange = offset until (offset + data.size)
    // The result is range offset until offset + size, so an empty list yields an empty range.
    return SimpleSegment(newData, newRange, fullRange)
}

/**
 * 合并两段数据
 */
operator fun <T: Any> Segment<T>.plus(segment: Segment<T>) : Segment<T> {

        // segment的fullRange边界未定义时沿用当前段的边界
        val newFullRange = (if (segment.fullRange.start == Int.MIN_VALUE) (this.fullRange) else (segment.fullRange))
                .let{ it.start..(if (segment.fullRange.endInclusive == Int.MAX_VALUE) (this.fullRange) else (segment.fullRange)).endInclusive}

        // The merged range is the union of both ranges clamped to the merged fullRange; for
        // example, 0..9 plus 5..14 with fullRange 0..12 gives 0..12.
        val newStart = Math.min(this.range.start, segment.range.start).coerceAtLeast(newFullRange.start)
        val newEnd = Math.max(this.range.endInclusive, segment.range.endInclusive).coerceAtMost(newFullRange.endInclusive)
        val newRange = newStart..newEnd

        // On duplicate keys the argument segment's value wins, and entries outside newRange are
        // dropped; the SimpleSegment check then requires newRange to lie within newFullRange.
        return (this.data + segment.data).filterKeys { newRange.contains(it) }
                .let { Segment(it, newRange, newFullRange) }
}

/**
 * 将此段中所有数据的index加上或减去offset
 *
 * @param offset 范围可为整个 Int 域内的任意值，包括负数
 */
fun <T: Any> Segment<T>.move(offset: Int) : Segment<T>{

    // A zero offset returns the same instance unchanged.
    if (offset == 0){
        return this
    }

    // Every index shifts by offset; for example, offset -5 moves key 7 to 2.
    val newData = data.mapKeys {
        it.key + offset
    }

    // The range shifts by the same amount as the keys so they stay aligned.
    val newRange = (range.start + offset)..(range.endInclusive + offset)
    // 未定义的fullRange边界保持不变
    val newFullRange = (if (fullRange.start == Int.MIN_VALUE) (fullRange.start) else (fullRange.start + offset))
            .let { it..if (fullRange.last == Int.MAX_VALUE) (fullRange).last else (fullRange).last + offset }

    return Segment(newData, newRange, newFullRange)

}

/**
 * 获取此段的数据的List格式
 *
 * @return 当range为空时返回空集合
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any>  Segment<T>.getList() : List<T> =
        range.map { data[it] as T }

/**
 * 判断Segment有没有头数据
 */
fun Segment<*>.hasMoreFormer(): Boolean {
        // With an undefined start of Int.MIN_VALUE, any range starting above that value reports
        // earlier data.
        return fullRange.start < range.start
}

/**
 * 判断Segment有没有尾数据
 */
fun Segment<*>.hasMoreLatter(): Boolean {
        // This mirrors hasMoreFormer: an undefined end of Int.MAX_VALUE reports later data for any
        // lower range end.
        return fullRange.last > range.last
}
