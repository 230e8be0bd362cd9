/*
 * Shows a waiting dialog with cycling dots while a random roll call runs, then either connects the
 * chosen member or closes itself. After 3 seconds the host side asks the server to invite the
 * member at `index` in `dataList`. Code "0" leads, 2 seconds later, to a roll-call focus command
 * and a SHOW_HOST_LINE_DIALOG event. Any other result, or a non-host viewer, leads to a dismiss
 * after another 2 seconds. Every delayed step shares `mHandler`, and `dismiss` clears it, so no
 * queued step runs once the dialog is closed.
 */
package com.pingan.module.live.live.activity.widget

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView

import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.common.core.toast.ToastN
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.module.live.R
import com.pingan.module.live.live.activity.part.event.LiveCallEvent
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.RollCallCmdHelper

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Description: 连麦请求弹框
 *
 */
class RandomCallDialog (context: Context, val isMe: Boolean, val index:Int,
						val dataList: List<GsonRollCallFocusItem>, val isHost:Boolean)
	: Dialog(context) {

	// region params
	private var animator: ValueAnimator? = null
	/**
	 * Entries 0, 1 and 2 are picked by the first, second and last third of the animator's 0..300
	 * range.
	 */
	private val dotList: MutableList<String> = mutableListOf<String>(".", "..", "...")
	private lateinit var animDotText: TextView
	private lateinit var container: LinearLayout
	private val mRollCallCmdHelper: RollCallCmdHelper by lazy { RollCallCmdHelper() }

	/**
	 * `Handler()` binds to the looper of the thread that first reads this property, which is the
	 * constructing thread, through `initData` in `init`.
	 */
	private val mHandler: Handler by lazy {
		Handler()
	}

	// endregion

	// region base

	init {
		setContentView(R.layout.xjl_live_dialog_random_call)
		initView()
		initData()
	}

	/**
	 * Also reached through `closeDialog` and `loadingToLine`. Clearing every handler message stops
	 * a pending invite, check command or close from firing on a closed dialog.
	 */
	override fun dismiss() {
		animator?.cancel()
		animator = null
		mHandler?.removeCallbacksAndMessages(null)
		super.dismiss()
	}

	private fun initView() {
		container = findViewById<LinearLayout>(R.id.web_container)
		animDotText = findViewById<TextView>(R.id.tv_random_call_dot)
	}

	/**
	 * Timeline: the host invites at 3s and sends the command about 2s after a success. Everyone
	 * else dismisses at 5s.
	 */
	private fun initData() {
		startAnimate()
		mHandler.postDelayed({
			if (isHost) {
				inviteMemberOnline()
			}else{
				closeDialog()
			}
		}, 3000)
	}
	// endregion

	// region animate

	private fun startAnimate() {
		// 300 steps over 1500ms gives about 500ms per dot string. For example, a value of 150
		// falls in the `< 200` branch and shows "..".
		animator = ValueAnimator.ofInt(0, 300)
		animator?.duration = 1500
		animator?.repeatCount = ValueAnimator.INFINITE
		// Captured by the listener, so the text is only set when the string changes, not on every
		// animation frame.
		var lastDotText = ""
		animator?.addUpdateListener {
			val value = it?.getAnimatedValue() as Int
			if (value < 100) {
				val newDotText = dotList.get(0)
				if(lastDotText != newDotText){
					refreshDotUI(newDotText)
					lastDotText = newDotText
				}
			}else if (value < 200) {
				val newDotText = dotList.get(1)
				if(lastDotText != newDotText){
					refreshDotUI(newDotText)
					lastDotText = newDotText
				}
			}else if (value < 300) {
				val newDotText = dotList.get(2)
				if(lastDotText != newDotText){
					refreshDotUI(newDotText)
					lastDotText = newDotText
				}
			}
		}
		animator?.start()
	}

	private fun refreshDotUI(newDotText:String) {
		animDotText.post({
			animDotText.setText(newDotText)
		})
	}
	// endregion

	// region 后台接口

	private fun inviteMemberOnline() {
		// `get(index)` throws if `index` is outside `dataList`.
		val userVhost: String = dataList.get(index).userId
		val lecRoomId = CurLiveInfo.getChatRoomId()
		XjlLiveHttpHelper.getInstance().inviteViewerOnLine(lecRoomId, userVhost, "1", object:
			BaseHttpController.HttpListener{
			override fun onHttpFinish(receivePacket: BaseReceivePacket) {
				// If the result is not JSON or has no "code", `code` stays empty and the call
				// counts as a failure.
				var code = ""
				try {
					var jsonObject = JSONObject((receivePacket.result))
					code = jsonObject.getString("code")
				} catch (e: JSONException) {
					e.printStackTrace()
				}
				if(!this@RandomCallDialog.isShowing){
					return
				}
				if("0" == code){
					sendCheckCmd()
				}else{
					closeDialog()
				}
			}

			override fun onHttpError(errorType: Int, response: Response) {
				// The close is always scheduled. The toast only picks its message from the code
				// parsed out of `response.message`.
				closeDialog()
				var code = ""
				try {
					var jsonObject = JSONObject((response.message))
					code = jsonObject.getString("code")
				} catch (e: JSONException) {
					e.printStackTrace()
				}
				if("-35" == code){
					ToastN.show(getContext(),R.string.xjl_live_str_handup_already, 0)
				}else if("-36" == code){
					ToastN.show(getContext(),R.string.xjl_live_str_handup_max, 0)
				}else if("-1" == code){
					ToastN.show(getContext(),R.string.xjl_live_str_server_error, 0)
				}
			}
		})
	}

	private fun sendCheckCmd() {
		mHandler.postDelayed({
			var userId: String = dataList.get(index)?.userId ?: ""
			var userName: String = dataList.get(index)?.userName ?: ""
			var userPhoto: String = dataList.get(index)?.userPhoto ?: ""
			mRollCallCmdHelper.sendRollCallFocusCmd(userId,userName,userPhoto)
			loadingToLine(userId,userName,userPhoto)
		}, 2000)
	}

	// endregion

	// region loading 连麦

	private fun loadingToLine(userId:String,userName:String,userPhoto:String) {
		// Dismissed before the event is posted, so the line dialog opens with this one already
		// gone.
		dismiss()
		EventBus.getDefault().post(LiveCallEvent(LiveCallEvent.EventType.SHOW_HOST_LINE_DIALOG).apply {
			setUserId(userId)
			setUserName(userName)
			setUserPhoto(userPhoto)
		})
	}

	// endregion

	// region 通用

	private fun closeDialog() {
		mHandler.postDelayed({
			dismiss()
		}, 2000)
	}

	// endregion

	companion object {
		private const val TAG = "RandomCallDialog"
	}
}
