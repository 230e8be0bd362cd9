/*
 * Training-class data as the trainingclass endpoints return it: homework questions, answers and
 * comments, leave requests, instructors and the classes a teacher can select. Times are epoch
 * milliseconds.
 */
package com.pingan.course.module.trainingclass.model

import com.pingan.course.module.mineteaching.model.TeachModuleListBean
import com.pingan.course.module.mineteaching.model.Teacher
import com.pingan.course.module.mineteaching.model.TrainingClass
import com.pingan.xjl.binding.IndexedItem

/**
 * Each property has a default, so Kotlin also emits a no-argument constructor that
 * reflection-based parsers can use. A missing size reads as 0.
 */
data class Attachment(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val size: Long = 0L
)

data class User(
    val id: String? = null,
    val name: String? = null,
    val avatar: String? = null
)

data class Question(
    val id: String? = null,
    val content: String? = null,
    val images: List<String>? = null,
    val attachments: List<Attachment>? = null
)

/**
 * The like count, comment count and liked flag are var, unlike the other fields, so they can be
 * changed on the existing object. A missing createTime reads as 0, the epoch.
 */
data class Answer(
    val id: String? = null,
    val employeeName: String? = null,
    val userAvatar: String? = null,
    val content: String? = null,
    val images: List<String>? = null,
    val attachments: List<Attachment>? = null,
    var likesCount: Int = 0,
    var commentsCount: Int = 0,
    var liked: Boolean = false,
    val createTime: Long = 0L
)

data class Comment(
    val id: String? = null,
    val employeeName: String? = null,
    val userAvatar: String? = null,
    val content: String? = null,
    val createTime: Long = 0L
)

/**
 * Declaration order gives the ordinals 0 to 3, which the leave-state text binding uses as indexes
 * into a string array. Reordering these constants changes the text shown.
 */
enum class ApproveStatus {
    PENDING, APPROVED, REJECTED, CANCELLED
}

data class Leave(
    val id: String? = null,
    val applicant: User? = null,
    val reason: String? = null,
    val applyTime: Long = 0L,
    val approveTime: Long = 0L,
    val approveStatus: ApproveStatus? = null
)

/**
 * Both role flags default to false, so a reply without them gives the viewer neither role.
 */
data class TrainingClassLeave(
    val leave: Leave? = null,
    val trainingClass: TrainingClass? = null,
    val isApplicant: Boolean = false,
    val isApprover: Boolean = false
)

data class Honor(
    val name: String? = null,
    val time: Long = 0L
) : IndexedItem {
    @Transient private var position = 0
    @Transient private var count = 0

    override fun getIndex() = position
    override fun setIndex(index: Int) { position = index }
    override fun getSize() = count
    override fun setSize(size: Int) { count = size }
}

data class Instructor(
    val id: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val introduction: String? = null,
    val certifications: List<String>? = null,
    val impressions: List<String>? = null,
    val honors: List<Honor>? = null
)

/**
 * Dates and head counts arrive as strings, as the server sends them; status is an int code that
 * reads 0 when missing.
 */
data class SelectionClass(
    val trainingClassId: String? = null,
    val trainingClassName: String? = null,
    val address: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val courseSelectStart: String? = null,
    val courseSelectEnd: String? = null,
    val currentPersonNumber: String? = null,
    val limittedPersonNumber: String? = null,
    val status: Int = 0,
    val teachers: List<Teacher>? = null,
    val instructors: List<Teacher>? = null,
    val teachermodulelist: List<TeachModuleListBean>? = null
)
