/*
 * Binds ClassItem rows for a download dialog and keeps them in step with the shared
 * CourseDownloader. At bind time each item is refreshed in place from the downloader's
 * courseInfoList, and its state then picks the progress-bar visibility and the state icon. States
 * 1 and any unlisted value register this adapter as a DownloadNotifier for the item's zipUrl.
 * Every notifier callback redraws the whole list, with loading updates throttled, so each rebind
 * repeats the lookup and shows the current state. Clicks go out through onItemClick with the bound
 * position, the item and its current download record.
 */
package com.pingan.xjl.module.courseDownload.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.base.bean.DownloadCourseInfo
import com.pingan.common.core.download.DownloadNotifier
import com.pingan.course.module.mine.CourseDownloader
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xjl.extension.Views
import com.pingan.xjl.module.courseDetail.entity.ClassItem
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ItemCourseDownloadDialogBinding

import java.io.File

class CourseDownloadDialogAdapter : BaseBindingAdapter<ClassItem, ItemCourseDownloadDialogBinding>(),DownloadNotifier {

    /**
     * Set by the owner; while null, clicks do nothing. The DownloadCourseInfo argument is null
     * when the downloader holds no record for the item.
     */
    var onItemClick: ((Int, ClassItem, DownloadCourseInfo?) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCourseDownloadDialogBinding {
        return ItemCourseDownloadDialogBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewDataBinding(binding: ItemCourseDownloadDialogBinding, item: ClassItem, position: Int) {
        // Overwrites downloadStatus and downloadSize on the list's own item, so after a bind the
        // backing data reflects the downloader.
        val classItem = getDownloadState(item)
        binding.item = classItem

        updateDownloadUIByState(binding, classItem)

        // downloadSize goes straight to setProgress, so its scale must match the progress bar's
        // max.
        binding.downloadPb.setProgress(classItem.downloadSize)

        binding.onItemClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // position is the value captured at bind time; the download record is looked up
                // again at click time rather than reused from the bind.
                onItemClick?.invoke(position, classItem, getDownloadInfo(classItem))
            }
        }
    }

    /**
     * 根据下载状态更新进度条和状态图标
     */
    private fun updateDownloadUIByState(binding: ItemCourseDownloadDialogBinding, item: ClassItem) {
        // toInt throws NumberFormatException on a non-numeric status; after getDownloadState the
        // status is always an Int rendered as a string.
        val state = item.downloadStatus.toInt()
        when (state) {
            //下载中
            1 -> {
                binding.downloadPb.visibility = View.VISIBLE
                CourseDownloader.getInstance().addCourseCb(item.zipUrl, this)
                binding.downloadStateIv.setImageResource(R.drawable.xjl_mine_download_ic_pause_download)
            }
            //下载完成
            3 -> {
                binding.downloadPb.visibility = View.INVISIBLE
                binding.downloadStateIv.setImageResource(R.drawable.course_down_state_finish)
            }
            //未下载
            5 -> {
                binding.downloadPb.visibility = View.INVISIBLE
                binding.downloadStateIv.setImageResource(R.drawable.course_down_state_undownload)
            }
            //下载失败，重新下载
            7 -> {
                binding.downloadPb.visibility = View.INVISIBLE
                Views.setSkinImageResource(binding.downloadStateIv, R.drawable.xjl_mine_download_ic_restart_download)
            }
            else -> {
                // Any unlisted state, for example 2 or 4, is handled like downloading: the bar is
                // shown and the callback registered, but with the start icon.
                binding.downloadPb.visibility = View.VISIBLE
                CourseDownloader.getInstance().addCourseCb(item.zipUrl, this)
                Views.setSkinImageResource(binding.downloadStateIv, R.drawable.xjl_mine_download_ic_start_download)
            }
        }
    }

    /**
     * 获取指定章节(classId)item的下载状态
     * 如果不在下载器管理列表中返回状态未下载
     */
    private fun getDownloadState(item: ClassItem): ClassItem {
        // These defaults mean "not downloaded" with zero progress when no record matches.
        var state = 5
        var size = 0
        for (info in CourseDownloader.getInstance().courseInfoList) {
            // Compares coursewareId with classId ignoring case; the first match wins and the loop
            // stops.
            if (item.coursewareId.equals(info.classId, true)) {
                state = info.downState
                size = info.downloadSize
                break
            }
        }
        item.downloadStatus = state.toString()
        item.downloadSize = size
        return item
    }

    /**
     * Uses the same matching rule as getDownloadState and returns the matching record itself, or
     * null.
     */
    private fun getDownloadInfo(item: ClassItem): DownloadCourseInfo? {
        CourseDownloader.getInstance().courseInfoList.forEach {
            if (item.coursewareId.equals(it.classId, true)) {
                return it
            }
        }
        return null
    }

    /**
     * Time of the last refresh triggered by loading; because it starts at 0, the first onLoading
     * call refreshes at once.
     */
    var lastTime = 0L
    override fun onSuccess(file: File?) {
        notifyDataSetChanged()
    }

    override fun onFail() {
        notifyDataSetChanged()
    }

    override fun onLoading(total: Long, current: Long, speed: Int) {
        val curTime = System.currentTimeMillis()
        // Allows at most one full refresh per 500 ms: calls at t, t+300 and t+600 refresh only at
        // t and t+600.
        if (curTime - lastTime >= 500) {
            lastTime = curTime
            notifyDataSetChanged()
        }
    }

    override fun onPause() {
        notifyDataSetChanged()
    }

    override fun onStart() {
        notifyDataSetChanged()
    }

    /**
     * downloadSize is not compared, so two items that differ only in progress count as having the
     * same content.
     */
    override fun areContentsTheSame(old: ClassItem, item: ClassItem): Boolean {
        return old.courseCode == item.courseCode
                && old.coursewareId == item.coursewareId
                && old.fileName == item.fileName
                && old.downloadStatus == item.downloadStatus
    }

    override fun areItemsTheSame(old: ClassItem, item: ClassItem): Boolean {
        // Uses reference identity, so a copy from copyClassItemList never counts as the same item
        // as its source.
        return old === item
    }
}
