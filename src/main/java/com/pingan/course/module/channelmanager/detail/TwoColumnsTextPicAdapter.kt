/*
 * Inflates two-column text-and-picture items, binds each ChannelResource, and reports taps through
 * a nullable function property.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemTwoColumnsTextPicBinding

class TwoColumnsTextPicAdapter : BaseDiffBindingAdapter<ChannelResource, ItemTwoColumnsTextPicBinding>() {

    /**
     * When null, the safe call makes taps a no-op.
     */
    var onTwoColumnsTextPicItemClick: ((ChannelResource) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTwoColumnsTextPicBinding {
        return ItemTwoColumnsTextPicBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemTwoColumnsTextPicBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // The item is captured per bind, so recycled views report their current item.
        binding.onItemClick = View.OnClickListener { onTwoColumnsTextPicItemClick?.invoke(item) }
    }
}
