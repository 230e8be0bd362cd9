/*
 * Shows course tags as chips in one of two modes, chosen by type. In RECOMMEND mode, a tap on an
 * unselected tag goes to the listener's onSelect, which is left to change the selection. In NORMAL
 * mode, a tap removes the tag from the shared data list, reports onRemove and animates the
 * removal. The adapter holds no state beyond data, so changes to isSelect belong to the caller.
 */
package com.pingan.course.module.guessYouLike.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton

import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.viewclicklock.ViewClickLock
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseTagEntity
import com.pingan.xueyuan.R

class InterestCustomAdapter(
    var ctx: Context,
    val data: MutableList<CourseTagEntity>,
    val type: TYPE,
    val listener: OnInterestTagClickListener
) : RecyclerView.Adapter<InterestCustomAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestCustomAdapter.ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_interest_tag, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The radio button is made non-clickable so that taps reach the layout's listener and the
        // check state follows only isSelect.
        holder?.rbTagName?.isClickable = false
        val courseTagEntity = data[position]
        XJLLog.e("NORMAL2",courseTagEntity.tagName)
        when (type) {
            TYPE.RECOMMEND -> {
                holder?.ivDelete?.visibility = View.GONE
                holder?.rbTagName?.isChecked = courseTagEntity.isSelect
                holder?.clLayout?.setOnClickListener { view ->
                    ViewClickLock.target(view)
                    // Tags that are already selected ignore taps, so onSelect fires only when a
                    // tag is being selected.
                    if (!courseTagEntity.isSelect) {
                        listener.onSelect(holder.adapterPosition, courseTagEntity, holder.rbTagName)
                    }
                }
            }
            TYPE.NORMAL -> {
                holder?.ivDelete?.visibility = View.VISIBLE
                holder?.clLayout?.setOnClickListener { view ->
                    ViewClickLock.target(view)
                    // The item leaves data before the listener call and the notification. Here
                    // holder.adapterPosition still gives its old index, because the adapter is
                    // notified only afterwards.
                    data.remove(courseTagEntity)
                    listener.onRemove(holder.adapterPosition, courseTagEntity)
                    notifyItemRemoved(holder.adapterPosition)
                }
                XJLLog.e("NORMAL",courseTagEntity.tagName)
            }
        }
        holder?.rbTagName?.text = courseTagEntity.tagName
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbTagName: RadioButton = itemView.findViewById(R.id.rb_tag_name)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val clLayout: ConstraintLayout = itemView.findViewById(R.id.cl_layout)
    }

    /**
     * onSelect receives the row's RadioButton so that the caller can update its check state
     * directly.
     */
    interface OnInterestTagClickListener {
        fun onRemove(position: Int, courseTagEntity: CourseTagEntity)
        fun onSelect(position: Int, courseTagEntity: CourseTagEntity, rbTagName: RadioButton)
    }

    enum class TYPE {
        RECOMMEND, NORMAL
    }
}
