/*
 * Wraps a DownloadCourseInfo as a courseware row of the download detail list, with selection and
 * chapter-tail flags and the identity and content checks run against the entry it replaces.
 */
package com.pingan.xjl.module.courseDownload.detail

import com.pingan.base.bean.DownloadCourseInfo

data class CourseDownloadDetailCourseWareItem(
        override val classId: String,
        override val chapterSortNo: Int,
        val info: DownloadCourseInfo,
        var isSeclected: Boolean = false,
        var isChapterTail: Boolean = false
): CourseDownloadDetailItem() {

    /**
     * Identity rests on classId alone, and a chapter title row never matches a courseware row even
     * when its classId is equal.
     */
    override fun isItemSameWith(old: CourseDownloadDetailItem): Boolean {
        return old is CourseDownloadDetailCourseWareItem
                && old.classId == classId
    }

    /**
     * The mutable isSeclected and isChapterTail flags take no part in this check.
     */
    override fun isContentSameWith(old: CourseDownloadDetailItem): Boolean {
        return old is CourseDownloadDetailCourseWareItem
                && old.classId == classId
                && old.chapterSortNo == chapterSortNo
                && (info as? CourseDownloadDetailItem)?.let { old.isItemSameWith(it) } == true
    }
}
