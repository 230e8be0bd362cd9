/*
 * Placeholder tab page that shows a centred text on a background colour. newInstance stores both
 * values in the arguments bundle and onCreateView inflates the binding. onResume copies the values
 * into the binding each time the page resumes.
 */
package com.pingan.course.module.channelmanager.tab

import android.os.Bundle
import android.support.annotation.ColorRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.getRequiredArguments
import com.pingan.xueyuan.databinding.TabTempFragmentBinding

class TabTempFragment : BaseFragment() {

    companion object {
        private const val CENTER_TEXT = "centerText"
        private const val BG_COLOR = "bgColor"
        @JvmStatic
        fun newInstance(centerText: String, @ColorRes bgColor: Int = android.R.color.white) = TabTempFragment().apply {
            getRequiredArguments().putString(CENTER_TEXT, centerText)
            getRequiredArguments().putInt(BG_COLOR, bgColor)
        }
    }

    /**
     * This is assigned in onCreateView, so onResume depends on the view having been created first.
     */
    private lateinit var binding: TabTempFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabTempFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.bgColor = getRequiredArguments().getInt(BG_COLOR)
        binding.centerName = getRequiredArguments().getString(CENTER_TEXT)
    }
}
