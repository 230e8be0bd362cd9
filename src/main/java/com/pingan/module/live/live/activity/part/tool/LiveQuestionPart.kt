/*
 * Controls the question-wall entry in the live room toolbar and the QuestionDialog it opens.
 * initView shows or hides the entry from BottomToolPermissionUtils, and a click reaches
 * showQuestionDialog through handleQuestionWall. In landscape, handleQuestionWall first sends a
 * ScreenSwitchEvent to the screen part and shows the dialog 100 ms later. The dialog is added as a
 * fragment whose question callback sends a ChatQuestionEvent to the chat part. Later live events
 * close the dialog or make it reload, and onDestroy closes it before dropping the activity
 * reference.
 */
package com.pingan.module.live.live.activity.part.tool

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.viewclicklock.ViewClickLock
import com.pingan.component.event.live.LiveEvent
import com.pingan.module.live.R
import com.pingan.module.live.event.ScreenSwitchEvent
import com.pingan.module.live.live.activity.LiveActivity
import com.pingan.module.live.live.activity.part.BaseLivePart
import com.pingan.module.live.live.activity.part.event.ChatQuestionEvent
import com.pingan.module.live.live.activity.part.event.LiveDismissDialogEvent
import com.pingan.module.live.live.activity.part.event.LiveSilenceEvent
import com.pingan.module.live.live.activity.widget.QuestionDialog
import com.pingan.module.live.live.util.BottomToolPermissionUtils
import com.pingan.module.live.live.util.LiveConstants

private val TAG = LiveQuestionPart::class.java.simpleName

class LiveQuestionPart(activity: LiveActivity) : BaseLivePart(activity) {

    private lateinit var mQuestionLayout: FrameLayout
    private lateinit var mQuestionBtn: TextView

    /**
     * Holds the dialog from the latest showQuestionDialog call; it is cleared only when
     * closeQuestionDialog dismisses it.
     */
    private var questionDialog: QuestionDialog? = null

    override fun initData() {}

    override fun attachListener() {
        mQuestionLayout.setOnClickListener { view ->
            ViewClickLock.target(view)
            handleQuestionWall()
        }
    }

    override fun initView() {
        mQuestionLayout = findViewById(R.id.zn_live_live_question_layout)
        mQuestionBtn = findViewById(R.id.zn_live_live_question_btn)

        XJLLog.d(TAG, "LiveQuestionPart:initView $isBackground $isMore")

        // In background or "more" mode the entry is always hidden. Otherwise visibility and
        // enablement are read separately, so an entry that is visible but not enabled shows at 0.4
        // alpha.
        if (!isBackground && !isMore) {
            mQuestionLayout.visibility = if (BottomToolPermissionUtils.isQuestionWallVisible) View.VISIBLE else View.GONE
            mQuestionLayout.alpha = if (BottomToolPermissionUtils.isQuestionWallEnable) 1f else 0.4f
        } else {
            mQuestionLayout.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        closeQuestionDialog()
        // showQuestionDialog dereferences activity with !!, so it must run only while the part is
        // still alive.
        activity = null
    }

    private fun handleQuestionWall() {
        // In landscape the dialog appears 100 ms after the ScreenSwitchEvent is sent; in portrait
        // it is only posted to the next handler turn.
        if (isLandscape) {
            sendLiveEvent(LiveConstants.LIVE_SCREEN_PART, ScreenSwitchEvent())
            handler.postDelayed({ showQuestionDialog() }, 100)
        } else {
            handler.post { showQuestionDialog() }
        }
    }

    private fun closeQuestionDialog() {
        // Only an added dialog is dismissed and forgotten; in any other state the reference is
        // kept.
        if (questionDialog != null && questionDialog!!.isAdded) {
            questionDialog?.dismissAllowingStateLoss()
            questionDialog = null
        }
    }

    private fun showQuestionDialog() {
        // Every call builds a fresh instance and replaces any earlier reference.
        questionDialog = QuestionDialog()
        questionDialog?.setOnQuestionCallback { sendLiveEvent(LiveConstants.LIVE_CHAT_PART, ChatQuestionEvent()) }

        val ft = activity!!.supportFragmentManager.beginTransaction()
        if (questionDialog?.isAdded == true) {
            ft.show(questionDialog!!).commitAllowingStateLoss()
        } else {
            ft.setCustomAnimations(
                R.anim.teach_info_popup_top_in,
                R.anim.teach_info_popup_top_out
            )
            // The dialog goes into the rollcall container and onto the back stack under its own
            // tag, so back navigation pops it. commitAllowingStateLoss lets the commit run even
            // after the activity state was saved.
            ft.add(R.id.zn_live_rollcall_layout, questionDialog!!)
            ft.addToBackStack(questionDialog?.tag)
            ft.commitAllowingStateLoss()
        }
    }

    override fun onLiveEvent(event: LiveEvent?) {
        super.onLiveEvent(event)
        if (event is LiveDismissDialogEvent) {
            closeQuestionDialog()
        } else if (event is LiveSilenceEvent) {
            // 直播间禁止发言, 通知问答墙弹框
            if (this.questionDialog != null) {
                questionDialog?.reData()
            }
        }
    }

    override fun hideView() {
        super.hideView()
        // Applied after the base hiding, so the entry stays gone whatever initView decided.
        mQuestionLayout.visibility = View.GONE
    }

}
