/*
 * Shows footprint days in a RecyclerView as alternating rows: each FootMarkByDay gives an
 * even-position title row followed by an odd-position record group. The row kind picks which
 * binding layout is inflated. onBindViewHolder maps the position back to its day, then dispatches
 * by binding type. Clicks in each nested record list reach the caller through onRecordItemClick.
 */
package com.pingan.course.module.mine.footmark

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pingan.course.module.mine.core.entity.MyFile.Footprint
import com.pingan.xjl.base.BaseBindingViewHolder
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.databinding.FootMarkDayTitleBinding
import com.pingan.xueyuan.databinding.FootMarkRecordGroupBinding

/**
 * Each day takes two rows: a day title followed by its record group.
 */
class FootMarkListAdapter :
    BaseDiffBindingAdapter<FootMarkByDay, ViewDataBinding>() {

    /**
     * Read when a record is clicked, not when it is bound, so it can be set after rows are already
     * bound.
     */
    var onRecordItemClick: ((Footprint) -> Unit)? = null

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            // Two rows per day, so three days give six rows.
            data.size * 2
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 4 is day 2's title and position 5 is day 2's group.
        return if (position % 2 == 0) {
            TYPE_FOOT_MARK_DAY_TITLE
        } else {
            TYPE_FOOT_MARK_RECORD_GROUP
        }
    }

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return when (viewType) {
            TYPE_FOOT_MARK_DAY_TITLE -> {
                FootMarkDayTitleBinding.inflate(inflater, parent, false)
            }
            TYPE_FOOT_MARK_RECORD_GROUP -> {
                FootMarkRecordGroupBinding.inflate(inflater, parent, false)
            }
            else -> throw UnsupportedOperationException("不合法的 column UIStyle")
        }
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (position % 2 == 0) {
            // Even position p belongs to day p shr 1, so position 4 maps to index 2.
            onBindViewDataBinding(
                holder.binding,
                data[position shr 1],
                position
            )
        } else {
            onBindViewDataBinding(
                holder.binding,
                data[(position - 1) shr 1],
                position
            )
        }
        // Applies the bound values right away, so the row is measured with its new content instead
        // of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewDataBinding(
        binding: ViewDataBinding,
        item: FootMarkByDay, position: Int
    ) {
        if (binding is FootMarkDayTitleBinding) {
            onBindFootMarkDayTitleBinding(binding, position, item)
        } else if (binding is FootMarkRecordGroupBinding) {
            onBindFootMarkRecordGroupBinding(binding, position, item)
        }
    }

    private fun onBindFootMarkDayTitleBinding(
        binding: FootMarkDayTitleBinding, position: Int, item: FootMarkByDay
    ) {
        //in day title position
        binding.item = item
    }

    private fun onBindFootMarkRecordGroupBinding(
        binding: FootMarkRecordGroupBinding,
        position: Int, item: FootMarkByDay
    ) {
        // The last row is always the final day's group, so the divider line is hidden only there.
        binding.isVisibleLine = position != itemCount - 1
        binding.item = item
        // A new nested adapter is made on every bind and forwards clicks to onRecordItemClick.
        val adapter = FootMarkRecordAdapter()
        adapter.onFootMarkRecordItemClick = {
            onRecordItemClick?.invoke(it)
        }
        binding.adapter = adapter
    }

    companion object {

        private const val TYPE_FOOT_MARK_DAY_TITLE = 1
        private const val TYPE_FOOT_MARK_RECORD_GROUP = 2
    }

}
