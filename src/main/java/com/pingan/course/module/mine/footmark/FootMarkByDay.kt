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
     * Both checks compare only date, week and list size, so a day whose footprints change but keep
     * their count is treated as unchanged.
     */
    override fun isItemSameWith(old: FootMarkByDay): Boolean {
        return this.date == old.date && list.size == old.list.size&& week == old.week
    }

    override fun isContentSameWith(old: FootMarkByDay): Boolean {
        return this.date == old.date && list.size == old.list.size&&  week == old.week
    }

}
