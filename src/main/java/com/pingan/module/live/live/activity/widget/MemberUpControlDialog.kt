/*
 * Shows a bottom-sheet menu of actions on one live-room member's video tile: switch camera, zoom
 * in or out, and take the member off the mic. The constructor fixes the member, the tile position
 * and its current zoom and stream state. onViewCreated runs initView, which styles the window and
 * wires the buttons, then initData, which binds the labels and creates memberInfoCardHelper. Each
 * button runs its action and then dismisses. Actions go out as EventBus events, through
 * controlCallBack, or through memberInfoCardHelper.applyDown, whose results return through the
 * RollCallDownView callbacks.
 */
package com.pingan.module.live.live.activity.widget

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.ObjectUtils
import com.pingan.common.core.log.XJLLog
import com.pingan.common.ui.dialog.XJLDialog
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveMemberUpManageLayoutBinding
import com.pingan.module.live.live.activity.part.event.MemberDownEvent
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.MemberInfo
import com.pingan.module.live.live.core.model.MySelfInfo
import com.pingan.module.live.live.core.presenter.MemberInfoCardHelper
import com.pingan.module.live.live.core.presenter.viewInterface.RollCallDownView
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.extension.Views

import org.greenrobot.eventbus.EventBus

/**
 * The lint check is suppressed because all state comes through constructor parameters held in
 * fields, not through an arguments Bundle. The system restores the dialog through the
 * no-argument form, without its member and callback, so onCreate closes a restored one.
 */
