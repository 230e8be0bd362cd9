/*
 * Text-change listeners for data binding: one small interface per TextWatcher callback, and the
 * adapter that puts them on a TextView as one watcher, replacing the one it put there before.
 */
package com.pingan.xjl.extension

import android.databinding.BindingAdapter
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.pingan.xjl.framework.R

interface OnBeforeTextChangedListener {
    fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
}

interface OnOnTextChangedListener {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
}

interface OnAfterTextChangedListener {
    fun afterTextChanged(s: Editable?)
}

/**
 * requireAll = false lets a layout set any subset of the three attributes; the ones it leaves out
 * arrive as null.
 */
@BindingAdapter(value = ["afterTextChanged", "beforeTextChanged", "onTextChanged"], requireAll = false)
fun TextView.addTextChangListenerForBinding(afterListener: OnAfterTextChangedListener?,
                                            beforeListener: OnBeforeTextChangedListener?,
                                            onListener: OnOnTextChangedListener?) {
    (getTag(R.id.xjl_text_watcher) as? TextWatcher)?.let { removeTextChangedListener(it) }
    // With no listeners at all, the old watcher stays removed and the tag is cleared.
    if (afterListener == null && beforeListener == null && onListener == null) {
        setTag(R.id.xjl_text_watcher, null)
        return
    }
    // One watcher forwards each callback to its own listener and skips callbacks whose listener is
    // null.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeListener?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onListener?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterListener?.afterTextChanged(s)
        }
    }
    // The tag is stored so the next call of this adapter can find this watcher and remove it.
    setTag(R.id.xjl_text_watcher, watcher)
    addTextChangedListener(watcher)
}
