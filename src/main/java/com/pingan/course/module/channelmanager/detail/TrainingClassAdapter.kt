/*
 * Binds training-class rows from ChannelResource data, passes a fixed width value to the layout,
 * and hands taps to an optional callback.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemTrainingClassBinding

class TrainingClassAdapter : BaseDiffBindingAdapter<ChannelResource, ItemTrainingClassBinding>() {

    /**
     * No handler means taps are silently dropped.
     */
    var onTrainingClassItemClick: ((ChannelResource) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTrainingClassBinding {
        return ItemTrainingClassBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemTrainingClassBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // Every row gets this same constant on each bind, so all items share one width setting.
        binding.widthScreenPercent = 1.5625F
        // The callback is resolved at tap time.
        binding.onItemClick = View.OnClickListener { onTrainingClassItemClick?.invoke(item) }
    }
}
