package com.pingan.xjl.base

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

/**
 * A row holding its data-binding.
 */
open class BaseBindingViewHolder<Binding : ViewDataBinding>(val binding: Binding) :
    RecyclerView.ViewHolder(binding.root)
