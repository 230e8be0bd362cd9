/*
 * Shows one row per exam and picks the actions from the current user's role, read from MySelfInfo
 * on every bind. Hosts and assistants see a push marker or a check-result marker depending on
 * isPush, and a click calls pushExam or checkResult. Other users see a score label if they have
 * taken the exam, or a go-exam marker if not, and a click always calls goExam. Events reach the
 * listener set through setOnExamItemClickListener.
 */
package com.pingan.module.live.live.activity.widget.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pingan.module.live.R
import com.pingan.module.live.live.activity.widget.ExamScoreLabelView
import com.pingan.module.live.live.core.model.ExaminationInfo
import com.pingan.module.live.live.core.model.MySelfInfo

class ExamAdapter(context: Context, examList: List<ExaminationInfo>) : RecyclerView.Adapter<ExamAdapter.MyViewHolder>() {

    private val context: Context
    /**
     * Holds the list passed in without copying it, so callers who change its contents must notify
     * the adapter themselves.
     */
    private val examList: List<ExaminationInfo>

    init {
        this.context = context
        this.examList = examList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xjl_live_exam_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return examList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = examList[position]
        // Rows are recycled, so all four markers are hidden and only the one that applies is shown
        // again.
        holder?.tvPush?.visibility = View.GONE
        holder?.tvCheckResult?.visibility = View.GONE
        holder?.tvGoExam?.visibility = View.GONE
        holder?.tvScoreLabelView?.visibility = View.GONE

        holder?.tvName?.text = item.examName
        // The role is checked on each bind, so a role change appears only after rows are rebound.
        if (MySelfInfo.getInstance().isHost || MySelfInfo.getInstance().isAssistant) {
            // Only the exact value "0" counts as not pushed; any other value, including null,
            // shows the check-result marker.
            if (item.isPush == "0") {
                // 未推送
                holder?.tvPush?.visibility = View.VISIBLE
            } else {
                // 已推送
                holder?.tvCheckResult?.visibility = View.VISIBLE
            }
            holder?.itemView?.setOnClickListener {
                if (item.isPush == "0") {
                    onExamItemClickListener?.pushExam(item, position)
                } else {
                    onExamItemClickListener?.checkResult(item, position)
                }
            }
        } else {
            if (item.isHasExam) {
                holder?.tvScoreLabelView?.visibility = View.VISIBLE
                // status "1" passes true to setScore and any other status passes false.
                if (item.status == "1") {
                    holder?.tvScoreLabelView?.setScore(item.score, true)
                } else {
                    holder?.tvScoreLabelView?.setScore(item.score, false)
                }
            } else {
                holder?.tvGoExam?.visibility = View.VISIBLE
            }
            holder?.itemView?.setOnClickListener {
                // goExam is called whether or not the exam has already been taken.
                onExamItemClickListener?.goExam(item, position)
            }
        }
    }

    /**
     * Remains null until set; clicks are then ignored.
     */
    private var onExamItemClickListener: OnExamItemClickListener? = null
    interface OnExamItemClickListener {
        /**
         * 推送考试
         * @param item
         * @param position
         */
        fun pushExam(item: ExaminationInfo, position: Int)

        /**
         * 查看考试结果
         * @param item
         * @param position
         */
        fun checkResult(item: ExaminationInfo, position: Int)

        /**
         * 做考卷
         * @param item
         * @param position
         */
        fun goExam(item: ExaminationInfo, position: Int)
    }

    fun setOnExamItemClickListener(listener: OnExamItemClickListener) {
        this.onExamItemClickListener = listener
    }

    /**
     * Each inflated row looks up its five views once and reuses them on every bind.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_item_exam_title)
        var tvPush: TextView = itemView.findViewById(R.id.tv_operate_push)
        var tvCheckResult: TextView = itemView.findViewById(R.id.tv_operate_check_result)
        var tvGoExam: TextView = itemView.findViewById(R.id.tv_operate_go_exam)
        var tvScoreLabelView: ExamScoreLabelView = itemView.findViewById(R.id.view_score_label)

    }
}
