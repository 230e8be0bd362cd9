/*
 * A leave request of a training class: who asked, why and its state; an approver of a pending
 * request accepts or rejects it here, and the page reloads with the new state.
 */
package com.pingan.course.module.trainingclass.ui

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.pingan.common.core.http.core.HttpCore
import com.pingan.course.module.trainingclass.api.ApproveRequest
import com.pingan.course.module.trainingclass.api.LeaveApi
import com.pingan.xjl.base.BaseActivity
import com.pingan.xjl.extension.asLiveData
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.TrainingClassLeaveDetailActivityBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Opened through start with a leave id. onCreate wires back, accept and reject to the bound layout
 * and loads the leave at once.
 */
class LeaveDetailActivity : BaseActivity() {

    private lateinit var binding: TrainingClassLeaveDetailActivityBinding
    private val api: LeaveApi by lazy { HttpCore.getInstance().retrofit.create(LeaveApi::class.java) }
    /**
     * A missing extra becomes an empty id, which is still sent to the server; the page is not
     * closed.
     */
    private val leaveId: String by lazy { intent.getStringExtra(KEY_LEAVE_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.training_class_leave_detail_activity)
        binding.setLifecycleOwner(this)
        binding.onBack = View.OnClickListener { finish() }
        binding.onAccept = View.OnClickListener { approve(true) }
        binding.onReject = View.OnClickListener { approve(false) }
        load()
    }

    private fun load() {
        // Each call adds a new observer tied to this activity, so results stop arriving once it is
        // destroyed. Whatever the LiveData emits is handed to the layout as resource.
        api.getLeave(leaveId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .asLiveData().observe(this, android.arch.lifecycle.Observer { binding.resource = it })
    }

    private fun approve(approved: Boolean) {
        // Sends the decision with no opinion. Only a reply whose isSuccess is true reloads the
        // page; a failure or a null leaves it unchanged.
        api.approveLeave(ApproveRequest(leaveId, approved)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .asLiveData().observe(this, android.arch.lifecycle.Observer { if (it?.isSuccess == true) load() })
    }

    companion object {
        private const val KEY_LEAVE_ID = "leaveId"

        @JvmStatic
        fun start(activity: Activity, leaveId: String?) {
            // A null leaveId is put as a null extra, which the page then reads as an empty id.
            activity.startActivity(Intent(activity, LeaveDetailActivity::class.java).putExtra(KEY_LEAVE_ID, leaveId))
        }
    }
}
