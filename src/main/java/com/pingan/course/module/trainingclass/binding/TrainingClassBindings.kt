/*
 * Binding adapters of the training-class leave screens: icon and text of a leave request's
 * approval state.
 */
package com.pingan.course.module.trainingclass.binding

import android.databinding.BindingAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pingan.course.module.trainingclass.model.ApproveStatus
import com.pingan.xueyuan.R

/**
 * APPROVED shows the accepted icon; REJECTED and CANCELLED share the refused icon. PENDING and a
 * null status both fall through to the waiting icon.
 */
@BindingAdapter("leaveApproveStatusIcon")
fun ImageView.setLeaveApproveStatusIcon(status: ApproveStatus?) {
    setImageResource(
        when (status) {
            ApproveStatus.APPROVED -> R.drawable.mine_teaching_status_accepted
            ApproveStatus.REJECTED, ApproveStatus.CANCELLED -> R.drawable.mine_teaching_status_refused
            else -> R.drawable.mine_teaching_status_waiting
        }
    )
}

@BindingAdapter("leaveApproveStatusText")
fun TextView.setLeaveApproveStatusText(status: ApproveStatus?) {
    val states = resources.getStringArray(R.array.training_class_leave_states)
    // Indexes the string array by the enum's ordinal, so the array must list the pending,
    // approved, rejected and cancelled texts in that order. A null status reads as PENDING; for
    // example, REJECTED picks item 2.
    text = states[(status ?: ApproveStatus.PENDING).ordinal]
}
