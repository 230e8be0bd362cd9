/*
 * Turns each CourseNoteListItem into an ItemCourseNoteListBinding row and passes row taps to
 * whoever sets onItemClick. The base adapter builds rows with onCreateViewDataBinding, fills them
 * with onBindViewDataBinding, and uses the two comparison methods to decide which rows changed.
 */
package com.pingan.xjl.module.courseNote.courselist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.ItemCourseNoteListBinding

class CourseNoteListAdapter : BaseBindingAdapter<CourseNoteListItem, ItemCourseNoteListBinding>() {

    var onItemClick: ((Int, CourseNoteListItem) -> Unit)? = null

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCourseNoteListBinding {
        return ItemCourseNoteListBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: ItemCourseNoteListBinding,
        item: CourseNoteListItem,
        position: Int
    ) {
        binding.item = item
        binding.onItemClick = View.OnClickListener {
            // The position is captured at bind time, so a tap reports the index from the latest
            // bind of this row.
            onItemClick?.invoke(position, item)
        }
    }

    override fun areItemsTheSame(old: CourseNoteListItem, item: CourseNoteListItem): Boolean {
        // Rows count as the same item when they hold the same course.
        return old.courseId == item.courseId
    }

    override fun areContentsTheSame(old: CourseNoteListItem, item: CourseNoteListItem): Boolean {
        // Contents count as equal only when every field matches, so a changed row is rebound.
        return old == item
    }
}
