/*
 * Binds a list of live-room entries to cards in a RecyclerView and passes card clicks to a
 * registered listener. onCreateViewHolder inflates one card, and MyViewHolder looks up its child
 * views once. onBindViewHolder reads liveList[position] and first calls refreshState to set the
 * start time and the status badge. It then fills the cover, the title with an optional pinned tag,
 * the viewer icon and count, and the host row. The listener field is read only when a card is
 * tapped, so setOnItemClickListener may be called before or after binding.
 */
package com.pingan.course.module.livenew.adapter

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pingan.base.util.StringUtils
import com.pingan.common.core.bean.HostInfoEntity
import com.pingan.common.ui.smartrefresh.util.DensityUtil
import com.pingan.common.ui.widget.ShadowLayout
import com.pingan.course.module.live.views.customviews.MultiAvatarLayout
import com.pingan.course.module.live.views.customviews.RoundBackgroundColorSpan
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket
import com.pingan.module.live.util.LiveFormatUtils
import com.pingan.xueyuan.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class LiveListTempAdapter(val context: Context, val liveList: MutableList<LiveRoomsPacket.RoomsBean>) : RecyclerView.Adapter<LiveListTempAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps on cards do nothing while it is
     * null.
     */
    private var mListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent still
        // supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_live_list_temp, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = liveList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val roomItem = liveList[position]

        refreshState(roomItem, holder)

        if (!StringUtils.isEmpty(roomItem.roomPic)) {
            Glide.with(context).load(roomItem.roomPic).placeholder(R.drawable.default_loading)
                    .bitmapTransform(CenterCrop(context), RoundedCornersTransformation(context, SizeUtils.dp2px(2f), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder?.mLiveCover)
        } else {
            // This branch is needed because holders are recycled: without it, an entry with an
            // empty roomPic would show the previous entry's cover.
            holder?.mLiveCover?.let { Glide.clear(it) }
            holder?.mLiveCover?.setImageResource(R.drawable.default_loading)
        }

        // Any isTop other than "0" counts as pinned, including null, since "0" != null is true.
        if ("0" != roomItem.isTop) {
            //置顶
            val msp = SpannableStringBuilder()
            msp.append("置顶")
            val bd = Color.parseColor("#ff8041")
            val bgFc = Color.parseColor("#ff8041")
            val rbcs = RoundBackgroundColorSpan(bd, bgFc, context, "置顶")
            // The span covers only the two tag characters [0, 2); with EXCLUSIVE_EXCLUSIVE, the
            // room name appended next does not take the rounded background.
            msp.setSpan(rbcs, 0, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.append(roomItem.roomName)
            holder?.mLiveTitle?.setText(msp)
        } else {
            holder?.mLiveTitle?.setText(roomItem.roomName)
        }

        // Only status "0" gets the clock icon; every other value, including null, gets the eye
        // icon.
        if ("0" == roomItem.status) {
            //未开播,显示时钟图标
            holder?.mIvLiveMembers?.setImageResource(R.drawable.clock_white)
        } else {
            //其他状态,显示眼睛图标
            holder?.mIvLiveMembers?.setImageResource(R.drawable.eye_green)
        }

        // 主播显示逻辑
        if (roomItem.anchors != null && roomItem.anchors.size > 0) {
            val info = roomItem.anchors[0] as HostInfoEntity
            val hostsStr = LiveFormatUtils.formatUnlimitedName(roomItem.anchors)
            holder?.mHostLayout?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(hostsStr)) {
                holder?.mLiveHosts?.text = hostsStr
            } else {
                holder?.mLiveHosts?.text = ""
            }
            holder?.mMultiHostAvatarLayout?.updateHorizonAvatar(roomItem.anchors)
            // The viewer count is set in both branches, so it is always refreshed even when the
            // host row is hidden.
            holder?.mLiveMembers?.text = LiveFormatUtils.formatNumber(roomItem.nowPerson, 1)
        } else {
            // GONE rather than INVISIBLE, so the hidden host row takes no space in the card.
            holder?.mHostLayout?.visibility = View.GONE
            holder?.mLiveMembers?.text = LiveFormatUtils.formatNumber(roomItem.nowPerson, 1)
        }

        // 直播间item事件监听
        holder?.mShadowLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mListener != null) {
                    // adapterPosition is read at tap time, so it reflects moves since binding,
                    // while roomItem is the entry captured when this listener was set on the last
                    // bind.
                    mListener?.onItemClick(roomItem, holder!!.adapterPosition)
                }
            }
        })
    }

    /**
     * 更新状态显示
     */
    private fun refreshState(bean: LiveRoomsPacket.RoomsBean, holder: MyViewHolder?) {
        val status = bean.status
        holder?.mBeginTime?.text = bean.startTimeStr
        // Requires a non-null holder and a state tag whose parent is a ConstraintLayout, otherwise
        // this cast throws.
        var params = holder?.mStateTag?.layoutParams as ConstraintLayout.LayoutParams
        Glide.clear(holder?.mStateTag)
        // Status "1" gets a 66x22 dp badge. Statuses "3" and "0", and any other value (shown as
        // ended, null included), get 52x20 dp badges. Every branch resets the size and visibility
        // because a recycled view keeps the last values.
        if ("1" == status) {
            //直播中
            params.width = DensityUtil.dp2px(66f)
            params.height = DensityUtil.dp2px(22f)
            holder?.mStateTag?.layoutParams = params
            holder?.mStateTag?.visibility = View.VISIBLE
            // The live badge is loaded through Glide so the GIF animates; setImageResource would
            // show a still frame.
            Glide.with(context).load(R.drawable.xjl_icon_live_state_start_gif).into(holder?.mStateTag)
        } else if ("3" == status) {
            //回放中
            params.width = DensityUtil.dp2px(52f)
            params.height = DensityUtil.dp2px(20f)
            holder?.mStateTag?.layoutParams = params
            holder?.mStateTag?.visibility = View.VISIBLE
            holder?.mStateTag?.setImageResource(R.drawable.xjl_icon_live_state_playback)
        } else if ("0" == status) {
            //未开播
            params.width = DensityUtil.dp2px(52f)
            params.height = DensityUtil.dp2px(20f)
            holder?.mStateTag?.layoutParams = params
            holder?.mStateTag?.visibility = View.VISIBLE
            holder?.mStateTag?.setImageResource(R.drawable.xjl_icon_live_state_unstart)
        } else {
            //已结束
            params.width = DensityUtil.dp2px(52f)
            params.height = DensityUtil.dp2px(20f)
            holder?.mStateTag?.layoutParams = params
            holder?.mStateTag?.visibility = View.VISIBLE
            holder?.mStateTag?.setImageResource(R.drawable.xjl_icon_live_state_end)
        }
    }


    /**
     * The view fields are nullable because findViewById returns null when the inflated layout
     * lacks that id.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLiveCover: ImageView? = itemView.findViewById(R.id.iv_live_cover)
        var mStateTag: ImageView? = itemView.findViewById(R.id.iv_live_state_tag)
        var mBeginTime: TextView? = itemView.findViewById(R.id.tv_live_begin_time)
        var mLiveMembers: TextView? = itemView.findViewById(R.id.tv_live_members)
        var mIvLiveMembers: ImageView? = itemView.findViewById(R.id.iv_live_members)
        var mLiveTitle: TextView? = itemView.findViewById(R.id.tv_live_title)
        var mMultiHostAvatarLayout: MultiAvatarLayout? = itemView.findViewById(R.id.mul_live_avatar)
        var mLiveHosts: TextView? = itemView.findViewById(R.id.tv_live_hosts)
        var mHostLayout: LinearLayout? = itemView.findViewById(R.id.layout_host)
        var mShadowLayout: ShadowLayout? = itemView.findViewById(R.id.card_shadow_layout)
    }


    /**
     * Replaces any earlier listener; taps are delivered only to the latest one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }


    interface OnItemClickListener {
        /**
         * Receives the bound room entry and its current adapter position.
         */
        fun onItemClick(roomBean: LiveRoomsPacket.RoomsBean, position: Int)
    }
}
