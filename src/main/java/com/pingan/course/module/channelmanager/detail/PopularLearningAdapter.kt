/*
 * Binds ranked ChannelResource rows. Each row gets a medal icon for the first three places, a
 * fixed width value and a click callback.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ItemPopularLearningBinding

class PopularLearningAdapter : BaseDiffBindingAdapter<ChannelResource, ItemPopularLearningBinding>() {
    var onPopularLearningItemClick:((ChannelResource)->Unit)? = null
    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPopularLearningBinding {
        return ItemPopularLearningBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemPopularLearningBinding, item: ChannelResource, position: Int) {
        binding.item = item
        // The rank comes from the item's index in the adapter's data, found by equality, not from
        // `position`. Equal items get the first match's index.
        val count = data.indexOf(item)
        // Index 0, 1 and 2 pick the first, second and third icons. Index 3 or higher, or -1 when
        // the item is not found, gives -1.
        binding.srcIcon = when(count){
            0-> R.drawable.ic_popular_first
            1-> R.drawable.ic_popular_second
            2-> R.drawable.ic_popular_third
            else -> -1
        }
        binding.widthScreenPercent = 3.0241935f
        binding.onItemClick = View.OnClickListener {
            onPopularLearningItemClick?.invoke(item)
        }
    }
}
