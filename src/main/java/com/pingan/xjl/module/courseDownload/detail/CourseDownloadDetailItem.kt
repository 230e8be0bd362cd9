/*
 * Sealed base for rows of the download detail list: each has a chapter sort number and class id.
 */
package com.pingan.xjl.module.courseDownload.detail

import com.pingan.xjl.base.DiffCalculable

sealed class CourseDownloadDetailItem :DiffCalculable<CourseDownloadDetailItem>{
    abstract val chapterSortNo: Int
    abstract val classId: String
    override fun getChangePayload(old: CourseDownloadDetailItem): Any? {
        return super.getChangePayload(old)
    }
}
