/*
 * Holds a column's display settings (name, maximum text lines, display style, whether to show the
 * name, and carousel interval) and lets a diffing list compare an old copy with a new one. Both
 * comparisons match all five fields, and the change payload is left to the base behaviour.
 */
package com.pingan.course.module.channelmanager.detail

import com.pingan.xjl.base.DiffCalculable

/**
 * 栏目的属性
 */
data class ItemProperty(
        val columnName: String, //栏目的名称
        val contentMaxLine: Int,    //若是文本详情信息，为文本的最大行
        val displayStyle: Int,  //展示样式
        val showName: Int,  //是否展示栏目名称 1 展示(对应SHOW_Column_TITLE)  0 不展示 (对应HIDE_Column_TITLE)
        val switchInterval: Int //若是样式为轮播，则展示切换时的时间间距
) :DiffCalculable<ItemProperty>{
    /**
     * Values for showName: 1 shows the column title and 0 hides it.
     */
    companion object {
        const val SHOW_Column_TITLE = 1
        const val HIDE_Column_TITLE = 0
    }
    /**
     * Adds no payload logic of its own and returns whatever the base implementation gives.
     */
    override fun getChangePayload(old: ItemProperty): Any? {
        return super.getChangePayload(old)
    }

    /**
     * `this == old` is data-class equality over all five constructor fields, so this is true only
     * when every field matches.
     */
    override fun isItemSameWith(old: ItemProperty): Boolean {
        return (this == old && this.columnName == old.columnName
                    && this.contentMaxLine == old.contentMaxLine
                    && this.displayStyle == old.displayStyle
                    && this.showName == old.showName
                    && this.switchInterval == old.switchInterval
                )
    }

    /**
     * True only when name, max lines, style, title flag and interval are all equal.
     */
    override fun isContentSameWith(old: ItemProperty): Boolean {
        return (this.columnName == old.columnName
                && this.contentMaxLine == old.contentMaxLine
                && this.displayStyle == old.displayStyle
                && this.showName == old.showName
                && this.switchInterval == old.switchInterval
                )
    }
}
