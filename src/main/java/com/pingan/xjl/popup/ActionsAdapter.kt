package com.pingan.xjl.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xjl.framework.databinding.ActionItemBinding

/**
 * Rows of an actions popup (action_item). A click on an enabled action is passed to onActionClick
 * with its position.
 */
class ActionsAdapter : BaseBindingAdapter<Action, ActionItemBinding>() {

    var onActionClick: ((Action, Int) -> Unit)? = null

    override fun onCreateViewDataBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ActionItemBinding =
        ActionItemBinding.inflate(inflater, parent, false)

    override fun onBindViewDataBinding(binding: ActionItemBinding, item: Action, position: Int) {
        binding.action = item
        binding.onAction = View.OnClickListener {
            if (item.enable) {
                onActionClick?.invoke(item, position)
            }
        }
    }
}
