/*
 * Shows ChannelResource items as cells of the external horizontal sliding list and passes taps to
 * onHorizontalSlidingListExternalItemClick. The view is inflated without attaching it to the
 * parent, and each bind sets the item, then a constant screen-width value, then a new listener
 * that holds that item.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemHorizontalSlidingListExternalBinding

class HorizontalSlidingListExternalAdapter: BaseDiffBindingAdapter<ChannelResource, ItemHorizontalSlidingListExternalBinding>() {
        var onHorizontalSlidingListExternalItemClick: ((ChannelResource) -> Unit)? = null

        override fun onCreateViewDataBinding(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): ItemHorizontalSlidingListExternalBinding {
                return ItemHorizontalSlidingListExternalBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewDataBinding(
            binding: ItemHorizontalSlidingListExternalBinding, item: ChannelResource,position:Int
        ) {
                binding.run {
                        setItem(item)
                        // HorizontalSlidingListInternalAdapter passes this same value, so cells in
                        // both sliding lists get the same width setting.
                        setWidthScreenPercent(4.032258f)
                        // The callback is looked up when the tap happens; if it is null, the tap
                        // is ignored.
                        onItemClick = object: View.OnClickListener{
                                override fun onClick(v: View?) {
                                        onHorizontalSlidingListExternalItemClick?.invoke(item)
                                }
                        }
                }
        }
}
