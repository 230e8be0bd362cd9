/*
 * Binds a list of items to RecyclerView rows through data-binding, with the subclass creating each
 * row's binding and filling it from its item. setData is the only place the list changes: it
 * copies the new list, diffs it against the shown one with the subclass's comparison methods,
 * swaps it in, then sends the RecyclerView only the resulting inserts, removals, moves and
 * changes.
 */
package com.pingan.xjl.base

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * RecyclerView adapter over a list of items, one data-binding per row. setData diffs the new list
 * against the shown one with areItemsTheSame / areContentsTheSame and dispatches only the changes.
 */
abstract class BaseBindingAdapter<T, Binding : ViewDataBinding> :
    RecyclerView.Adapter<BaseBindingViewHolder<Binding>>(), DiffCalculator<T> {

    private var items: List<T> = emptyList()

    /** The items shown, in order. */
    val data: List<T>
        /**
         * Both this property and getData() would compile to getData() on the JVM, so the getter is
         * renamed for Java callers.
         */
        @JvmName("getDataList") get() = items

    fun getData(): List<T> = items

    fun setData(list: List<T>) {
        val old = items
        // The copy keeps later edits to the caller's list from changing what the adapter shows.
        val new = list.toList()
        // The diff runs synchronously on the calling thread; e.g. old [a,b,c] and new [a,c,d] give
        // a removal at 1 and an insert at 2.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                this@BaseBindingAdapter.areItemsTheSame(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                this@BaseBindingAdapter.areContentsTheSame(old[oldPosition], new[newPosition])
            override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                this@BaseBindingAdapter.getChangePayload(old[oldPosition], new[newPosition])
        })
        // The list must be swapped before dispatching, since the notifications make RecyclerView
        // call getItemCount and onBindViewHolder at once.
        items = new
        result.dispatchUpdatesTo(this)
    }

    protected abstract fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): Binding

    protected abstract fun onBindViewDataBinding(binding: Binding, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<Binding> =
        BaseBindingViewHolder(onCreateViewDataBinding(LayoutInflater.from(parent.context), parent, viewType))

    override fun onBindViewHolder(holder: BaseBindingViewHolder<Binding>, position: Int) {
        onBindViewDataBinding(holder.binding, items[position], position)
        // Applies the bound values now, so the row is laid out with its new item rather than a
        // frame later.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
