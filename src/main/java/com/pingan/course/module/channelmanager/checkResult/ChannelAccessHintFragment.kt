/*
 * Shows a fixed hint screen when a channel access check fails. newInstance stores a result code
 * and a title in the fragment arguments, and onCreateView inflates the data-binding layout.
 * onViewCreated then reads both values lazily and passes the title, a back handler, an image and a
 * hint text to the binding.
 */
package com.pingan.course.module.channelmanager.checkResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pingan.course.module.channelmanager.tab.XjlChannelTabFragment
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ChannelAccessHintFragmentBinding

/**
 * @Description : 权限检查不通过时使用的通用 fragment
 */
class ChannelAccessHintFragment : BaseFragment() {
  private lateinit var binding: ChannelAccessHintFragmentBinding
  /**
   * Read lazily on first use in onViewCreated, so newInstance must have stored the arguments
   * before the view is created; a missing key yields 0, which falls to the default branch.
   */
  private val accessCode by lazy { requiredArguments.getInt(ACCESS_CODE) }
  private val title by lazy { requiredArguments.getString(ACCESS_TITLE) }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    // The binding must be assigned here before onViewCreated writes to it, since reading an unset
    // lateinit property throws.
    binding = ChannelAccessHintFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.title = title
    // The back button finishes the whole host activity rather than popping this fragment.
    binding.onBack = View.OnClickListener { requiredActivity.finish() }
    // 根据不同的 code , 显示不同的默认图和不同的文案
    when (accessCode) {
      XjlChannelTabFragment.ACCESS_CODE_NO_VERSION -> {
        binding.drawableRes = R.drawable.xjl_common_network_no_data_icon
        binding.hintText = getString(R.string.access_code_no_version)
      }
      XjlChannelTabFragment.ACCESS_CODE_INVISIBLE -> {
        binding.drawableRes = R.drawable.xjl_common_network_no_data_icon
        binding.hintText = getString(R.string.access_code_invisible)
      }
      XjlChannelTabFragment.ACCESS_CODE_INVALID -> {
        binding.drawableRes = R.drawable.xjl_common_network_no_data_icon
        binding.hintText = getString(R.string.access_code_invalid)
      }
      else -> {
        binding.drawableRes = R.drawable.xjl_common_network_no_data_icon
        binding.hintText = getString(R.string.no_data)
      }
    }
  }

  companion object {
    private const val ACCESS_CODE = "access_code"
    private const val ACCESS_TITLE = "access_title"
    @JvmStatic
    fun newInstance(resultCode: Int, title: String = "") =
      ChannelAccessHintFragment()
        .apply {
          requiredArguments.putInt(ACCESS_CODE,resultCode)
          requiredArguments.putString(ACCESS_TITLE,title)
        }
  }
}
