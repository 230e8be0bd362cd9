/*
 * Holds one course row's fields, which the row layout and the detail navigation read.
 */
package com.pingan.xjl.module.courseNote.courselist

data class CourseNoteListItem(
    val courseId: String,
    val courseImg: String,
    val courseName: String,
    val courseType: String,
    val isStoreCourse: Boolean,
    val noteCount: Int,
    val status: Int
)
