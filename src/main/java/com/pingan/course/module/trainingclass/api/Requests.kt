/*
 * Bodies and replies of the trainingclass endpoints declared in HomeworkApi, LeaveApi and
 * SelectClassApi.
 */
package com.pingan.course.module.trainingclass.api

import com.pingan.course.module.trainingclass.model.TrainingClassLeave

data class QuestionsRequest(val trainingClassId: String, val homeworkId: String)

data class AnswersRequest(val subjectId: String)

data class LikeRequest(val replyId: String, val like: Boolean)

data class LikeResponse(val likesCount: Int = 0, val liked: Boolean = false)

data class CommentRequest(val replyId: String, val content: String)

data class LeaveRequest(val leaveId: String? = null, val trainingClassId: String? = null, val reason: String? = null)

data class ApproveRequest(val leaveId: String, val approved: Boolean, val opinion: String? = null)

data class CancleClassRequest(val trainingClassId: String)

/** The leave request together with its class and the viewer's part in it. */
typealias LeaveResponse = TrainingClassLeave
