/*
 * Binds each ChannelResource into an inflated latest-online row and routes row clicks to a
 * caller-supplied callback. Rows are created and bound through the base diffing adapter's hooks.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemLatestOnLineBinding

class LatestOnLineAdapter : BaseDiffBindingAdapter<ChannelResource, ItemLatestOnLineBinding>() {
    /**
     * Read when the click happens, not at bind time, so it can be set after rows are bound; while
     * it is null, clicks do nothing.
     */
    var onLatestOnLineItemClick: ((ChannelResource) -> Unit)? = null
    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemLatestOnLineBinding {
        return ItemLatestOnLineBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemLatestOnLineBinding, item: ChannelResource, position: Int) {
        binding.item = item
        binding.onItemClick = View.OnClickListener {
            onLatestOnLineItemClick?.invoke(item)
        }
    }
}
