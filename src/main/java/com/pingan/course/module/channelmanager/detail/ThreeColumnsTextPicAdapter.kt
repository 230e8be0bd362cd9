/*
 * Inflates a three-column text-and-picture item per ChannelResource and routes item taps to a
 * caller-supplied function.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemThreeColumnsTextPicBinding

class ThreeColumnsTextPicAdapter : BaseDiffBindingAdapter<ChannelResource, ItemThreeColumnsTextPicBinding>() {

    /**
     * Left null, taps are ignored through the safe call below.
     */
    var onThreeColumnsTextPicItemClick: ((ChannelResource) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemThreeColumnsTextPicBinding {
        return ItemThreeColumnsTextPicBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemThreeColumnsTextPicBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // The listener keeps the item from this bind, so a recycled view reports its latest item.
        binding.onItemClick = View.OnClickListener { onThreeColumnsTextPicItemClick?.invoke(item) }
    }
}
