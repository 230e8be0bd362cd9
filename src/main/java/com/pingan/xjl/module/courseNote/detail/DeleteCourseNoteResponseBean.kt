package com.pingan.xjl.module.courseNote.detail

/**
 * 删除笔记
 * @param isSuccess 是否删除成功
 */
data class DeleteCourseNoteResponseBean(
    val isSuccess: Boolean
)
