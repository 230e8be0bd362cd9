/*
 * Pager adapter that holds a list of fragments and rebuilds every page whenever a new list is
 * assigned.
 */
package com.pingan.course.module.channelmanager.tab

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter

class XjlChannelAdapter(val fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager) {

    var fragmentList: List<Fragment> = emptyList()
        set(value) {
            // The list is copied, so later changes to the caller's list do not affect the pages
            // until the property is assigned again.
            field = value.toList()
            notifyDataSetChanged()
        }

    override fun getItem(position: Int) = fragmentList[position]

    override fun getCount() = fragmentList.size

    // Forces the pager to recreate pages whenever the list changes
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE
}
