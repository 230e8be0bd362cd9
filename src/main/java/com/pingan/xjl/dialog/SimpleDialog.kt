/*
 * A confirm dialog (xjl_simple_dialog): title, content, and a positive and a negative button. The
 * texts live in the arguments, so they survive recreation; the button actions are set again by the
 * host (in onAttachFragment). A button runs its action and closes the dialog.
 */
package com.pingan.xjl.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.framework.databinding.XjlSimpleDialogBinding

class SimpleDialog : BaseDialogFragment() {

    private var onPositive: (() -> Unit)? = null

    private var onNegative: (() -> Unit)? = null

    private fun texts(): Bundle = arguments ?: Bundle().also { arguments = it }

    fun setTitle(title: String?) {
        texts().putString(KEY_TITLE, title)
    }

    fun setContent(content: String?) {
        texts().putString(KEY_CONTENT, content)
    }

    fun setPositiveText(text: String?) {
        texts().putString(KEY_POSITIVE, text)
    }

    fun setNegativeText(text: String?) {
        texts().putString(KEY_NEGATIVE, text)
    }

    fun setOnPositive(action: () -> Unit) {
        onPositive = action
    }

    fun setOnNegative(action: () -> Unit) {
        onNegative = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = XjlSimpleDialogBinding.inflate(inflater, container, false)
        val args = texts()
        binding.setTitle(args.getString(KEY_TITLE))
        binding.setContent(args.getString(KEY_CONTENT))
        binding.setPositiveText(args.getString(KEY_POSITIVE))
        binding.setNegativeText(args.getString(KEY_NEGATIVE))
        binding.setOnPositive(View.OnClickListener {
            onPositive?.invoke()
            dismissAllowingStateLoss()
        })
        binding.setOnNegative(View.OnClickListener {
            onNegative?.invoke()
            dismissAllowingStateLoss()
        })
        binding.executePendingBindings()
        return binding.root
    }

    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
        const val KEY_POSITIVE = "positive"
        const val KEY_NEGATIVE = "negative"
    }
}
