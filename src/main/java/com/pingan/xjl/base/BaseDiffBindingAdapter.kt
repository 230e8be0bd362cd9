/*
 * Null-aware diff helpers: two nulls match, a single null never matches, and otherwise the other
 * object must be a T before the DiffCalculable comparison runs.
 */
package com.pingan.xjl.base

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
