/*
 * Shows a discussion timer with two alternative count panels, one for the not-joined state and one
 * for the joined state. Setting currentProcess switches which panel is visible. startCountDown
 * either shows a single frozen elapsed time or starts a Handler loop that refreshes the time every
 * second. The loop stops when the view is detached or no longer VISIBLE.
 */
package com.pingan.module.live.live.discuss.widgets

import android.content.Context
import android.os.Handler
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.pingan.common.core.http.core.HttpDataSource
import com.pingan.module.live.R
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.util.UIUtils
import java.lang.ref.WeakReference

class DiscussTimeView : ConstraintLayout {
    companion object {
        const val TIMING_MSG = 1
        const val UN_JOIN = 1
        const val JOIN = 2
    }

    lateinit var tvTime: TextView
    lateinit var unJoinLayout: ConstraintLayout
    lateinit var joinLayout: ConstraintLayout
    lateinit var unJoinCount: TextView
    lateinit var joinCount: TextView
    /**
     * Assigning this immediately re-runs checkProcess. Values other than UN_JOIN or JOIN leave
     * both panels as they were.
     */
    var currentProcess = UN_JOIN //当前进度
        set(value) {
            field = value
            checkProcess()
        }

    var unJoinClickListener: View.OnClickListener? = null//未加入讨论默认点击listener
    var timeHandler: MyTimeHandler? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = View.inflate(context, R.layout.xjl_live_discuss_time_view, this)
        // initView has to run before initData and initEvent, because both of those read lateinit
        // views that initView assigns.
        initView(view)
        initData()
        initEvent()
    }

    private fun initView(view: View) {
        tvTime = view.findViewById<TextView>(R.id.tv_discuss_time)!!
        unJoinLayout = view.findViewById<ConstraintLayout>(R.id.layout_un_join_discuss)!!
        joinLayout = view.findViewById<ConstraintLayout>(R.id.layout_join_discuss)!!
        unJoinCount = view.findViewById<TextView>(R.id.tv_unjoin_count)!!
        joinCount = view.findViewById<TextView>(R.id.tv_join_count)!!
    }

    private fun initData() {
        checkProcess()
    }

    /**
     * The hidden panel is set to INVISIBLE, not GONE, so it still keeps its space in the layout.
     */
    private fun checkProcess() {
        when (currentProcess) {
            UN_JOIN -> {
                unJoinLayout.visibility = VISIBLE
                unJoinCount.visibility = VISIBLE
                joinLayout.visibility = INVISIBLE
                joinCount.visibility = INVISIBLE
            }
            JOIN -> {
                joinLayout.visibility = VISIBLE
                joinCount.visibility = VISIBLE
                unJoinLayout.visibility = INVISIBLE
                unJoinCount.visibility = INVISIBLE
            }
        }
    }


    private fun initEvent() {
        unJoinLayout.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                unJoinClickListener?.onClick(v)
            }

        })
    }


    /**
     * Only the count of the current state is written. A count passed while in UN_JOIN does not
     * carry over after switching to JOIN.
     */
    fun updateRight(count: Int) {
        when (currentProcess) {
            UN_JOIN -> {
                unJoinCount.text = String.format("%d人", count)
            }
            JOIN -> {
                joinCount.text = String.format("%d人", count)
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }

    /**
     * Removing every pending message ends the once-per-second loop, because the loop only
     * continues by re-posting itself.
     */
    private fun stopCountDown() {
        timeHandler?.removeCallbacksAndMessages(null)
    }

    fun startCountDown(isPause: Boolean) {
        // Pending messages are cleared first so that repeated calls never leave two loops ticking
        // at once.
        timeHandler?.removeCallbacksAndMessages(null)
        if (isPause) {
            //时间暂停
            var time = HttpDataSource.getInstance().currentTime - CurLiveInfo.beginDiscussTime + CurLiveInfo.cumulativeTime
            if (time < 0) time = 0
            tvTime.text = UIUtils.getTimeSpaceString((time / 1000).toInt())
        } else {
            //时间循环
            timeHandler = MyTimeHandler(this)
            timeHandler?.sendEmptyMessage(TIMING_MSG)
        }
    }

    inner class MyTimeHandler(val view: DiscussTimeView) : Handler() {
        private val mReference: WeakReference<DiscussTimeView> = WeakReference(this.view)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mView = mReference.get()
            // If the view is not VISIBLE, no further message is posted and the loop ends. It does
            // not resume on its own; startCountDown must be called again.
            if (mView != null && mView.visibility == VISIBLE) {
                //每1秒更新一次时间
                var time = HttpDataSource.getInstance().currentTime - CurLiveInfo.beginDiscussTime + CurLiveInfo.cumulativeTime
                if (time < 0) time = 0
                tvTime.text = UIUtils.getTimeSpaceString((time / 1000).toInt())

                // The message code is never checked, so posting 0 instead of TIMING_MSG still
                // continues the loop.
                sendEmptyMessageDelayed(0, 1000)
            }
        }

    }


}
