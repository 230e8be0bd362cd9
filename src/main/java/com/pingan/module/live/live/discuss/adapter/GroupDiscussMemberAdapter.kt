/*
 * Turns group-discussion members into rows built from a data-binding layout. Both comparison
 * methods check the same user id, photo and name, and binding passes the whole entity to the
 * layout.
 */
package com.pingan.module.live.live.discuss.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.ObjectUtils
import com.pingan.module.live.databinding.XjlLiveItemGroupDiscussMemberBinding
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity
import com.pingan.xjl.base.BaseBindingAdapter

class GroupDiscussMemberAdapter : BaseBindingAdapter<GroupDiscussMemberEntity, XjlLiveItemGroupDiscussMemberBinding>() {
    /**
     * Photo and name count toward identity here, so a member whose name or photo changes is
     * treated as a different item rather than a changed one; ObjectUtils.equals treats two nulls
     * as equal.
     */
    override fun areItemsTheSame(old: GroupDiscussMemberEntity, new: GroupDiscussMemberEntity): Boolean {
        return old.userId == new.userId
                && ObjectUtils.equals(old.userPhoto, new.userPhoto)
                && ObjectUtils.equals(old.userName, new.userName)
    }

    override fun areContentsTheSame(old: GroupDiscussMemberEntity, new: GroupDiscussMemberEntity): Boolean {
        return old.userId == new.userId
                && ObjectUtils.equals(old.userPhoto, new.userPhoto)
                && ObjectUtils.equals(old.userName, new.userName)
    }

    override fun onCreateViewDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): XjlLiveItemGroupDiscussMemberBinding {
        // Passing false uses the parent only for layout params and leaves attaching the view to
        // its container.
        val binding = XjlLiveItemGroupDiscussMemberBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun onBindViewDataBinding(
        binding: XjlLiveItemGroupDiscussMemberBinding,
        item: GroupDiscussMemberEntity,
        position: Int
    ) {
        // The layout reads its display values from this entity variable.
        binding.entity = item
    }
}
