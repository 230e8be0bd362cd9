/*
 * Groups one day's footprints with its date and weekday label for a diffed list.
 */
package com.pingan.course.module.mine.footmark

import com.pingan.course.module.mine.core.entity.MyFile.Footprint
import com.pingan.xjl.base.DiffCalculable

data class FootMarkByDay(
        val date: String,
        val list: List<Footprint>,
        val week: String) : DiffCalculable<FootMarkByDay> {

    /**
     * The item check compares only date, week and list size; the content check also compares the
     * footprints themselves, so a day whose footprints change is redrawn.
     */
    override fun isItemSameWith(old: FootMarkByDay): Boolean {
        return this.date == old.date && list.size == old.list.size&& week == old.week
    }

    override fun isContentSameWith(old: FootMarkByDay): Boolean {
        return this.date == old.date && list == old.list&&  week == old.week
    }

}
