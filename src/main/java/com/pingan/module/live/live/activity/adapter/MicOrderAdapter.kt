/*
 * Binds the host list of the mic-order dialog and keeps each row's mic button, on-mic timer and
 * apply countdown up to date. A Handler ticks once per second: COUNT messages advance the current
 * anchor's online seconds and the shared timeOnLine text, and COUNTDOWN messages lower an entry's
 * seconds until zero. startCount seeds these ticks from the list's current data, and destroy stops
 * them. A button click passes through operateClick, which either asks MicOrderHelper to take the
 * host off the mic or sends an agree request over HTTP and then the agree command. Command results
 * return through commandView, and mHandlingClick blocks further clicks while an action is in
 * flight.
 */
package com.pingan.module.live.live.activity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.common.core.bean.HostInfoEntity
import com.pingan.common.core.http.core.HttpDataSource
import com.pingan.common.core.log.XJLLog
import com.pingan.common.ui.dialog.XJLDialog
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideCircleTransform
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.module.live.R
import com.pingan.module.live.event.ToastEvent
import com.pingan.module.live.live.activity.support.MicOrderHelper
import com.pingan.module.live.live.activity.widget.MicOrderDialog
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.MySelfInfo
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper
import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView
import com.pingan.module.live.live.util.Constants
import com.pingan.module.live.util.LiveFormatUtils
import com.pingan.xjl.extension.Views

import org.greenrobot.eventbus.EventBus

internal  val TAG = MicOrderAdapter::class.java.simpleName

/**
 * 麦序 主持人
 */
