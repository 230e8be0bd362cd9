/*
 * Shows ChannelResource items as cells of the internal horizontal sliding list. It follows
 * HorizontalSlidingListExternalAdapter step for step, with its own binding class and its own click
 * callback.
 */
package com.pingan.course.module.channelmanager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemHorizontalSlidingListInternalBinding

class HorizontalSlidingListInternalAdapter: BaseDiffBindingAdapter<ChannelResource, ItemHorizontalSlidingListInternalBinding>() {
        /**
         * Each adapter keeps its own callback, so a handler set here never fires for taps in the
         * external list, and the reverse holds too.
         */
        var onHorizontalSlidingListInternalItemClick: ((ChannelResource) -> Unit)? = null

        override fun onCreateViewDataBinding(
            inflater: LayoutInflater, parent: ViewGroup, viewType: Int
        ): ItemHorizontalSlidingListInternalBinding {
                return ItemHorizontalSlidingListInternalBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewDataBinding(
            binding: ItemHorizontalSlidingListInternalBinding, item: ChannelResource,position:Int
        ) {
                binding.run {
                        setItem(item)
                        // This matches the external adapter's value, so cells in the two lists get
                        // the same screen-width setting.
                        setWidthScreenPercent(4.032258f)
                        // A new listener is made on each bind so that the tap reports the item
                        // bound now; it stays silent while the callback is null.
                        onItemClick = object: View.OnClickListener{
                                override fun onClick(v: View?) {
                                        onHorizontalSlidingListInternalItemClick?.invoke(item)
                                }
                        }
                }
        }
}
