/*
 * Binds ChannelResource rows into the left-picture text-detail layout and forwards each row's
 * click, with its item, to a callback.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemTextDetailListLeftPicBinding

class TextDetailListLeftPicAdapter : BaseDiffBindingAdapter<ChannelResource, ItemTextDetailListLeftPicBinding>() {
    /**
     * Read when the click happens; leaving it null makes row clicks do nothing.
     */
    var onTextDetailListLeftPicItemClick: ((ChannelResource) -> Unit)? = null
    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTextDetailListLeftPicBinding {
        return ItemTextDetailListLeftPicBinding.inflate(inflater, parent, false)
    }

    /**
     * The listener captures this item, so a rebound row reports its newest item.
     */
    override fun onBindViewDataBinding(binding: ItemTextDetailListLeftPicBinding, item: ChannelResource, position: Int) {
        binding.item = item
        binding.onItemClick = View.OnClickListener {
            onTextDetailListLeftPicItemClick?.invoke(item)

        }
    }
}
