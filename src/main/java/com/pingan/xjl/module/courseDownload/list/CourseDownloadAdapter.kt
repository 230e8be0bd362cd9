/*
 * Shows one row per downloaded course in a data-bound list. BaseBindingAdapter calls the two diff
 * checks and the create and bind hooks; each bound row gets its bean and a click listener that
 * forwards to onItemClick, which the host sets.
 */
package com.pingan.xjl.module.courseDownload.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.ItemCourseDownloadBinding

class CourseDownloadAdapter : BaseBindingAdapter<CategoryByCourseIdDownloadInfoBean, ItemCourseDownloadBinding>() {

    var onItemClick: ((position: Int, item: CategoryByCourseIdDownloadInfoBean) -> Unit)? = null

    override fun areItemsTheSame(
        old: CategoryByCourseIdDownloadInfoBean,
        new: CategoryByCourseIdDownloadInfoBean
    ): Boolean {

        // A course is identified only by courseId.
        return old.courseId == new.courseId
    }

    override fun areContentsTheSame(
        old: CategoryByCourseIdDownloadInfoBean,
        new: CategoryByCourseIdDownloadInfoBean
    ): Boolean {

        // Every field the row shows is compared, so a change in any of them rebinds the row.
        return old.courseId == new.courseId
                && old.courseName == new.courseName
                && old.image == new.image
                && old.totalSize == new.totalSize
                && old.downloadedCount == new.downloadedCount
                && old.downloadingCount == new.downloadingCount
                && old.isShowDownloading == new.isShowDownloading
    }

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCourseDownloadBinding {

        return ItemCourseDownloadBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(
        binding: ItemCourseDownloadBinding,
        item: CategoryByCourseIdDownloadInfoBean,
        position: Int
    ) {

        binding.setItem(item)
        binding.setOnItemClick(View.OnClickListener {
            // position is the value captured at bind time; if onItemClick is null the click does
            // nothing.
            onItemClick?.invoke(position, item)
        })
    }
}
