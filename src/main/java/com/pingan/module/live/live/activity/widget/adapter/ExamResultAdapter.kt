/*
 * Binds a list of exam score items into RecyclerView rows, each showing a rank number, a circular
 * avatar, a name and a score label. The adapter reads the list it was given every time a row is
 * bound. MyViewHolder looks up each row's views once, so binding only sets their values.
 */
package com.pingan.module.live.live.activity.widget.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pingan.module.live.R
import com.pingan.module.live.live.activity.widget.ExamScoreLabelView
import com.pingan.module.live.live.core.model.ExaminationScoreItem
import com.pingan.xjl.binding.glide.CircleCropTransformation

/**
 * Rows follow mData's order, and the row count is the list's size.
 */
class ExamResultAdapter(private val context: Context, private val mData: MutableList<ExaminationScoreItem>) :
    RecyclerView.Adapter<ExamResultAdapter.MyViewHolder>() {

  override fun getItemCount(): Int {
    return mData.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    return MyViewHolder(
        LayoutInflater.from(context).inflate(R.layout.xjl_live_exam_result_item, parent, false))
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    val examinationScoreItem = mData[position]

    // The same placeholder shows while the image loads and if the load fails, and the image is
    // cropped to a circle.
    Glide.with(context)
        .load(examinationScoreItem.outerUrl)
        .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
        .error(R.drawable.xjl_common_user_avatar_placeholder)
        .bitmapTransform(CircleCropTransformation(context))
        .into(holder?.ivAvatar)

    // Rank is one-based, so position 0 shows "1".
    holder?.tvIndex?.text = (position + 1).toString()
    holder?.tvName?.text = examinationScoreItem.lastName
    // The second argument is true only when status is exactly the string "1".
    holder?.scoreLabel?.setScore(examinationScoreItem.score, examinationScoreItem.status == "1")
  }

  inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tvIndex: TextView = itemView.findViewById(R.id.tv_index)
    var ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    var tvName: TextView = itemView.findViewById(R.id.tv_name)
    var scoreLabel: ExamScoreLabelView = itemView.findViewById(R.id.scoreLabel)
  }

}
