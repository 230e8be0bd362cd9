/*
 * Binds each ChannelResource into an ItemShowMoreColumnBinding row for a diff-based list, and
 * passes row taps to an optional callback that the owner sets.
 */
package com.pingan.course.module.channelmanager.showMore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.course.module.channelmanager.detail.ChannelResource
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemShowMoreColumnBinding

class ShowMoreColumnAdapter : BaseDiffBindingAdapter<ChannelResource, ItemShowMoreColumnBinding>() {
    var onItemClick: ((ChannelResource) -> Unit)? = null
    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemShowMoreColumnBinding =
        ItemShowMoreColumnBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: ItemShowMoreColumnBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // The listener captures this row's item, so a tap reports the resource that is bound to
        // it; with no onItemClick set, the tap does nothing.
        binding.onItemClick = View.OnClickListener { onItemClick?.invoke(item) }
    }
}
