package com.pingan.xjl.binding

import android.databinding.ViewDataBinding
import com.pingan.xjl.base.BasePagingAdapter
import com.pingan.xjl.paging.Page

/**
 * Hands bound pages (of any key/value types as the binding sees them) to a paging adapter.
 */
@Suppress("UNCHECKED_CAST")
fun <Key : Any, Value : Any, Binding : ViewDataBinding> BasePagingAdapter<Key, Value, Binding>.setPages(pages: List<Page<*, *>>) {
    this.pages = pages as List<Page<Key, Value>>
}
