/*
 * List adapters of the teaching screens: modules of a class, a teacher's classes, and the
 * instructors that can be invited. Row taps are passed to the optional click callbacks.
 */
package com.pingan.course.module.mineteaching.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.mineteaching.api.InvitationClassesApi
import com.pingan.course.module.mineteaching.api.InvitationInstructorApi
import com.pingan.course.module.mineteaching.model.TeachModuleListBean
import com.pingan.course.module.mineteaching.model.TrainingClass
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xueyuan.databinding.MineTeachingInvitationInstructorItemBinding
import com.pingan.xueyuan.databinding.MineTeachingInviteClassModuleItemBinding
import com.pingan.xueyuan.databinding.MineTeachingSelectClassModuleItemBinding
import com.pingan.xueyuan.databinding.TrainingClassItemBinding

/**
 * Rows of the modules of an invited class, each bound to its ClassModule through
 * MineTeachingInviteClassModuleItemBinding.
 */
class TrainingClassModuleAdapter :
    BaseBindingAdapter<InvitationClassesApi.ClassModule, MineTeachingInviteClassModuleItemBinding>() {

    /**
     * Receives the row position and the module; while null, taps do nothing.
     */
    var onItemClick: ((Int, InvitationClassesApi.ClassModule) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        MineTeachingInviteClassModuleItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(
        binding: MineTeachingInviteClassModuleItemBinding,
        item: InvitationClassesApi.ClassModule, position: Int
    ) {
        binding.classModule = item
        // The listener captures position and item as they were at this bind, so the callback gets
        // those values, not the row's later place.
        binding.onItemClickListener = View.OnClickListener { onItemClick?.invoke(position, item) }
    }
}

/**
 * Same row shape as TrainingClassModuleAdapter, but for the TeachModuleListBean a teacher picks
 * from.
 */
class TrainingSelectClassModuleAdapter :
    BaseBindingAdapter<TeachModuleListBean, MineTeachingSelectClassModuleItemBinding>() {

    var onItemClick: ((Int, TeachModuleListBean) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        MineTeachingSelectClassModuleItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(
        binding: MineTeachingSelectClassModuleItemBinding, item: TeachModuleListBean, position: Int
    ) {
        binding.classModule = item
        binding.onItemClickListener = View.OnClickListener { onItemClick?.invoke(position, item) }
    }
}

/**
 * Rows of a teacher's training classes; only the detail tap is forwarded, with the whole
 * TrainingClass.
 */
class TrainingClassesAdapter : BaseBindingAdapter<TrainingClass, TrainingClassItemBinding>() {

    /**
     * Handed to each row's binding at bind time, so a later change reaches rows only as they are
     * rebound.
     */
    var skin: String? = null
    var onDetailClick: ((TrainingClass) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        TrainingClassItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: TrainingClassItemBinding, item: TrainingClass, position: Int) {
        binding.trainingClass = item
        binding.skin = skin
        binding.onDetailClickListener = View.OnClickListener { onDetailClick?.invoke(item) }
    }
}

/**
 * Rows of invitable instructors, with two separate tap targets: the invite action and the avatar.
 */
class InvitationInstructorsAdapter :
    BaseBindingAdapter<InvitationInstructorApi.InvitationInstructor, MineTeachingInvitationInstructorItemBinding>() {

    /**
     * Like the skin of TrainingClassesAdapter, handed to each row when it is bound.
     */
    var skin: String? = null
    var onInviteClick: ((InvitationInstructorApi.InvitationInstructor) -> Unit)? = null
    var onAvatarClick: ((InvitationInstructorApi.InvitationInstructor) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        MineTeachingInvitationInstructorItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(
        binding: MineTeachingInvitationInstructorItemBinding,
        item: InvitationInstructorApi.InvitationInstructor, position: Int
    ) {
        binding.invitationInstructor = item
        binding.skin = skin
        // Both listeners read the callback fields when tapped, not when bound, so callbacks set
        // after binding still fire.
        binding.onInviteClickListener = View.OnClickListener { onInviteClick?.invoke(item) }
        binding.onAvatarClickListener = View.OnClickListener { onAvatarClick?.invoke(item) }
    }
}
