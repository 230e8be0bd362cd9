/*
 * Binds ChannelResource rows for the task-to-learn list. Each row gets a fixed width value and a
 * click listener that hands the row's item to a callback.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemTaskToLearnBinding

class TaskToLearnAdapter : BaseDiffBindingAdapter<ChannelResource, ItemTaskToLearnBinding>() {

    /**
     * Read at click time, so setting it after binding still works; if it is null, clicks are
     * ignored.
     */
    var onTaskToLearnItemClick: ((ChannelResource) -> Unit)? = null
    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTaskToLearnBinding {
        return ItemTaskToLearnBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemTaskToLearnBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // A fixed value, the same for every row.
        binding.widthScreenPercent = 2.9296875f
        binding.onItemClick = View.OnClickListener {
            onTaskToLearnItemClick?.invoke(item)
        }
    }
}
