/*
 * Shows ChannelResource items as horizontal quick-entry cells and reports taps through
 * onHorizontalQuickEntryItemClick. Each bind sets the ratio and screen-width values before the
 * item, then adds a new listener that holds that item; the callback is read when the tap happens.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemHorizontalQuickEntryBinding

class HorizontalQuickEntryAdapter: BaseDiffBindingAdapter<ChannelResource, ItemHorizontalQuickEntryBinding>() {
        var onHorizontalQuickEntryItemClick: ((ChannelResource) -> Unit)? = null

        override fun onCreateViewDataBinding(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): ItemHorizontalQuickEntryBinding {
                return ItemHorizontalQuickEntryBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewDataBinding(
            binding: ItemHorizontalQuickEntryBinding, item: ChannelResource,position:Int
        ) {
                binding.run {
                        // Both size values are constants set on every bind, so every cell gets the
                        // same ratio of 1f and the same screen-width value, whatever the item.
                        setItemRatio(1f)
                        setWidthScreenPercent(5.2083335f)
                        setItem(item)
                        // A new listener on each bind holds the current item, so a reused view
                        // reports the item it shows now, not an earlier one.
                        onItemClick = object: View.OnClickListener{
                                override fun onClick(v: View?) {
                                        onHorizontalQuickEntryItemClick?.invoke(item)
                                }
                        }
                }
        }
}
