/*
 * Shows a channel tab strip over a view pager, driven by a ChannelManagerViewModel shared through
 * the host activity. onCreateView inflates the binding, onViewCreated sets a first adapter, and
 * onActivityCreated subscribes to three LiveData streams. These streams carry the channel list,
 * the pager data that rebuilds every tab and selects a page, and an access-check result. That
 * result either advances the channel switch state or resets it and opens a hint screen.
 */
package com.pingan.course.module.channelmanager.tab

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.course.module.channelmanager.ChannelManagerViewModel
import com.pingan.course.module.channelmanager.checkResult.ChannelAccessHintFragment
import com.pingan.common.core.log.XJLLog
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xueyuan.databinding.XjlChannelTabFragmentBinding

import kotlin.jvm.JvmStatic

class XjlChannelTabFragment : BaseFragment() {
    private lateinit var binding: XjlChannelTabFragmentBinding

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance; lazy, so
     * it is only created once the fragment is attached.
     */
    internal val viewModel: ChannelManagerViewModel by lazy {
        ViewModelProviders.of(requiredActivity, null).get(ChannelManagerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = XjlChannelTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placeholder adapter until vpData emits, which replaces it.
        binding.vpAdapter = XjlChannelAdapter(childFragmentManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.dataList.observe(this) {
            it ?: return@observe
            // 渠道列表
            binding.dataList = it.data
        }

        // The pair holds the channel list first and the index to select second.
        viewModel.vpData.observe(this) {
            it ?: return@observe
            XJLLog.d(TAG, "选中的index = ${it.second}")
            binding.vpAdapter = XjlChannelAdapter(childFragmentManager)
            binding.channelList = it.first
            // 重建所有 tab
            binding.tabLayout.removeAllTabs()
            // Channels with displayType 0 pass logoUrl as the first argument, all others as the
            // second; i ties each tab to its page.
            it.first.forEachIndexed { i, channel ->
                if (channel.displayType == 0) {
                    binding.tabLayout.addTab(channel.logoUrl, "", i)
                } else {
                    binding.tabLayout.addTab("", channel.logoUrl, i)
                }
            }
            // Keeps every page alive: with 6 channels the limit is 6, so switching tabs never
            // drops a page.
            binding.pagers.offscreenPageLimit = it.first.size
            try {
                // Posted so the selection runs after the newly added tabs are laid out.
                binding.tabLayout.post {
                    binding.pagers.currentItem = it.second
                    binding.tabLayout.tabLayout.setScrollPosition(it.second, 0f, true)
                }
                binding.tabLayout.tabLayout.isFocusableInTouchMode = true
                binding.tabLayout.tabLayout.isFocusable = true
                binding.tabLayout.tabLayout.requestFocus()
            } catch (e: Exception) {
                XJLLog.printStacktrace(e)
            }
        }

        viewModel.accessResultLiveData.observe(this) {
            it ?: return@observe
            // Only successful responses are handled, and codes not listed below are ignored.
            it.ifSuccess {
                it ?: return@ifSuccess
                when (it.resultCode) {
                    ACCESS_CODE_SUCCESS -> {
                        viewModel.changeSwitchChannelState()
                    }
                    ACCESS_CODE_NO_VERSION, ACCESS_CODE_INVISIBLE, ACCESS_CODE_INVALID -> {
                        // reset, 切换状态为 3 时重新拉取当前数据
                        viewModel.resetSwitchChannelState()
                        // Pager data is fetched again only when the switch state is 3 after the
                        // reset.
                        if (3 == viewModel.getSwitchChannel().value?.state) {
                            viewModel.fetchToVPDataWithAccessCode()
                        }

                        requiredActivity.startDetailActivityWithFragment(ChannelAccessHintFragment.newInstance(it.resultCode))
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "XjlChannelTabFragment"
        /**
         * These are compared against resultCode, and 200 means access is granted.
         */
        const val ACCESS_CODE_NO_VERSION = 5180002
        const val ACCESS_CODE_INVISIBLE = 5180007
        const val ACCESS_CODE_INVALID = 5180008
        const val ACCESS_CODE_SUCCESS = 200
        @JvmStatic
        fun newInstance() = XjlChannelTabFragment()
    }
}
