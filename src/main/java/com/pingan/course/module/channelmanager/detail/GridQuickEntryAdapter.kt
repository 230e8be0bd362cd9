/*
 * Shows ChannelResource items as grid quick-entry cells and passes taps to a callback the caller
 * sets. The binding is inflated without attaching it to the parent, and each bind sets the item
 * and then a new listener that holds that item.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemGridQuickEntryBinding

class GridQuickEntryAdapter: BaseDiffBindingAdapter<ChannelResource, ItemGridQuickEntryBinding>() {
        /**
         * The listener reads this at tap time, not at bind time, so a callback set after binding
         * still fires; while it is null, taps do nothing.
         */
        var onGridQuickEntryItemClick: ((ChannelResource) -> Unit)? = null

        override fun onCreateViewDataBinding(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): ItemGridQuickEntryBinding {
                return ItemGridQuickEntryBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewDataBinding(
            binding: ItemGridQuickEntryBinding, item: ChannelResource,position:Int
        ) {
                binding.run {
                        setItem(item)
                        onItemClick = object:View.OnClickListener{
                                override fun onClick(v: View?) {
                                        onGridQuickEntryItemClick?.invoke(item)
                                }
                        }
                }
        }
}
