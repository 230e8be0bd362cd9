/*
 * Null-aware diff helpers: two nulls match, a single null never matches, and otherwise the other
 * object must be a T before the DiffCalculable comparison runs.
 */
package com.pingan.xjl.base

import android.databinding.ViewDataBinding

inline fun <reified T : DiffCalculable<T>> T?.isItemSameWithOrBothNull(other: Any?): Boolean {
    if (this == null && other == null) {
        return true
    }
    if (this == null || other == null) {
        return false
    }
    return other is T && isItemSameWith(other)
}

inline fun <reified T : DiffCalculable<T>> T?.isContentSameWithOrBothNull(other: Any?): Boolean {
    if (this == null && other == null) {
        return true
    }
    if (this == null || other == null) {
        return false
    }
    return other is T && isContentSameWith(other)
}

/**
 * This untyped overload only compares nullness, never content.
 */
fun <T> T?.isContentSameWithOrBothNull(other: Any?): Boolean {
    return (this == null && other == null) || (this != null && other != null)
}

/**
 * Items that know whether they are the same item as, and have the same content as, an older one.
 */
interface DiffCalculable<T> {
    fun isItemSameWith(old: T): Boolean

    fun isContentSameWith(old: T): Boolean

    /** What changed against the older item, handed to the row's rebind; null for a full rebind. */
    fun getChangePayload(old: T): Any? = null
}

/**
 * BaseBindingAdapter whose items compare themselves (DiffCalculable).
 */
abstract class BaseDiffBindingAdapter<T : DiffCalculable<T>, Binding : ViewDataBinding> :
    BaseBindingAdapter<T, Binding>() {

    override fun areItemsTheSame(old: T, new: T): Boolean = new.isItemSameWith(old)

    override fun areContentsTheSame(old: T, new: T): Boolean = new.isContentSameWith(old)

    override fun getChangePayload(old: T, new: T): Any? = new.getChangePayload(old)
}
