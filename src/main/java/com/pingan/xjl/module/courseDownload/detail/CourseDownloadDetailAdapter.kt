/*
 * Renders a downloaded course's detail list as a mix of chapter title rows and courseware rows.
 * getItemViewType picks a layout from each item's subclass, and the base adapter's hooks then
 * inflate and bind it. Courseware rows show an edit-mode flag, a click callback, a progress bar
 * and a state icon chosen from info.downState. Toggling isEditMode rebinds every row.
 * CourseDownloadInfoNotifier is a download listener that keeps one row's binding and item and
 * redraws that row whenever the download reports an event.
 */
package com.pingan.xjl.module.courseDownload.detail

import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.common.core.download.DownloadNotifier
import com.pingan.xjl.base.BaseDiffBindingAdapter
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ItemCourseDownloadChapterTitleBinding
import com.pingan.xueyuan.databinding.ItemCourseDownloadCourseWareBinding
import java.io.File

class CourseDownloadDetailAdapter : BaseDiffBindingAdapter<CourseDownloadDetailItem, ViewDataBinding>() {
    /**
     * Every row reads this flag during bind, so the setter refreshes the whole list rather than a
     * single row.
     */
    var isEditMode: Boolean = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Read at click time, not at bind time, so it may be assigned after rows are bound; while it
     * is null, clicks do nothing.
     */
    var onCourseItemClick: ((CourseDownloadDetailCourseWareItem)->Unit)? = null

