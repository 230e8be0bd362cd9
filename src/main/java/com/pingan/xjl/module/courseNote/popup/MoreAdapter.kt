/*
 * Binds MoreItem entries into popup menu rows through data binding, giving each row its item and a
 * click listener that hands that exact item to onMoreItemClick.
 */
package com.pingan.xjl.module.courseNote.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.ItemNoteDetailMorePopupWindowBinding

class MoreAdapter : BaseDiffBindingAdapter<MoreItem, ItemNoteDetailMorePopupWindowBinding>() {

    /**
     * Read only when a row is clicked, so it can be set or replaced after rows are bound; while
     * null, clicks do nothing.
     */
    var onMoreItemClick: ((MoreItem) -> Unit)? = null

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemNoteDetailMorePopupWindowBinding {
        return ItemNoteDetailMorePopupWindowBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: ItemNoteDetailMorePopupWindowBinding,
        item: MoreItem,
        position: Int
    ) {
        binding.moreItem = item
        binding.onItemClick = View.OnClickListener {
            onMoreItemClick?.invoke(item)
        }
    }

}