@SuppressLint("ValidFragment")
class MemberUpControlDialog(
    private val memberInfo: MemberInfo = MemberInfo(),
    private val index: Int = 0,
    private val labelIndex: Int = 0,
    private val isZoomIn: Boolean = false,
    private val isVideoStream: Boolean = false
) : BaseDialogFragment(), RollCallDownView {
    private val logTag = "MemberUpControlDialog"
    private lateinit var binding: XjlLiveMemberUpManageLayoutBinding
    var controlCallBack: ControlCallBack? = null
    private lateinit var memberInfoCardHelper: MemberInfoCardHelper
    /**
     * True from onCreate until destruction, because isAtLeast(CREATED) also matches STARTED and
     * RESUMED.
     */
    val isCreated: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = XjlLiveMemberUpManageLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun initView() {
        // The window fills the screen width, sits at the bottom and has no dim. The empty
        // ColorDrawable set at the end replaces the earlier resource background.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.dimAmount = 0.0f
            layoutParams.windowAnimations = R.style.DialogBottomToTopAnim
            window.attributes = layoutParams
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
            window.setBackgroundDrawable(ColorDrawable())
        }
        binding.cancelClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        }
        // Each action handler runs its action before dismiss(), so hangUp can still read the
        // context when it builds its confirmation dialog.
        binding.onSwitchCamera = object : View.OnClickListener {
            override fun onClick(v: View?) {
                switchCamera()
                dismiss()
            }
        }
        binding.onZoomVideo = object : View.OnClickListener {
            override fun onClick(v: View?) {
                zoomVideo()
                dismiss()
            }
        }
        binding.onHangUp = object : View.OnClickListener {
            override fun onClick(v: View?) {
                hangUp()
                dismiss()
            }
        }
    }

    private fun switchCamera() {
        // Sets the shared CurLiveInfo flag before the event is posted, so subscribers already see
        // it when they run.
        CurLiveInfo.mHaveSmallVideoAction = true
        val event = SmallVideoEvent("action_switch")
        event.index = index
        event.identifier = memberInfo.userId
        EventBus.getDefault().post(event)
        // When idStatus is 1, a send_video_seq event follows the switch event.
        if (MySelfInfo.getInstance().idStatus == 1) {
            val event2 = SmallVideoEvent("send_video_seq")
            EventBus.getDefault().post(event2)
        }
    }

    private fun zoomVideo() {
        CurLiveInfo.mHaveSmallVideoAction = true
        // A zoomed-in tile is closed through an action_close event that carries the stream type,
        // index and label index. Otherwise, zooming is left to controlCallBack, and nothing
        // happens if no callback is set.
        if (isZoomIn) {
            val event = SmallVideoEvent("action_close")
            event.isVideo = isVideoStream
            event.index = index
            event.labelIndex = labelIndex
            event.identifier = memberInfo.userId
            EventBus.getDefault().post(event)
        } else
            controlCallBack?.zoomOn()
        // Same follow-up as in switchCamera: send_video_seq is posted only after the zoom action.
        if (MySelfInfo.getInstance().idStatus == 1) {
            val event2 = SmallVideoEvent("send_video_seq")
            EventBus.getDefault().post(event2)
        }
    }

    private fun hangUp() {
        val submitText = getString(R.string.zn_live_confirm_submit)
        val title = getString(R.string.zn_live_live_hands_down)
        // Different warning text depending on whether the member is the current user
        val content: String =
            if (ObjectUtils.equals(MySelfInfo.getInstance().id, memberInfo.userId))
                getString(R.string.zn_live_live_hands_down_warning2)
            else
                getString(R.string.zn_live_live_hands_down_warning, memberInfo.userName)
        XJLDialog.newStandardBuilder(context)
            .title(title)
            .content(content)
            .contentColor(Views.getSkinColor(R.color.xjl_textColorPrimary))
            .positiveText(submitText)
            .negativeText(R.string.zn_live_btn_cancel)
            .onPositive(object : XJLDialog.Callback {
                // Nothing happens until the user confirms. Statuses other than 0, 1 and 3 do
                // nothing. With status 0 the request goes through only when the member is the
                // current user.
                override fun onClick() {
                    if (MySelfInfo.getInstance().idStatus == 0) // 观众下麦自己
                    {
                        if (ObjectUtils.equals(MySelfInfo.getInstance().id, memberInfo.userId)) {
                            // Clears the local hands-up flag and posts the event before the
                            // request is sent, so the local state changes whether the request
                            // succeeds or fails.
                            EventBus.getDefault().post(MemberDownEvent("action_start"))
                            CurLiveInfo.mIsHandsUp = false
                            memberInfoCardHelper.applyDown(memberInfo.userId)
                        }
                    }
                    if (MySelfInfo.getInstance().idStatus == 1 || MySelfInfo.getInstance().idStatus == 3) // 主播下麦学生
                    {
                        memberInfoCardHelper.applyDown(memberInfo.userId)
                    }
                }
            }).build().show()
    }

    fun initData() {
        binding.memberName = memberInfo.userName
        binding.setIsVideoStream(isVideoStream)
        binding.setIsZoomIn(isZoomIn)
        // Created here, so hangUp's confirm callback needs initData to have run first, or the
        // lateinit access throws.
        memberInfoCardHelper = MemberInfoCardHelper(this)
        // Decides whether the control actions are shown. For example, with status 3 and a member
        // found by isInHostList, the result is false. Statuses not listed leave the binding's
        // default unchanged.
        when (MySelfInfo.getInstance().idStatus) {
            0, 4 -> binding.setIsControl(false)
            1 -> binding.setIsControl(!ObjectUtils.equals(memberInfo.userId, MySelfInfo.getInstance().id))
            3 -> binding.setIsControl(
                !ObjectUtils.equals(memberInfo.userId, MySelfInfo.getInstance().id) && !CurLiveInfo.isInHostList(
                    memberInfo.userId
                )
            )
        }
        // The icon shows the current state: the zoomin drawable when the tile is zoomed in, and
        // the zoomon drawable otherwise.
        if (isZoomIn) binding.xjlLiveMemberUpZoomIv.setImageResource(R.drawable.xjl_live_member_control_zoomin) else {
            if (!isZoomIn) binding.xjlLiveMemberUpZoomIv.setImageResource(R.drawable.xjl_live_member_control_zoomon)
        }
    }

    /**
     * The result of applyDown is only logged, and this dialog has usually already been dismissed
     * by then.
     */
    override fun rollCallDownSucc() {
        XJLLog.i(logTag, "rollCallDownSucc")
    }

    override fun rollCallDownFail() {
        XJLLog.i(logTag, "rollCallDownFail")
    }
}