    override fun onCreateViewDataBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ViewDataBinding {
        // viewType comes from getItemViewType below, and any other value throws, so a new item
        // subclass needs a branch both here and there.
        return when(viewType) {
            VIEW_TYPE_CHAPTER_TITLE -> {
                ItemCourseDownloadChapterTitleBinding.inflate(inflater, parent, false)
            }
            VIEW_TYPE_COURSE_WARE -> {
                ItemCourseDownloadCourseWareBinding.inflate(inflater, parent, false)
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
    }

    override fun onBindViewDataBinding(binding: ViewDataBinding, item: CourseDownloadDetailItem, position: Int) {
        // The cast relies on getItemViewType and onCreateViewDataBinding pairing each binding
        // class with one item subclass; a mismatch would throw ClassCastException.
        when (binding) {
            is ItemCourseDownloadChapterTitleBinding -> {
                onBindViewChapterTitleBinding(binding, item as CourseDownloadDetailChapterTitleItem, position)
            }
            is ItemCourseDownloadCourseWareBinding -> {
                onBindViewCourseWareBinding(binding, item as CourseDownloadDetailCourseWareItem, position)
            }
        }
    }

    private fun onBindViewChapterTitleBinding(
            binding: ItemCourseDownloadChapterTitleBinding,
            chapterTitleItem: CourseDownloadDetailChapterTitleItem,
            pos: Int
    ) {
        // The divider is hidden only for the first row: position 0 gets none, while a title at
        // position 5 gets one.
        binding.setIsShowChapterDivider(pos != 0)
        binding.setItem(chapterTitleItem)
    }

    private fun onBindViewCourseWareBinding(
            binding: ItemCourseDownloadCourseWareBinding,
            courseWareItem: CourseDownloadDetailCourseWareItem,
            pos: Int
    ) {
        // A new listener is made on each bind, so a recycled view always reports the item it
        // currently shows.
        binding.setOnItemClick(View.OnClickListener {
            onCourseItemClick?.invoke(courseWareItem)
        })
        binding.setItem(courseWareItem)
        binding.setIsEditMode(isEditMode)
        // The bar is set from info.downloadSize even when the state below hides it.
        binding.downloadPb.setProgress(courseWareItem.info.downloadSize)
        // Icon and bar visibility are set directly on the views, outside the layout's own
        // bindings.
        updateDownloadUIByState(binding, courseWareItem)
    }

    /**
     * Each callback sets the item again, redraws the state and then runs executePendingBindings,
     * so the row updates at once instead of on the next frame. The callback arguments are not
     * read; what shows comes from item.info, so that must already be updated when a callback
     * fires. With itemBinding null, every call does nothing.
     */
    class CourseDownloadInfoNotifier: DownloadNotifier {
        var itemBinding: ItemCourseDownloadCourseWareBinding? = null
        var item: CourseDownloadDetailCourseWareItem? = null

        override fun onStart() {
            itemBinding?.setItem(item)
            updateDownloadUIByState(itemBinding, item)
            itemBinding?.executePendingBindings()
        }

        override fun onPause() {
            itemBinding?.setItem(item)
            updateDownloadUIByState(itemBinding, item)
            itemBinding?.executePendingBindings()
        }

        override fun onLoading(total: Long, current: Long, speed: Int) {
            itemBinding?.setItem(item)
            updateDownloadUIByState(itemBinding, item)
            itemBinding?.executePendingBindings()
        }

        override fun onSuccess(file: File?) {
            itemBinding?.setItem(item)
            updateDownloadUIByState(itemBinding, item)
            itemBinding?.executePendingBindings()
        }

        override fun onFail() {
            itemBinding?.setItem(item)
            updateDownloadUIByState(itemBinding, item)
            itemBinding?.executePendingBindings()
        }

        /**
         * Uses the same mapping as the adapter's method below but accepts nulls: a null item gives
         * a null state, which matches no branch and leaves the row as it was.
         */
        fun updateDownloadUIByState(binding: ItemCourseDownloadCourseWareBinding?, item: CourseDownloadDetailCourseWareItem?) {
            val downState = item?.info?.downState
            when (downState) {
                7 -> {
                    binding?.downloadPb?.setVisibility(View.GONE)
                    binding?.downloadStateIv?.setImageResource(R.drawable.xjl_mine_download_ic_restart_download)
                }
                3 -> {
                    binding?.downloadPb?.setVisibility(View.GONE)
                    binding?.downloadStateIv?.setImageResource(R.drawable.course_down_state_finish)
                }
                2 -> {
                    binding?.downloadPb?.setVisibility(View.VISIBLE)
                    binding?.downloadStateIv?.setImageResource(R.drawable.xjl_mine_download_ic_pause_download)
                }
                4 -> {
                    binding?.downloadPb?.setVisibility(View.GONE)
                    binding?.downloadStateIv?.setImageResource(R.drawable.xjl_mine_download_ic_wait_download)
                }
                1 -> {
                    binding?.downloadPb?.setVisibility(View.VISIBLE)
                    binding?.downloadStateIv?.setImageResource(R.drawable.xjl_mine_download_ic_start_download)
                }
            }
        }
    }

    // Shows the progress ring and the state icon for the item's download state
    fun updateDownloadUIByState(binding: ItemCourseDownloadCourseWareBinding, item: CourseDownloadDetailCourseWareItem) {
        val downState = item.info.downState
        // States 1 and 2 show the progress bar and states 3, 4 and 7 hide it, each with its own
        // icon. Any other value changes nothing, so a recycled row can keep the previous row's
        // icon.
        when (downState) {
            7 -> {
                binding.downloadPb.setVisibility(View.GONE)
                binding.downloadStateIv.setImageResource(R.drawable.xjl_mine_download_ic_restart_download)
            }
            3 -> {
                binding.downloadPb.setVisibility(View.GONE)
                binding.downloadStateIv.setImageResource(R.drawable.course_down_state_finish)
            }
            2 -> {
                binding.downloadPb.setVisibility(View.VISIBLE)
                binding.downloadStateIv.setImageResource(R.drawable.xjl_mine_download_ic_pause_download)
            }
            4 -> {
                binding.downloadPb.setVisibility(View.GONE)
                binding.downloadStateIv.setImageResource(R.drawable.xjl_mine_download_ic_wait_download)
            }
            1 -> {
                binding.downloadPb.setVisibility(View.VISIBLE)
                binding.downloadStateIv.setImageResource(R.drawable.xjl_mine_download_ic_start_download)
            }
        }
    }

    /**
     * No else branch is needed because the item type's only subclasses are these two; adding a
     * subclass without a branch here will not compile.
     */
    override fun getItemViewType(position: Int): Int {
        return when(data[position]) {
            is CourseDownloadDetailChapterTitleItem -> VIEW_TYPE_CHAPTER_TITLE
            is CourseDownloadDetailCourseWareItem -> VIEW_TYPE_COURSE_WARE
        }
    }

    companion object {
        /**
         * These values only need to differ from each other; they are passed back into
         * onCreateViewDataBinding.
         */
        private const val VIEW_TYPE_CHAPTER_TITLE = 100
        private const val VIEW_TYPE_COURSE_WARE = 200
    }
}
