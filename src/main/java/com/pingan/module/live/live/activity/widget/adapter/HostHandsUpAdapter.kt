/*
 * Shows a host's list of members who raised a hand, binding each MemberInfoEntity row by its
 * status string and driving per-row timers through a shared Handler. startCount() walks dataList
 * and posts one message per timed row, with arg1 holding that row's index. Each tick mutates the
 * entity in place, refreshes only that row and reposts itself a second later. Button taps go
 * through onClicked, which checks the user's identity status before invoking
 * OnHandsUpOperateCallback. destroy() must be called when the list goes away so that no ticks keep
 * firing.
 */
package com.pingan.module.live.live.activity.widget.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pingan.common.core.log.XJLLog
import com.pingan.common.ui.dialog.XJLDialog
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideCircleTransform
import com.pingan.module.live.R
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.MemberInfoEntity
import com.pingan.module.live.live.core.model.MySelfInfo
import com.pingan.module.live.util.LiveFormatUtils
import com.pingan.xjl.extension.Views

/**
 * dataList is read by both binding and the Handler, so its row indexes must keep matching the
 * messages already queued.
 */
class HostHandsUpAdapter(
    val activity: Activity,
    var dataList: MutableList<MemberInfoEntity>
) : RecyclerView.Adapter<HostHandsUpAdapter.MyViewHolder>() {
    /**
     * Message what codes: COUNTDOWN ticks a waiting row down, COUNT ticks an on-line row up.
     */
    private val COUNTDOWN = 1000
    private val COUNT = 1001
    // fixMe 这里有内存泄露的问题，存在Handler非静态内部类对象中，会导致内部类对象强引用Activity对象。
    private val handler = object : Handler(){
        // Runs on the main thread once per queued tick; each branch reposts itself, forming one
        // self-sustaining one-second chain per row.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Once the activity is destroyed, every queued tick is dropped and no branch reposts,
            // so all chains end here.
            if (activity != null && activity.isDestroyed) {
                this.removeCallbacksAndMessages(null)
                return
            }
            // A null message falls back to index 0; an index beyond the list ends that chain
            // silently.
            val index = if (msg != null) msg.arg1 else 0
            if (dataList == null || dataList.size <= index) {
                return
            }
            when (msg?.what) {
                // 已经在麦上的，累加连麦时长
                COUNT -> {
                    val timeOnLineInfo = dataList[index]
                    timeOnLineInfo?.apply {
                        // Adds one second per tick; for example 59 becomes 60, and the row is then
                        // rebound and formatted through LiveFormatUtils.
                        timeOnLine++
                        dataList[index] = this
                        // 刷新列表，为了显示连麦时间
                        notifyItemChanged(index)
                        val countMessage = obtainMessage(COUNT)
                        countMessage.arg1 = index
                        sendMessageDelayed(countMessage, 1000L)
                    }
                }

                // 正在等待连麦的，倒计时
                COUNTDOWN -> {
                    val timeOnLineInfo = dataList[index]
                    timeOnLineInfo?.apply {
                        // A stop request ends this chain without reposting and clears the timing
                        // fields, so a later startCount() skips the row until it gets a new
                        // overtime.
                        if (timeOnLineInfo.isStopCountDown()) {
                            //取消倒计时后需要把计数时长 归零
                            timeOnLineInfo.`when` = 0L
                            timeOnLineInfo.overtime = 0
                            timeOnLineInfo.seconds = 0
                            timeOnLineInfo.setStopCountDown(false)
                            return@apply
                        }

                        // Seconds drop by one per tick, so a row starting at 3 shows 2, 1, 0 and
                        // is removed on the tick after reaching 0.
                        if (timeOnLineInfo.seconds > 0) {
                            timeOnLineInfo.seconds = timeOnLineInfo.seconds - 1

                            dataList[index] = this
                            notifyItemChanged(index)

                            val message = obtainMessage(COUNTDOWN)
                            message.arg1 = index
                            sendMessageDelayed(message, 1000L)
                        } else {
                            //超时了，自动删除相关数据
                            CurLiveInfo.removeHandsUpList(timeOnLineInfo)
                        }
                    }
                }

                else -> {
                }
            }
        }

    }


    /**
     * 回调
     */
    var onHandsUpOperateCallback: OnHandsUpOperateCallback? = null


    /**
     * Implemented by the owner of the adapter, which sends the actual agree or hands-down
     * commands; the adapter only decides when to call it.
     */
    interface OnHandsUpOperateCallback {
        /**
         * 主播同意某人的连麦申请
         */
        fun onSendAgreeHandsUpApply(item: MemberInfoEntity)

        /**
         * 主播下麦某人的指令
         *
         * @param item 下麦学生
         */
        fun onSendAgreeHandsDownApply(item: MemberInfoEntity)
    }


    /**
     * Every row uses the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostHandsUpAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.xjl_live_hands_up_list_item,
            parent, false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HostHandsUpAdapter.MyViewHolder, position: Int) {
        // updateHosts fills the row's contents, while the divider and the final click listener are
        // set afterwards.
        val item = dataList[position]
        updateHosts(item, holder)

        // Only the last row hides its divider; with three items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        val isValidPosition = position != dataList.size - 1
        //最后一项不显示分割线
        holder.lineView.visibility = if (isValidPosition) View.VISIBLE else View.GONE

        // Set after updateHosts, so it replaces the listener updateHosts attaches for status "0";
        // every tap therefore passes through onClicked's identity check.
        holder.inviteWait.setOnClickListener { onClicked(activity!!, item) }
    }

    @SuppressLint("SetTextI18n")
    private fun updateHosts(item:MemberInfoEntity, holder: MyViewHolder) {
        // An image-loading failure is logged and swallowed so the rest of the row still binds.
        try {
            Glide.with(activity!!).load(item.userPhoto).asBitmap()
                    .transform(GlideCircleTransform(activity))
                    .placeholder(R.drawable.xjl_live_my_center_default_head).into(holder.head)
        } catch (ex: Exception) {
            XJLLog.e(TAG, "加载图片报错", ex)
        }


        holder.redPoint.visibility = if (item.isShowRedPoint()) View.VISIBLE else View.GONE
        // Holders are recycled, so both optional views are hidden first and only the matching
        // status branch shows one again.
        holder.handsUpTimes.visibility = View.GONE
        holder.time.visibility = View.GONE
        // These defaults apply to any status other than "0", "1" or "2": empty button text and the
        // allow-button background.
        var btnText: SpannableString? = SpannableString("")
        var strDuration: String? = ""
        val handsUpTimes = item.raiseHandNum
        var bgRes = R.drawable.xjl_live_hands_up_allow_btn_click
        val colorNickname = Views.getSkinColor(R.color.xjl_textColorSecondary)
        var colorTime = Views.getSkinColor(R.color.xjl_textColorTertiary)
        // Status "0" shows the raise-hand count and an accent-coloured agree button.
        if ("0" == item.status) {
            holder.handsUpTimes.visibility = View.VISIBLE
            bgRes = R.drawable.xjl_live_text_bg_stroke_fc652f
            btnText = SpannableString(activity!!.getString(R.string.xjl_live_agree_connet_mic))
            //设置部分文字颜色
            val foregroundColorSpan = ForegroundColorSpan(
                Views.getSkinColor(
                    R.color.xjl_colorAccent
                )
            )
            // The span covers the whole button text, from 0 to its length.
            btnText.setSpan(foregroundColorSpan, 0, btnText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.inviteWait.setOnClickListener {
                onHandsUpOperateCallback?.onSendAgreeHandsUpApply(item)
            }
        } else if ("2" == item.status) {
            holder.time.visibility = View.VISIBLE
            bgRes = R.drawable.xjl_live_text_bg_stroke_424656
            btnText = SpannableString(activity!!.getString(R.string.xjl_live_finish_connet_mic))
            //设置部分文字颜色
            val colorTimeFC652F = ForegroundColorSpan(Views.getSkinColor(R.color.common_424656))
            btnText.setSpan(colorTimeFC652F, 0, btnText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            colorTime = Views.getSkinColor(R.color.xjl_textColorTertiary)

            // When no seconds have been counted yet, calculateOnLineSecond() is asked to fill
            // timeOnLine before it is formatted.
            if (item.timeOnLine == 0L) {
                item.calculateOnLineSecond()
            }
            val strTimeOnLine = LiveFormatUtils.formatConnectMicDuration(item.timeOnLine)
            strDuration = activity!!.getString(
                R.string.xjl_live_connet_mic_duration, strTimeOnLine
            )
        } else if ("1" == item.status) {//倒计时
            handler.sendEmptyMessageDelayed(0, 1000)
            btnText = SpannableString(
                activity!!.getString(
                    R.string.zn_live_live_hosts_waiting,
                    "" + item.seconds
                )
            )
            // 设置部分文字颜色
            val foregroundColorSpan = ForegroundColorSpan(
                Views.getSkinColor(R.color.xjl_colorAccent)
            )
            btnText.setSpan(foregroundColorSpan, 6, btnText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            bgRes = 0
        }
        holder.tvGroupName.text = item.groupName

        // An empty or null group name hides the label instead of leaving a blank line.
        holder.tvGroupName.visibility = if (TextUtils.isEmpty(item.groupName)) View.GONE else View.VISIBLE

        holder.inviteWait.text = btnText
        Views.setSkinBackgroundResource(holder.inviteWait, bgRes)
        holder.name.text = item.userName

        holder.name.setTextColor(colorNickname)
        holder.time.text = strDuration
        holder.time.setTextColor(colorTime)
        // Always formatted, but shown only when the status "0" branch made it visible.
        holder.handsUpTimes.text = activity!!.getString(R.string.xjl_live_agree_hands_up_times,handsUpTimes)
    }

    /**
     * 主播，处理点击“同意连麦”、“断开连麦”的事件
     */
    private fun onClicked(context: Context, item: MemberInfoEntity) {
        // Only idStatus 1 or 3 continues; any other value returns without a dialog or callback.
        val broadcasting = CurLiveInfo.mHostBroadcasting
        val info = MySelfInfo.getInstance()

        if (1 != info.idStatus && 3 != info.idStatus) {//非主播
            return
        }
        // A member without a userId cannot be acted on, so the tap is ignored.
        item.userId ?: return

        // Ending a connection needs confirmation through a dialog, while agreeing (status "0")
        // calls back at once. Any other status does nothing.
        if ("2" == item.status) {
            val okBuilder = context.getString(R.string.zn_live_confirm_submit)
            val offWheat = context.getString(R.string.zn_live_live_hands_down)
            val warning = context.getString(R.string.zn_live_live_hands_down_warning, item?.userName)
            XJLDialog.newStandardBuilder(context)
                .title(offWheat)
                .content(warning)
                .contentColor(0x661D1D26)
                .positiveText(okBuilder)
                .negativeText(R.string.zn_live_btn_cancel)
                .onPositive(XJLDialog.Callback {
                    //主播下麦某人的指令
                    onHandsUpOperateCallback?.onSendAgreeHandsDownApply(item)
                }).build().show()
        } else if ("0" == item.status) {
            //主播同意连麦
            onHandsUpOperateCallback?.onSendAgreeHandsUpApply(item)
        }
    }

    /**
     * 为连麦中的成员启动计时，为等待中的成员启动倒计时
     */
    fun startCount() {
        // Clears every pending tick first, so calling this again restarts the timers instead of
        // running a second chain for each row.
        handler.removeCallbacksAndMessages(null)

        if (dataList==null || dataList.isEmpty()) return

        // count follows the loop's position and becomes each message's arg1, so it must rise for
        // every row, including rows that post nothing.
        var count = 0;
        for (i in dataList) {
            if ("2" == i.status) {
                // On-line rows start ticking at once, with no delay.
                val message: Message? = handler.obtainMessage(COUNT)
                message?.arg1 = count
                handler.sendMessage(message)
            } else if (i.overtime > 0 && !i.isStopCountDown()) {

                //计算剩余秒数
                val left =
                    (i.overtime + (i.`when` / 1000 - System.currentTimeMillis() / 1000)).toInt()

                // A positive remainder seeds seconds and starts the countdown one second later;
                // zero or less removes the member from CurLiveInfo's hands-up list.
                if (left > 0) {
                    i.seconds = (left)
                    val message: Message? = handler.obtainMessage(COUNTDOWN)
                    message?.arg1 = count
                    handler.sendMessageDelayed(message, 1000)
                } else {
                    //超时了，自动删除
                    CurLiveInfo.removeHandsUpList(i)
                }
            } else if (i.isStopCountDown()) {

                //取消倒计时后需要把计数时长 归零
                i.`when` = 0L
                i.overtime = 0
                i.seconds = 0
                i.setStopCountDown(false)
            } else if (i.overtime < 0) {
                //超时了，自动删除
                CurLiveInfo.removeHandsUpList(i)
            }
            count++
        }
    }
    /**
     * Clears every queued tick; nothing else stops the chains while the activity is still alive.
     */
    fun destroy(){
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Looks up the row's child views once per holder, so binding only sets their values.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val head: ImageView = itemView.findViewById<ImageView>(R.id.zn_live_member_head)
        val name: TextView = itemView.findViewById<TextView>(R.id.zn_live_name)
        val tvGroupName: TextView = itemView.findViewById(R.id.tv_group_name)
        val time: TextView = itemView.findViewById<TextView>(R.id.zn_live_time)
        val inviteWait: TextView = itemView.findViewById<TextView>(R.id.zn_live_hands_up_invite_wait)
        val redPoint: View = itemView.findViewById<View>(R.id.zn_live_live_red_point)
        val handsUpTimes: TextView = itemView.findViewById<TextView>(R.id.xjl_live_hands_up_times)
        val lineView: View = itemView.findViewById<View>(R.id.v_line)
    }

    companion object {
        const val TAG = "HostHandsUpAdapter"
    }

}
