/*
 * Data binding adapter that lets a layout give a ViewPager both its XjlChannelAdapter and the
 * fragments to show.
 */
@file:JvmName("XjlChannelAdapterKt")

package com.pingan.course.module.channelmanager.tab

import android.databinding.BindingAdapter
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager

@BindingAdapter("vpAdapter", "fragmentList", requireAll = false)
fun ViewPager.setAdapterAndData(vpAdapter: XjlChannelAdapter, fragmentList: List<Fragment>? = null) {
    // A null or missing fragmentList clears all pages.
    vpAdapter.fragmentList = fragmentList ?: emptyList()
    // The adapter is attached only once, so repeated bindings just update its list instead of
    // resetting the pager.
    if (adapter != vpAdapter) {
        this.adapter = vpAdapter
    }
}
