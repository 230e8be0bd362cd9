/*
 * RecyclerView adapter that flattens a list of pages into one item list and binds each row through
 * data-binding hooks that subclasses supply. Assigning pages folds them into a Segment, exposes
 * that Segment's list as data and refreshes the whole adapter. Binding then finds the page whose
 * range holds the row's absolute position.
 */
package com.pingan.xjl.base

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pingan.xjl.paging.Page
import com.pingan.xjl.paging.Segment
import com.pingan.xjl.paging.emptySegment
import com.pingan.xjl.paging.list
import com.pingan.xjl.paging.plus

abstract class BasePagingAdapter<Key : Any, Value : Any, Binding : ViewDataBinding>() :
    RecyclerView.Adapter<BaseBindingViewHolder<Binding>>(), DiffCalculator<Value> {

    protected abstract fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): Binding

    protected abstract fun onBindViewDataBinding(
        binding: Binding,
        item: Value?,
        page: Page<Key, Value>,
        position: Int
    )

    /**
     * The merged result of all pages. Its range start turns adapter positions into absolute
     * positions.
     */
    private var segment: Segment<Value> = emptySegment()

    var data: List<Value?> = emptyList()
        private set(value) {
            // Copies the list, so later changes to the source list don't alter what the adapter
            // shows.
            field = value.toList()
            notifyDataSetChanged()
        }

    var pages: List<Page<Key, Value>> = emptyList()
        set(value) {
            field = value
            // Folding starts from an empty segment, so an empty page list yields no rows.
            segment = value.fold(emptySegment()) { re, next -> re + next }
            data = segment.list
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<Binding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = onCreateViewDataBinding(inflater, parent, viewType)
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<Binding>,
        position: Int
    ) {
        onBindViewDataBinding(holder.binding, data[position], findPageByPosition(position), position)
        // Applies the bindings now, so the row is measured with its final content.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun findPageByPosition(position: Int): Page<Key, Value> {
        // Adds the segment's start to the row position: if the segment starts at 40, row 5 is
        // looked up as 45. If page ranges overlap, findLast picks the later page.
        return pages.findLast { segment.range.first + position in it.range }
            ?: throw NoSuchElementException("List contains no element matching the predicate.")
    }
}
