/*
 * Shows a list of watchers, each row with avatar, name, group label and, for viewers only, a
 * button that either invites them to connect or cancels a pending or active connection. A Handler
 * on the looper of the thread that creates the adapter drives a one-second tick. startCount clears
 * queued messages and posts one message per waiting or connected row. Each tick adds a second to
 * that row's onLineSeconds, rebinds the row and reposts itself. Binding formats the shown duration
 * from that counter, and clicks go to the listener given to setOnCallRollItemClickListener.
 * destroy must be called to drop the self-rescheduling ticks.
 */
package com.pingan.module.live.live.activity.widget.adapter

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

import com.blankj.utilcode.util.SizeUtils
import com.pingan.common.core.viewclicklock.ViewClickLock
import com.pingan.component.Components
import com.pingan.component.XJLComponent
import com.pingan.module.live.R
import com.pingan.module.live.live.core.model.WatcherItem
import com.pingan.module.live.util.LiveFormatUtils
import com.pingan.xjl.extension.Views

class CallRollAdapter(context: Context, list: MutableList<WatcherItem>) : RecyclerView.Adapter<CallRollAdapter.MyViewHolder>() {

    companion object {
        /**
         * Values compared against WatcherItem.playingStatus as strings; only these three are
         * named, and the click handler treats anything other than "0" as connected or waiting.
         */
        private const val LIVE_STATUS_FREE = "0"
        private const val LIVE_STATUS_WAITING = "1"
        private const val LIVE_STATUS_LINED = "2"

        /**
         * Values compared against WatcherItem.identity; rows whose identity is "1", "2" or "4"
         * never show the action button.
         */
        private const val LIVE_IDENTITY_ANCHOR = "1"
        private const val LIVE_IDENTITY_APPADMIN = "2"
        private const val LIVE_IDENTITY_VIEWER = "3"
        private const val LIVE_IDENTITY_ASSISTANT = "4"
    }

    private val list = list
    private val context: Context = context

    /**
     * The what code for tick messages, so handleMessage ignores any other message.
     */
    private val COUNT = 1001

