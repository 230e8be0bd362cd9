/*
 * Menu entry whose diff identity is its id and whose visible content is its title; the change
 * payload falls back to the interface default.
 */
package com.pingan.xjl.module.courseNote.popup

import com.pingan.xjl.base.DiffCalculable

data class MoreItem(
    val id: Int,
    var title: String
) : DiffCalculable<MoreItem> {

    override fun getChangePayload(old: MoreItem): Any? {
        return super.getChangePayload(old)
    }

    override fun isItemSameWith(old: MoreItem): Boolean {
        return id == old.id
    }

    override fun isContentSameWith(old: MoreItem): Boolean {
        return title == old.title
    }

}
