/*
 * A dialog fragment that shows the details of a member report and lets the user confirm or cancel
 * it. `initView` styles the window and `initData` binds a labelled copy of the report together
 * with two click handlers. Confirming dismisses the dialog and hands the reported user's id and
 * name to `callback`.
 */
package com.pingan.module.live.live.activity.widget

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveMemberReportDialogBinding
import com.pingan.module.live.live.core.model.MemberReportEntity
import com.pingan.xjl.base.BaseDialogFragment

/**
 * The constructor takes an argument, which this lint check normally flags for fragments.
 */
@SuppressLint("ValidFragment")
class XjlLiveReportMemberDialog @JvmOverloads constructor(private val memberReportEntity: MemberReportEntity = MemberReportEntity()) : BaseDialogFragment() {

	private lateinit var binding: XjlLiveMemberReportDialogBinding

	/**
	 * Optional. When it is null, the OK button only dismisses the dialog.
	 */
	var callback: CallBack? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = XjlLiveMemberReportDialogBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super<BaseDialogFragment>.onViewCreated(view, savedInstanceState)
		initView()
		initData()
	}

	private fun initView() {
		val window = dialog.window
		if (window != null) {
			window.setBackgroundDrawableResource(R.color.transparent)
			window.decorView.setPadding(0, 0, 0, 0)
			window.setGravity(Gravity.CENTER)
			val lp = window.attributes
			// The width is fixed at 287dp, and the height follows the content.
			lp.width = SizeUtils.dp2px(287f)
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
			lp.dimAmount = 0.3f
			lp.windowAnimations = R.style.DialogFadeInOut
			window.attributes = lp
			dialog.setCancelable(true)
			dialog.setCanceledOnTouchOutside(true)
			// This replaces the transparent resource background set above with a plain
			// `ColorDrawable`.
			window.setBackgroundDrawable(ColorDrawable())
		}
	}

	private fun initData() {
		// A separate entity holds the prefixed display strings. This keeps `memberReportEntity`
		// raw for the callback below.
		var entity = MemberReportEntity();
		entity.setDefendantContent("被举报言论：" + memberReportEntity.defendantContent)
		entity.setDefendantUserName("被举报人：" + memberReportEntity.defendantUserName)
		entity.setReportUserName("检举人：" + memberReportEntity.reportUserName)
		binding.setReportEntity(entity)

		binding.setCancelClick(View.OnClickListener {
			dismiss()
		})
		binding.setOkClick(View.OnClickListener {
			dismiss()
			// Receives the unprefixed id and name from the original entity, not the labelled copy.
			callback?.okClick(memberReportEntity.defendantUserId, memberReportEntity.defendantUserName)
		})
	}

}
