/*
 * Shows anchor entries as cards, each 70% of the screen width, and lets a tap open the anchor's
 * detail page. onCreateViewHolder inflates the data-binding layout, and MyViewHolder gets that
 * binding back from the root view. onBindViewHolder then sizes the card, sets its end margins,
 * binds the model, loads the round avatar and attaches the click handler. Web navigation goes
 * through BridgeTypeUtil, and only some sources are allowed to navigate.
 */
package com.pingan.module.live.live.detail.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.pingan.common.core.bean.ReserveInfoBean
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.toast.ToastN
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveItemDetailTeacherBinding
import com.pingan.module.live.temp.util.ScreenUtil
import com.pingan.util.BridgeTypeUtil
import com.pingan.xjl.binding.glide.CircleCropTransformation

class LiveTeacherAdapter(private val teacherList: List<ReserveInfoBean.AnchorIdsBean>)
    : RecyclerView.Adapter<LiveTeacherAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder?.binding?.root?.run {
            // Example: a 1080px-wide screen gives a card 756px wide.
            layoutParams.width = (ScreenUtil.getScreenWidth() * 0.7f).toInt()
            var marginLayoutParams = layoutParams as RecyclerView.LayoutParams
            // Only the first and last items get an outer margin
            if (position == 0) {
                marginLayoutParams.leftMargin = SizeUtils.dp2px(15f)
            } else{
                // Both margins are set on every bind, including the zero cases, because holders
                // are recycled. Without this, a view that once held item 0 would keep its 15dp
                // left margin at other positions. A single-item list gets both margins.
                marginLayoutParams.leftMargin = SizeUtils.dp2px(0f)
            }
            if (position == itemCount - 1) {
                marginLayoutParams.rightMargin = SizeUtils.dp2px(15f)
            } else {
                marginLayoutParams.rightMargin = SizeUtils.dp2px(0f)
            }
            // Assigning layoutParams again makes the view request a new layout, so the new width
            // and margins take effect.
            layoutParams = marginLayoutParams
        }
        holder?.binding?.model = teacherList[position]
        holder?.binding?.xjlLiveDetailItemAvatar?.let {
            setAvatar(it, teacherList[position])
        }
        // Applies the bound model at once instead of on the next frame, so a recycled card does
        // not briefly show the previous anchor.
        holder?.binding?.executePendingBindings()
        holder?.binding?.root?.setOnClickListener {
            val item = teacherList[position]
            XJLLog.i("LiveTeacherAdapter", "click teacher is ${item.empName}, id: ${item.anchorId}")
            XJLLog.i("LiveTeacherAdapter", "to teacher source is ${item.source} ,url is ${item.anchorDetailUrl}")
            // A null or empty URL makes the tap do nothing.
            if (!TextUtils.isEmpty(item.anchorDetailUrl)) {
                // Sources "0" and "1" both open the URL in a web view. Any other source shows a
                // centred toast and does not navigate.
                when (item.source) {
                    "0" -> BridgeTypeUtil.toWebView(item.anchorDetailUrl)
                    "1" -> BridgeTypeUtil.toWebView(item.anchorDetailUrl)
                    else -> {
                        ToastN.showCenter(it.context, it.context.getString(R.string.xjl_live_not_detail_host_tip),
                                0, R.drawable.xjl_live_toast_text_bg)
                        XJLLog.i("LiveTeacherAdapter", "inner member not jump")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val infl = LayoutInflater.from(parent?.context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(infl, R.layout.xjl_live_item_detail_teacher, parent, false)
        // Only the root view is passed. MyViewHolder gets the binding back from it.
        return MyViewHolder((binding as XjlLiveItemDetailTeacherBinding).root)
    }

    override fun getItemCount(): Int {
        return teacherList.size
    }

    /**
     * The placeholder is shown both while the photo loads and if it fails. The image is cropped to
     * a circle.
     */
    private fun setAvatar(imageView: ImageView, item: ReserveInfoBean.AnchorIdsBean) {
        Glide.with(imageView.context)
                .load(item.photo)
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .bitmapTransform(CircleCropTransformation(imageView.context))
                .into(imageView)
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * The binding is nullable, so every use in onBindViewHolder goes through safe calls.
         */
        val binding: XjlLiveItemDetailTeacherBinding? = DataBindingUtil.getBinding(item)
    }
}
