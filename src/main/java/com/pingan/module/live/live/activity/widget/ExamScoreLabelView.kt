/*
 * Compound view that inflates its layout into itself and shows a pass or fail state, in green or
 * red, next to a score text. init renders the defaults, so until setScore is called it shows the
 * fail state with an empty score.
 */
package com.pingan.module.live.live.activity.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pingan.module.live.R

class ExamScoreLabelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defRes:Int = 0)
    : ConstraintLayout(context, attributeSet, defRes) {
    private var mPass = false
    private var mScore = ""

    private lateinit var tvState: TextView
    private lateinit var tvScore: TextView

    /**
     * Views must be bound before initData runs, because initData writes to both text views.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.xjl_live_exam_score_label, this)
        initView(view)
        initData()
    }

    private fun initView(view: View) {
        tvState = view.findViewById<TextView>(R.id.tv_exam_state)!!
        tvScore = view.findViewById<TextView>(R.id.tv_exam_score)!!
    }

    private fun initData() {
       if (mPass) {
           tvState.setTextColor(context.resources.getColor(R.color.common_44CE88))
           tvState.text = "通过"
       } else {
           tvState.setTextColor(context.resources.getColor(R.color.common_E22B2B))
           tvState.text = "未通过"
       }
        tvScore.text = mScore
    }

    /**
     * A null score is shown as an empty string, and the state and colour are redrawn at once.
     */
    fun setScore(score:String?, pass:Boolean) {
        this.mPass = pass
        this.mScore = score?:""
        initData()
    }
}
