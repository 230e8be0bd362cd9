package com.pingan.xjl.base

/**
 * How an adapter tells whether two rows are the same item and whether their contents are equal;
 * both default to equality.
 */
interface DiffCalculator<T> {
    fun areItemsTheSame(old: T, new: T): Boolean = old == new

    fun areContentsTheSame(old: T, new: T): Boolean = old == new

    fun getChangePayload(old: T, new: T): Any? = null
}
