/*
 * Binds each ChannelResource to an inflated right-picture row and forwards taps on a row to an
 * optional callback.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemTextDetailListRightPicBinding

class TextDetailListRightPicAdapter : BaseDiffBindingAdapter<ChannelResource, ItemTextDetailListRightPicBinding>() {

    /**
     * Null by default, and taps then do nothing.
     */
    var onTextDetailListRightPicItemClick: ((ChannelResource) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTextDetailListRightPicBinding {
        return ItemTextDetailListRightPicBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemTextDetailListRightPicBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // The callback is read when the tap happens, not when the row is bound, so assigning it
        // after binding still works.
        binding.onItemClick = View.OnClickListener { onTextDetailListRightPicItemClick?.invoke(item) }
    }
}
