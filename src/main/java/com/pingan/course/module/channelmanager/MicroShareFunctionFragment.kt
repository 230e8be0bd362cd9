/*
 * Shows a titled screen with a back action and hosts the micro-share video tab inside it. The
 * binding is created in onCreateView and then used in onViewCreated, so the title, back action and
 * child fragment are set only once the view exists.
 */
package com.pingan.course.module.channelmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.channelmanager.tab.XjlChannelTabFragment
import com.pingan.course.module.microshare.video.activity.fragment.MicroShareVideoTabFragment
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.getRequiredActivity
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.MicroShareFunctionFragmentBinding

/**
 * 微分享功能页
 */
class MicroShareFunctionFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: MicroShareFunctionFragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(): MicroShareFunctionFragment {
            return MicroShareFunctionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MicroShareFunctionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = getString(R.string.micro_share)
        // Back finishes the hosting activity rather than popping this fragment.
        binding.onBack = View.OnClickListener { getRequiredActivity().finish() }
        // Replace keeps a single child in the container. The video fragment is tagged with
        // XjlChannelTabFragment's simple name, so lookups by that tag return it.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                MicroShareVideoTabFragment.newInstance(),
                XjlChannelTabFragment::class.java.simpleName
            ).commit()
    }
}
