/*
 * Holds a chapter heading row of the download detail list, with its name and sort number, and
 * compares it with the entry it replaces.
 */
package com.pingan.xjl.module.courseDownload.detail

data class CourseDownloadDetailChapterTitleItem(
        override val classId: String,
        val chapterName: String,
        override val chapterSortNo: Int
): CourseDownloadDetailItem() {

    override fun isItemSameWith(old: CourseDownloadDetailItem): Boolean {
        // Identity rests on classId alone, so a renamed chapter with the same classId counts as
        // the same row.
        return old is CourseDownloadDetailChapterTitleItem
                && old.classId == classId
    }

    /**
     * classId is left out here because isItemSameWith already requires it.
     */
    override fun isContentSameWith(old: CourseDownloadDetailItem): Boolean {
        return old is CourseDownloadDetailChapterTitleItem
                && old.chapterName == chapterName
                && old.chapterSortNo == chapterSortNo
    }
}
