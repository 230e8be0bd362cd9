/*
 * Fills a RecyclerView with one course-title header followed by one data-bound row per note.
 * getItemCount and getItemViewType reserve position 0 for the header, and onBindViewHolder maps
 * later positions back into getData(). onBindViewDataBinding then picks the row kind from the
 * binding class. Clicks on the header, a note, one of its images or blank grid space reach the
 * caller through the nullable callback fields, which are read at click time.
 */
package com.pingan.xjl.module.courseNote.notelist

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseBindingViewHolder
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xjl.module.courseNote.NineGridInterceptRecyclerView
import com.pingan.xueyuan.databinding.ItemNoteDetailContentBinding
import com.pingan.xueyuan.databinding.ItemNoteDetailTitleBinding

class NoteDetailListAdapter(
    val courseName: String = "",
    var noteCount: Int = 0
) : BaseDiffBindingAdapter<NoteListDetailItem, ViewDataBinding>() {

    /**
     * If a callback is left null, the matching click does nothing.
     */
    var onEnterCourseClick: (() -> Unit)? = null
    var onNoteDetailItemClick: ((NoteListDetailItem) -> Unit)? = null
    var onNoteImageItemClick: ((NoteListDetailItem, index: Int) -> Unit)? = null

    override fun onCreateViewDataBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ViewDataBinding {
        return when (viewType) {
            VIEW_TYPE_NOTE_TITLE -> {
                ItemNoteDetailTitleBinding.inflate(inflater, parent, false)
            }
            VIEW_TYPE_NOTE_DETAIL -> {
                ItemNoteDetailContentBinding.inflate(inflater, parent, false)
            }
            else -> {
                // Only the two view types returned by getItemViewType are expected here; any other
                // value throws.
                throw UnsupportedOperationException()
            }
        }
    }


    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        // Position 0 is the title header, so note items are shifted by one
        if (position > 0) {
            onBindViewDataBinding(holder.binding, getData()[position - 1], position)
        } else {
            // The title binding ignores the item, so a blank placeholder is passed only to satisfy
            // the signature.
            onBindViewDataBinding(holder.binding, NoteListDetailItem(), position)
        }
        holder.binding.executePendingBindings()
    }

    override fun onBindViewDataBinding(
            binding: ViewDataBinding,
            item: NoteListDetailItem,
            position: Int
    ) {
        when (binding) {
            is ItemNoteDetailTitleBinding -> {
                onBindViewNoteTitleBinding(binding)
            }
            is ItemNoteDetailContentBinding -> {
                onBindViewNoteDetailContentBinding(binding, item)
            }
        }
    }

    private fun onBindViewNoteTitleBinding(binding: ItemNoteDetailTitleBinding) {
        binding.onEnterClick = View.OnClickListener {
            onEnterCourseClick?.invoke()
        }
        binding.courseName = courseName
        // noteCount is read only when the header binds, so a new value shows only after that row
        // is rebound.
        binding.noteCount = noteCount
    }

    private fun onBindViewNoteDetailContentBinding(
            binding: ItemNoteDetailContentBinding,
            item: NoteListDetailItem
    ) {
        binding.item = item

        // Each bind creates a fresh image adapter, so image clicks carry this row's note together
        // with the tapped image index.
        binding.adapter = NoteNineImgAdapter().apply {
            onItemImageClick = { position ->
                onNoteImageItemClick?.invoke(item, position)
            }
        }
        binding.onItemClick = View.OnClickListener {
            onNoteDetailItemClick?.invoke(item)
        }
        // Taps on the image grid that miss every image count as a click on the whole note.
        binding.imgRv.setOnOtherContentClickListener(object : NineGridInterceptRecyclerView.OnOtherContentClickListener {
            override fun onContentClicked(view: NineGridInterceptRecyclerView) {
                onNoteDetailItemClick?.invoke(item)
            }

        })
    }

    override fun getItemCount(): Int {
        // With three notes this returns 4, and position 2 binds getData()[1]; with no notes the
        // header is not added.
        return if (getData().isNotEmpty()) getData().size + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_NOTE_TITLE
        } else {
            VIEW_TYPE_NOTE_DETAIL
        }
    }

    companion object {
        private const val VIEW_TYPE_NOTE_TITLE = 100
        private const val VIEW_TYPE_NOTE_DETAIL = 200
    }
}
