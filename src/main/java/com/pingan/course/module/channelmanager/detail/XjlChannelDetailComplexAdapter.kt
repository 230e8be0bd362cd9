/*
 * Binding setter that loads grouped resources into a QuickEntryPagerAdapter and attaches it to the
 * ViewPager.
 */
package com.pingan.course.module.channelmanager.detail

import android.databinding.BindingAdapter
import android.support.v4.view.ViewPager

@BindingAdapter(value = ["quickEntryAdapter", "groupList"], requireAll = false)
fun ViewPager.setAdapterAndData(
    pagerAdapter: QuickEntryPagerAdapter,
    groupList: List<List<ChannelResource>>? = null
) {
    // A missing groupList becomes an empty list.
    pagerAdapter.setGroupList(groupList ?: emptyList())

    // The identity check keeps the adapter from being reassigned on every rebind.
    if (adapter !== pagerAdapter) {
        adapter = pagerAdapter
    }
}