    // 每秒累加对应条目的在线时长并刷新该条目
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // A message with no msg falls back to index 0; the size check below ends the chain
            // when the list has shrunk below the stored index.
            val index = msg?.arg1 ?: 0
            if (list != null && list.size > index) {
                if (msg?.what != null && msg.what == COUNT) {
                    val item = list[index]
                    if (item != null) {
                        // The item is changed in place, so the counter also carries over when the
                        // row is rebound later.
                        item.onLineSeconds = item.onLineSeconds + 1
                        list[index] = item
                        notifyItemChanged(index)
                        // Each tick schedules the next one for the same index, so a chain runs
                        // until removeCallbacksAndMessages clears it; after three ticks
                        // onLineSeconds is three higher.
                        val message = obtainMessage(COUNT).apply {
                            arg1 = index
                        }
                        sendMessageDelayed(message, 1000)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xjl_live_call_roll_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val watcherItem = list[position]
        // Rows are recycled, so all optional views are hidden first and shown again only by the
        // branch that applies.
        holder?.tvDuration?.visibility = View.GONE
        holder?.tvCount?.visibility = View.GONE
        holder?.tvSubmit?.visibility = View.GONE

        val xjlComponent = Components.find(XJLComponent::class.java)
        xjlComponent?.setAvatarHasBorderWithUrl(holder?.ivIcon, watcherItem.userPhoto, Views.getSkinColor(R.color.xjl_main_white), SizeUtils.dp2px(2f).toFloat())
        holder?.tvName?.text = watcherItem.userName
        // Any identity other than the three staff values, including "3" or an unknown value, is
        // handled as a viewer.
        if (!(watcherItem.identity == LIVE_IDENTITY_ANCHOR || watcherItem.identity == LIVE_IDENTITY_APPADMIN || watcherItem.identity == LIVE_IDENTITY_ASSISTANT)) {
            if (watcherItem.playingStatus == LIVE_STATUS_LINED || watcherItem.playingStatus == LIVE_STATUS_WAITING) {
                holder?.tvDuration?.visibility = View.VISIBLE
                holder?.tvSubmit?.visibility = View.VISIBLE
                holder?.tvSubmit?.text = context.getString(R.string.xjl_live_connect_mic_cancel)
                holder?.tvSubmit?.setTextColor(context.resources.getColor(R.color.common_424656))
                holder?.tvSubmit?.background = context.resources.getDrawable(R.drawable.xjl_live_text_bg_stroke_424656)

                // 判斷在線時間秒數
                if (watcherItem.onLineSeconds == 0L) {
                    // A zero counter is treated as unset and filled by calculateOnLineSecond;
                    // after that the handler ticks keep it moving.
                    watcherItem.calculateOnLineSecond()
                }

                // Read on every rebind, so each tick's notifyItemChanged refreshes the shown
                // duration.
                val onlineDuration = LiveFormatUtils.formatConnectMicDuration(watcherItem.onLineSeconds)
                holder?.tvDuration?.text = context.getString(R.string.xjl_live_connect_mic_duration, onlineDuration)


            } else {
                holder?.tvSubmit?.visibility = View.VISIBLE
                holder?.tvSubmit?.text = context.getString(R.string.xjl_live_connect_mic_confirm)
                holder?.tvSubmit?.setTextColor(context.resources.getColor(R.color.common_fc652f))
                holder?.tvSubmit?.background = context.resources.getDrawable(R.drawable.xjl_live_text_bg_stroke_fc652f)
                // The connect count shows only for a non-empty value other than "0", for example
                // "3".
                if (!TextUtils.isEmpty(watcherItem.upTimes) && watcherItem.upTimes != "0") {
                    holder?.tvCount?.visibility = View.VISIBLE
                    holder?.tvCount?.text = context.getString(R.string.xjl_live_connect_mic_count, watcherItem.upTimes)
                }
            }
        } else {
            // 主播、管理员、助教隐藏按钮
            holder?.tvSubmit?.visibility = View.GONE
        }
        holder?.tvGroupName?.text = watcherItem.groupName
        // Hidden when groupName is null or empty, so rows without a group take no space for the
        // label.
        holder?.tvGroupName?.visibility = if (TextUtils.isEmpty(watcherItem.groupName)) View.GONE else View.VISIBLE

        // playingStatus is read when the click happens, not at bind time. position is the value
        // captured at bind.
        holder?.tvSubmit?.setOnClickListener {
            // 設計點擊事件前置鎖
            ViewClickLock.target(it)
            if (watcherItem.playingStatus != LIVE_STATUS_FREE) {
                // 如果在线的话就下线
                clickListener?.disconnect(watcherItem, position)
            } else {
                // 如果没有在线的话就上线
                clickListener?.inviteViewerOnLine(watcherItem, position)
            }
        }
    }

    // 为连麦中和等待中的条目启动计时
    fun startCount() {
        // Clearing first stops repeated calls from stacking chains; two chains on one index would
        // add two seconds per real second.
        mHandler.removeCallbacksAndMessages(null)
        list.forEachIndexed { index, item ->
            if (LIVE_STATUS_LINED == item.playingStatus || LIVE_STATUS_WAITING == item.playingStatus) {
                val message = mHandler.obtainMessage(COUNT).apply {
                    arg1 = index
                }
                // Sent without delay, so the first increment happens at once and later ones follow
                // each second.
                mHandler.sendMessage(message)
            }
        }

    }

    /**
     * Stays null until a listener is set, and clicks then do nothing beyond the click lock.
     */
    private var clickListener: OnCallRollItemClickListener? = null
    interface OnCallRollItemClickListener {
        /**
         * 下线用户
         * @param position
         */
        fun disconnect(watcherItem: WatcherItem, position: Int)

        /**
         * 上线用户
         * @param position
         */
        fun inviteViewerOnLine(watcherItem: WatcherItem, position: Int)


    }

    fun setOnCallRollItemClickListener(listener: OnCallRollItemClickListener) {
        this.clickListener = listener
    }

    fun destroy() {
        // Drops every pending tick; without it the self-reposting messages keep running and keep
        // calling notifyItemChanged.
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Looks up each child view once per inflated row, so binding does no repeated lookups.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvGroupName: TextView = itemView.findViewById(R.id.tv_group_name)
        var tvDuration: TextView = itemView.findViewById(R.id.tv_duration)
        var tvCount: TextView = itemView.findViewById(R.id.tv_count)
        var tvSubmit: TextView = itemView.findViewById(R.id.tv_submit)
    }
}