class MicOrderAdapter(val context: Context, val hostList: MutableList<HostInfoEntity>,
                      var mCallback: MicOrderDialog.HostInterface?) : RecyclerView.Adapter<MicOrderAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated without attaching, since the RecyclerView attaches it itself.
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.xjl_live_mic_order_item, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return hostList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val anchorListEntity = hostList[position]
        // Avatar load failures are logged and swallowed, so a bad photo does not stop the rest of
        // the row from binding.
        try {
            Glide.with(holder.ivAvatar.context).load(anchorListEntity.getAnchorPhoto()).asBitmap().transform(GlideCircleTransform(context)).placeholder(R.drawable.xjl_live_my_center_default_head).into(holder.ivAvatar)
        } catch (e: Exception) {
            XJLLog.e(TAG, "加载图片报错", e)
        }
        val host = context.getResources().getString(R.string.xjl_live_live_host)
        holder.tvName.text = anchorListEntity.getAnchorName() + host

        // Holders are recycled, so every state view is hidden first and each branch below shows
        // only what it needs.
        holder.tvOnLine.visibility = View.GONE
        holder.tvOffLine.visibility = View.GONE
        holder.tvAppyState.visibility = View.GONE
        holder.tvDuration.visibility = View.GONE


        // There are three cases. The current live anchor gets a leave-mic button and the on-mic
        // timer. A host in the room gets a take-mic button, dimmed while a countdown runs. Anyone
        // else gets only the offline label.
        if (anchorListEntity.isCurrentLiveAnchor()) {
            holder.tvOnLine.visibility = View.VISIBLE
            holder.tvDuration.visibility = View.VISIBLE
            holder.tvCountDown.text = ""

            // timeOnLine is one adapter-wide string updated by the COUNT tick, so every row in
            // this branch shows the same value.
            holder.tvDuration.text = "当前在麦 $timeOnLine"
            holder.tvOnLine.text = "下麦"
            holder.tvOnLine.alpha = 1f
            holder.tvOnLine.setTextColor(Views.getSkinColor(R.color.common_6D7278))
            holder.tvOnLine.setBackgroundResource(R.drawable.xjl_live_text_bg_stroke_424656)
        } else if (anchorListEntity.isInRoom) {
            val applyIds = CurLiveInfo.getApplies()
            if (applyIds == null || applyIds.isEmpty()) {//没有嘉宾申请
                // A positive seconds value means a countdown is running. For example, seconds 12
                // fills the countdown format string with 12 and dims the button to alpha 0.4.
                // Clicks are still routed to operateClick.
                if (anchorListEntity.getSeconds() > 0) {
                    val countdown = context.getString(R.string.xjl_live_live_apply_countdown, anchorListEntity.getSeconds())
                    holder.tvCountDown.text = countdown
                    holder.tvOnLine.alpha = 0.4f
                } else {
                    holder.tvCountDown.text = ""
                    holder.tvOnLine.alpha = 1f
                }
                holder.tvOnLine.visibility = View.VISIBLE
                holder.tvAppyState.visibility = View.VISIBLE
                holder.tvAppyState.text = ""
                holder.tvOnLine.text = "上麦"
                holder.tvOnLine.setTextColor(Views.getSkinColor(R.color.common_fc652f))
                holder.tvOnLine.setBackgroundResource(R.drawable.xjl_live_text_bg_stroke_fc652f)
            } else {//有嘉宾申请
                // Hosts whose isApplyData is true also get the applied label. The two sub-branches
                // differ only in countdown text and alpha.
                if (anchorListEntity.isApplyData()) {
                    if (anchorListEntity.getSeconds() > 0) {
                        holder.tvOnLine.visibility = View.VISIBLE
                        holder.tvAppyState.visibility = View.VISIBLE
                        val countdown = context.getString(R.string.xjl_live_live_apply_countdown, anchorListEntity.getSeconds())
                        holder.tvCountDown.text = countdown
                        holder.tvAppyState.text = "已申请上麦"
                        holder.tvOnLine.text = "上麦"
                        holder.tvOnLine.alpha = 0.4f
                        holder.tvOnLine.setTextColor(Views.getSkinColor(R.color.common_fc652f))
                        holder.tvOnLine.setBackgroundResource(R.drawable.xjl_live_text_bg_stroke_fc652f)
                    } else {
                        holder.tvOnLine.visibility = View.VISIBLE
                        holder.tvAppyState.visibility = View.VISIBLE
                        holder.tvAppyState.text = "已申请上麦"
                        holder.tvCountDown.text = ""
                        holder.tvOnLine.text = "上麦"
                        holder.tvOnLine.alpha = 1f
                        holder.tvOnLine.setTextColor(Views.getSkinColor(R.color.common_fc652f))
                        holder.tvOnLine.setBackgroundResource(R.drawable.xjl_live_text_bg_stroke_fc652f)
                    }
                } else {
                    // Hosts without application data are treated the same way as in the branch
                    // with no pending applications.
                    if (anchorListEntity.getSeconds() > 0) {
                        val countdown = context.getString(R.string.xjl_live_live_apply_countdown, anchorListEntity.getSeconds())
                        holder.tvCountDown.text = countdown
                        holder.tvOnLine.alpha = 0.4f
                    } else {
                        holder.tvCountDown.text = ""
                        holder.tvOnLine.alpha = 1f
                    }
                    holder.tvOnLine.visibility = View.VISIBLE
                    holder.tvAppyState.visibility = View.VISIBLE
                    holder.tvAppyState.text = ""
                    holder.tvOnLine.text = "上麦"
                    holder.tvOnLine.setTextColor(Views.getSkinColor(R.color.common_fc652f))
                    holder.tvOnLine.setBackgroundResource(R.drawable.xjl_live_text_bg_stroke_fc652f)
                }
            }

        } else {
            // Only the offline label is shown. tvOnLine stays GONE, so this row has no clickable
            // button.
            holder.tvOffLine.visibility = View.VISIBLE
            holder.tvOffLine.text = "未上线"
            holder.tvCountDown.text = ""

        }

        // This overrides any alpha set above. During the discussion stage with a host who is not
        // broadcasting, the button is dimmed, and operateClick rejects the click with a tip.
        if (isHostEnterDiscuss) {
            holder.tvOnLine.alpha = 0.4f
        }

        // The listener is reset on every bind so that it captures this row's entity rather than
        // the one from a recycled bind.
        holder.tvOnLine.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (operateClick(anchorListEntity)) return
            }
        })
    }

    /**
     * 有主持人、主持人未在直播且处于讨论环节
     */
    private val isHostEnterDiscuss: Boolean
        get() = CurLiveInfo.isHasHost() && !CurLiveInfo.mHostBroadcasting && CurLiveInfo.isStageDiscuss()

    /**
     * 上麦下麦操作
     *
     * @param anchorListEntity
     */
    private fun operateClick(anchorListEntity: HostInfoEntity): Boolean {
        // The guards run in order: the discussion-stage check first, then the in-flight check, and
        // only then the action. A true result means the click was rejected or the host was taken
        // down directly.
        if (isHostEnterDiscuss) {
            toastMsg(R.string.xjl_live_str_host_apply_mic_on_discuss_tip)
            return true
        }
        if (mHandlingClick) {
            toastMsg(R.string.zn_live_live_dialog_applying2)
            return true
        }
        // If the current anchor is not broadcasting, they are taken down at once. Otherwise a
        // confirmation dialog is shown first.
        if (anchorListEntity.isCurrentLiveAnchor()) {
            if (!CurLiveInfo.mHostBroadcasting) {
                mListener?.dismissDialog()
                MicOrderHelper.getInstance().assistDownHost(anchorListEntity, commandView)
                return true
            } else {
                val cancel = context.getString(R.string.zn_live_confirm_submit)
                val title = context.getString(R.string.xjl_live_live_down)
                val content = context.getString(R.string.zn_live_live_down_confirm, CurLiveInfo.getHostName())
                val dialogListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The in-flight flag is checked again because another action may have
                        // started while the dialog was open.
                        if (mHandlingClick) {
                            toastMsg(R.string.zn_live_live_dialog_applying2)
                            return
                        }
                        mListener?.dismissDialog()
                        MicOrderHelper.getInstance().assistDownHost(anchorListEntity, commandView)
                    }
                }
                // The negative button only closes the dialog. The positive button runs
                // dialogListener.
                XJLDialog.newStandardBuilder(context)
                        .title(title)
                        .content(content)
                        .positiveText(cancel)
                        .negativeText(R.string.zn_live_cancel)
                        .onPositive { dialogListener.onClick(null) }
                        .build()
                        .show()
            }
        } else if (anchorListEntity.isApplyData()) {
            mListener?.dismissDialog()
            sendToAgree(anchorListEntity)
        } else {
            mListener?.dismissDialog()
            sendToAgree(anchorListEntity)
        }
        // Execution also reaches this point after the confirmation dialog has been shown.
        return false
    }

    /**
     * Holds the formatted on-mic duration shared by all rows. startCount resets it to "00:00".
     */
    private var timeOnLine: String = "00:00"

    /**
     * These are the message "what" codes for the two per-second ticks. arg1 carries the row index.
     */
    private val COUNTDOWN = 1000
    private val COUNT = 1001
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the adapter, which must
     * be the UI thread because the ticks call notifyItemChanged.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // The index is checked against the current size on every tick, because the list can
            // shrink between ticks.
            val index = msg?.arg1 ?: 0
            val size = hostList.size
            if (hostList != null && size > index) {
                val what = msg?.what
                if (what != null && what == COUNT) {
                    val anchorListEntity = hostList[index]
                    if (anchorListEntity != null) {
                        // The duration is formatted before the increment. For example, online
                        // seconds 65 is formatted from 65, then 66 is stored. The chain
                        // reschedules itself every second and ends only through
                        // removeCallbacksAndMessages.
                        timeOnLine = LiveFormatUtils.formatConnectMicFullDuration(anchorListEntity.getOnLineSeconds())
                        anchorListEntity.setOnLineSeconds(anchorListEntity.getOnLineSeconds() + 1)
                        hostList[index] = anchorListEntity
                        notifyItemChanged(index)

                        val guestTimeMsg = obtainMessage(COUNT)
                        guestTimeMsg.arg1 = index
                        this.sendMessageDelayed(guestTimeMsg, 1000)
                    }
                } else if (what != null && what == COUNTDOWN) {
                    val anchorListEntity = hostList[index]
                    if (anchorListEntity != null) {
                        if (!anchorListEntity.isStopCountDown()) {
                            // Each tick lowers seconds by one and reschedules. For example,
                            // seconds 3 takes three ticks to reach 0, and the fourth tick takes
                            // the else branch, which clears the click lock and removes the host's
                            // apply from CurLiveInfo.
                            if (anchorListEntity.getSeconds() > 0) {
                                notifyItemChanged(index)
                                anchorListEntity.setSeconds(anchorListEntity.getSeconds() - 1)
                                val m = obtainMessage(COUNTDOWN)
                                m.arg1 = index
                                this.sendMessageDelayed(m, 1000)
                            } else {
                                mHandlingClick = false
                                CurLiveInfo.removeApply(anchorListEntity.getAnchorId(), false)
                            }
                        } else {
                            // A countdown stopped by reOrder is reset to idle here, and its stop
                            // flag is cleared so the next start begins clean.
                            mHandlingClick = false
                            anchorListEntity.setWhen(0)
                            anchorListEntity.setOvertime(0)
                            anchorListEntity.setSeconds(0)
                            anchorListEntity.setStopCountDown(false)
                            hostList[index] = anchorListEntity
                        }
                    }
                }
            }
        }
    }
    /**
     * This in-flight guard is set by sendToAgree, commandView.countdown, startCount,
     * setStatusFromCmds, removeCmd and reOrder. It is cleared when startCount begins, when a
     * countdown ends or is stopped, and at the start of reOrder.
     */
    private var mHandlingClick: Boolean = false


    /**
     * 发送同意连麦的命令
     * send AGREE command
     */
    private fun sendToAgree(info: HostInfoEntity) {
        // The HTTP callbacks below leave this flag unchanged. It is cleared later by a handler
        // tick, reOrder or startCount.
        mHandlingClick = true
        mCallback?.addWaiting()
        // The third argument is "2" when getIdStatus() returns 3, and "1" otherwise.
        XjlLiveHttpHelper.getInstance().agreeApply(info.getAnchorId(), CurLiveInfo.chatRoomId, if (MySelfInfo.getInstance().getIdStatus() == 3) "2" else "1", object : BaseHttpController.HttpListener {
            override fun onHttpFinish(response: BaseReceivePacket) {
                mCallback?.cancelWaiting()
                val code = response.getCode()
                // On code "0", the agree command is sent with commandView as its callback target,
                // so countdown, success and fail come back to this adapter. CurLiveInfo's anchors
                // are then updated. Code "26" shows an approval error, and any other code does
                // nothing beyond removing the waiting indicator.
                if ("0" == code) {
                    MicOrderHelper.getInstance().sendAgree(info, commandView)
                    CurLiveInfo.updateAnchors(info)
                } else if ("26" == code) {
                    toastMsg(R.string.zn_live_live_approve_error)
                }
            }

            override fun onHttpError(exceptionType: Int, response: Response) {
                mCallback?.cancelWaiting()
                // The server's message is shown when it has one. Otherwise a generic server error
                // string is shown.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    toastMsg(response.getMessage())
                } else {
                    toastMsg(R.string.xjl_live_str_server_error)
                }
            }
        })
    }

    /**
     * Restarts all ticking from the current list data. The lock and all queued messages are
     * cleared first, so calling this again does not double the ticks.
     */
    fun startCount() {
        mHandlingClick = false
        mHandler.removeCallbacksAndMessages(null)
        timeOnLine = "00:00"
        for ((index, anchorListEntity) in hostList.withIndex()) {
            if (anchorListEntity.isCurrentLiveAnchor()) {
                val msg = mHandler.obtainMessage(COUNT)
                msg.arg1 = index
                mHandler.sendMessage(msg)
            } else if (anchorListEntity.getSeconds() > 0 && !anchorListEntity.isStopCountDown()) {
                // The deadline is overtime plus when in seconds, and remaining is that deadline
                // minus server time in seconds, capped at 30. For example, when 1,000,000 ms and
                // overtime 20 give 1020, and server time 1,005,000 ms gives 1005, so remaining is
                // 15; a result of 40 is cut to 30. If remaining is 0 or less, nothing is
                // scheduled.
                val overtime = anchorListEntity.getOvertime() + anchorListEntity.getWhen() / 1000
                var remainingSecond = (overtime - HttpDataSource.getInstance().getCurrentTime() / 1000).toInt()
                if (remainingSecond > 0) {
                    if (remainingSecond > 30) remainingSecond = 30
                    mHandlingClick = true
                    anchorListEntity.setSeconds(remainingSecond)
                    val msg = mHandler.obtainMessage(COUNTDOWN)
                    msg.arg1 = index
                    mHandler.sendMessageDelayed(msg, 1000)
                }
            } else if (anchorListEntity.isStopCountDown()) {
                anchorListEntity.setWhen(0)
                anchorListEntity.setOvertime(0)
                anchorListEntity.setSeconds(0)
                anchorListEntity.setStopCountDown(false)
            }
        }
    }


    /**
     * Receives callbacks for commands sent by MicOrderHelper or re-attached from the command
     * queue. Each callback is keyed by anchor id.
     */
    private val commandView = object : CommandView {
        // Stores the pushed seconds in the matching row and locks clicks. It schedules no tick,
        // and an unknown id, which gives index -1, is ignored.
        override fun countdown(seconds: Int, keyId: String?) {
            XJLLog.e(TAG, "gzy countdown " + seconds)
            val index = getIndexById(keyId)
            val size = hostList?.size ?: 0
            if (hostList != null && size > index && index >= 0) {
                mHandlingClick = true
                val anchorListEntity = hostList[index]
                anchorListEntity.setSeconds(seconds)
                hostList[index] = anchorListEntity
                notifyItemChanged(index)
            }
        }

        // Success and fail are handled identically, because both end the command.
        override fun success(keyId: String?) {
            reOrder(keyId)
        }

        override fun fail(keyId: String?) {
            reOrder(keyId)
        }
    }


    /**
     * Set by the owning dialog so that row actions can close it before their work starts.
     */
    private var mListener: OnMicOrderListener? = null
    interface OnMicOrderListener {
        fun dismissDialog()
    }

    fun setOnMicOrderListener(listener: OnMicOrderListener) {
        mListener = listener
    }

    /**
     * Toasts are posted as EventBus events rather than shown directly, so they need a subscriber
     * to appear.
     */
    private fun toastMsg(msgId: Int) {
        val toastEvent = ToastEvent(msgId)
        EventBus.getDefault().post(toastEvent)
    }

    private fun toastMsg(msg: String) {
        val toastEvent = ToastEvent(msg)
        EventBus.getDefault().post(toastEvent)
    }

    /**
     * 从命令队列恢复上麦按钮的倒计时状态
     */
    fun setStatusFromCmds() {
        // Looks up queued commands under action code 4098. For each host with a command, it copies
        // the command's seconds and attaches commandView, so later results reach this adapter and
        // clicks stay locked.
        val cmds = CmdQueueHelper.getInstance().getByRealAction(Constants.CMD_ZN_PLAY)
        if (hostList != null && cmds != null) {
            for (anchor in hostList) {
                val cmd = CmdQueueHelper.getInstance().getCmdListByKey(Constants.CMD_ZN_PLAY, anchor.getAnchorId())
                if (cmd != null) {
                    mHandlingClick = true
                    anchor.setSeconds(cmd.getSeconds())
                    cmd.addCmdView(commandView)
                }
            }
        }
    }

    fun removeCmd() {
        // Removes each host's queued command under the same action code, locking clicks whenever
        // one is found.
        val cmds = CmdQueueHelper.getInstance().getByRealAction(Constants.CMD_ZN_PLAY)
        if (hostList != null && cmds != null) {
            for (anchor in hostList) {
                val cmd = CmdQueueHelper.getInstance().getCmdListByKey(Constants.CMD_ZN_PLAY, anchor.getAnchorId())
                if (cmd != null) {
                    mHandlingClick = true
                    CmdQueueHelper.getInstance().remove(cmd)
                }
            }
        }
    }

    /**
     * 命令结束后，重新设置上麦按钮的状态
     *
     * @param anchorId
     */
    private fun reOrder(anchorId: String?) {
        // The order matters. The lock is cleared, queued commands are dropped (which may set the
        // lock again), and ticks for every row are cancelled. The matching anchor is then marked
        // stopped and the lock set again, and its stop flag is consumed by the next startCount or
        // COUNTDOWN tick.
        mHandlingClick = false
        removeCmd()
        mHandler.removeCallbacksAndMessages(null)
        val index = getIndexById(anchorId)
        val size = hostList?.size ?: 0
        if (hostList != null && size > index && index >= 0) {
            mHandlingClick = true
            val anchorListEntity = hostList[index]
            anchorListEntity.setSeconds(0)
            anchorListEntity.setStopCountDown(true)
            anchorListEntity.setApplyTime("")
            CurLiveInfo.updateAnchors(anchorListEntity)
        }
    }

    /**
     * 根据anchorId查找在主播列表中的位置
     *
     * @param anchorId anchorId
     * @return 位置，找不到时为-1
     */
    private fun getIndexById(anchorId: String?): Int {
        // Returns -1 for an empty id or when no host matches, and callers check for index >= 0.
        if (TextUtils.isEmpty(anchorId)) return -1
        if (hostList != null) {
            for ((index, anchor) in hostList.withIndex()) {
                if (anchorId == anchor.getAnchorId()) return index
            }
            return -1
        }
        return 0
    }

    /**
     * Must be called when the owner goes away, or the pending ticks keep firing and keep this
     * adapter referenced.
     */
    fun destroy() {
        if (mHandler != null) {
            this.mHandler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Looks up the row views once per holder so that binding does not search the view tree again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAvatar: ImageView
        var tvName: TextView
        var tvDuration: TextView
        var tvOnLine: TextView
        var tvAppyState: TextView
        var tvOffLine: TextView
        var tvCountDown: TextView

        init {
            ivAvatar = itemView.findViewById(R.id.xjl_live_item_iv_icon)
            tvName = itemView.findViewById(R.id.xjl_live_item_tv_name)
            tvAppyState = itemView.findViewById(R.id.xjl_live_item_has_apply)
            tvDuration = itemView.findViewById(R.id.xjl_live_item_tv_duration)
            tvOnLine = itemView.findViewById(R.id.xjl_live_item_onLine)
            tvOffLine = itemView.findViewById(R.id.xjl_live_item_offLine)
            tvCountDown = itemView.findViewById(R.id.xjl_live_item_has_apply_countdown)
        }

    }
}
