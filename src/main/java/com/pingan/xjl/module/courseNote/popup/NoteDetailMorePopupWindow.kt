/*
 * Wraps a data-bound menu layout in a focusable, wrap-content SmartPopupWindow. Callers set menu
 * to fill the list and onMoreItemClick to hear picks, and a pick always dismisses the popup before
 * that callback runs.
 */
package com.pingan.xjl.module.courseNote.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.pingan.xjl.popup.SmartPopupWindow
import com.pingan.xueyuan.databinding.NoteDetailMorePopupWindowBinding

class NoteDetailMorePopupWindow(
    context: Context
) : SmartPopupWindow() {

    private val binding =
        NoteDetailMorePopupWindowBinding.inflate(LayoutInflater.from(context), null, false)

    var menu: List<MoreItem>
        get() = binding.menu ?: emptyList()
        set(value) {
            binding.menu = value
        }

    private val adapter: MoreAdapter = MoreAdapter().apply {
        onMoreItemClick = fun(item: MoreItem) {
            dismiss()
            // The qualified this targets the popup's own callback, because inside apply an
            // unqualified name would resolve to the adapter's property instead.
            this@NoteDetailMorePopupWindow.onMoreItemClick?.invoke(item)
        }
    }

    var onMoreItemClick: ((MoreItem) -> Unit)? = null

    init {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        binding.adapter = adapter
    }

}
