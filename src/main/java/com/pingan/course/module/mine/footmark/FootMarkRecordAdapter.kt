/*
 * Binds footprint records into inflated item bindings for a list, showing each record's resource
 * name and passing row clicks to an optional callback. Identity is decided by id alone, and
 * sameness of content by a fixed set of seven fields.
 */
package com.pingan.course.module.mine.footmark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.mine.core.entity.MyFile.Footprint
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.FootMarkRecordItemBinding

class FootMarkRecordAdapter : BaseBindingAdapter<Footprint, FootMarkRecordItemBinding>() {

    var onFootMarkRecordItemClick: ((Footprint) -> Unit)? = null

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FootMarkRecordItemBinding {
        return FootMarkRecordItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: FootMarkRecordItemBinding,
        item: Footprint,
        position: Int
    ) {
        binding.resourceName = item.resourceName
        // The listener captures this row's item and reads the callback only when clicked. So a
        // callback assigned after binding still takes effect, and while it is null clicks do
        // nothing.
        binding.onItemClick = View.OnClickListener { onFootMarkRecordItemClick?.invoke(item) }
    }

    override fun areItemsTheSame(old: Footprint, footprint: Footprint): Boolean {
        return old.id == footprint.id
    }

    override fun areContentsTheSame(old: Footprint, footprint: Footprint): Boolean {
        // Only these seven fields count here; a change in any other Footprint field still reports
        // the contents as equal.
        return old.date == footprint.date &&
                old.enterpriseId == footprint.enterpriseId &&
                old.resourceId == footprint.resourceId &&
                old.resourceName == footprint.resourceName &&
                old.type == footprint.type &&
                old.userId == footprint.userId &&
                old.week == footprint.week
    }

}
