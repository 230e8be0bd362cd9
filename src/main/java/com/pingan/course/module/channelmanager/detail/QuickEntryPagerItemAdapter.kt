/*
 * Binds each ChannelResource into a grid cell of a quick-entry page and sends cell clicks to a
 * callback. QuickEntryPagerAdapter creates one of these per page and wires this callback to its
 * own.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemGridViewPagerQuickEntryBinding

class QuickEntryPagerItemAdapter : BaseDiffBindingAdapter<ChannelResource, ItemGridViewPagerQuickEntryBinding>() {
    /**
     * Read when the click happens; if it is null, clicks are ignored.
     */
    var onItemGridQuickEntryItemClick:((ChannelResource)-> Unit)? = null
    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemGridViewPagerQuickEntryBinding {
        return ItemGridViewPagerQuickEntryBinding.inflate(inflater, parent, false)
    }

    /**
     * Sets the item and a click listener that captures this bound item.
     */
    override fun onBindViewDataBinding(binding: ItemGridViewPagerQuickEntryBinding, item: ChannelResource, position: Int) {
        binding.item = item
        binding.onItemClick = View.OnClickListener {
            onItemGridQuickEntryItemClick?.invoke(item)
        }
    }
}
