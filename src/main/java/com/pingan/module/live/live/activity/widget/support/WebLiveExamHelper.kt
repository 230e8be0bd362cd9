/*
 * Handles the back action of a web page opened from a live session. On a live exam detail page it
 * shows a confirm dialog and, on confirm, sends a "submitExam" message to the page's script
 * through the callback. On any other page it clears exam state and calls the callback with null.
 * The running-exam flag lives in CurLiveInfo and the one dialog sits in the companion object, so
 * every caller shares both.
 */
package com.pingan.module.live.live.activity.widget.support

import android.app.Activity
import android.app.Dialog
import android.view.Display
import android.view.WindowManager
import com.pingan.common.core.toast.ToastN
import com.pingan.interfaces.JsCallInterface
import com.pingan.jar.utils.http.NetworkUtils
import com.pingan.module.live.R
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent
import com.pingan.course.module.videoupload.activity.widget.NoticeDialog
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.util.ReportLiveUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WebLiveExamHelper {
    companion object {
        const val EXAMRUNNING_URL = "/exam/detail"
        const val INSTRUCTION_URL = "/exam/instructions"
        const val FROM_LIVE = "fromPage=live"

        /**
         * Holds at most one dialog at a time. showExaminationDialog replaces it and release()
         * clears it, which also drops the Activity it holds.
         */
        private var mExaminationDlg: NoticeDialog? = null
        fun setExamRunning(isRunning: Boolean) {
            CurLiveInfo.setDuringExam(isRunning)
        }

        /**
         * 关闭考试
         */
        @JvmStatic
        fun release() {

            if (mExaminationDlg != null && mExaminationDlg!!.isShowing) {
                mExaminationDlg?.dismiss()
            }
            mExaminationDlg = null

            CurLiveInfo.setDuringExam(false)
            // Listeners are told to refresh the member view only after the exam flag is turned
            // off.
            EventBus.getDefault()
                    .post(LiveExaminationEvent(LiveExaminationEvent.EventType.UPDATE_MEMBER_VIEW))
        }

        private fun showExaminationDialog(activity: Activity, callback: JsCallInterface?) {
            // A dialog still on screen is dismissed first, so two confirm dialogs never stack.
            if (mExaminationDlg != null && mExaminationDlg!!.isShowing) {
                mExaminationDlg?.dismiss()
            }

            mExaminationDlg = NoticeDialog(activity, activity.getString(R.string.zn_live_live_examination), activity.getString(R.string.xjl_live_str_subimit_confirm), activity.getString(R.string.xjl_live_txt_confirm), activity.getString(R.string.xjl_live_txt_cancel), false, true, object : NoticeDialog.OnCustomDialogListener {

                override fun back(dialog: Dialog?, isSubmit: Boolean) {
                    if (isSubmit) {
                        ReportLiveUtil.reportLiveRoom(R.string.zn_live_room_label_click_submit_exam,R.string.live_room_id_home)
                        val resJO = JSONObject()
                        // On confirm, the page gets a JSON message naming the "submitExam" method
                        // with an empty parameter. Cancel sends nothing and leaves the page open.
                        resJO.put("xjl_native_to_js_method", "submitExam")
                        resJO.put("xjl_native_to_js_param", "")
                        callback?.call(resJO)

                    }
                }

            }, R.style.loading_dialog_msg)
            mExaminationDlg?.setCanceledOnTouchOutside(false)
            // Neither an outside touch nor the back key closes it, so the user must pick confirm
            // or cancel.
            mExaminationDlg?.setCancelable(false)
            mExaminationDlg?.show()


            // 这种方式获取的是整个屏幕的宽和高
            val windowManager: WindowManager = activity.windowManager
            val display: Display = windowManager.defaultDisplay
            val lp = mExaminationDlg?.window?.attributes!!
            // Width is 77% of the screen width, truncated: a 1080-pixel screen gives 831 pixels.
            lp.width = (display.width * 0.77).toInt() //设置宽度
            mExaminationDlg?.window?.setAttributes(lp)

        }

        /**
         * 检测是否是 直播 考试详情页面
         * @param originUrl
         */
        @JvmStatic
        fun checkIsLiveExamRunning(originUrl: String?): Boolean {
            // Both substrings may appear anywhere in the URL. ".../exam/detail?id=1&fromPage=live"
            // matches, while the same URL without "fromPage=live", or a null URL, does not.
            return originUrl != null && originUrl.contains(EXAMRUNNING_URL) && originUrl.contains(FROM_LIVE)
        }

        /**
         * 检测是否是 直播 考试说明页面
         * @param originUrl
         */
        @JvmStatic
        fun checkIsLiveExamInstruction(originUrl: String?): Boolean {
            return originUrl != null && originUrl.contains(INSTRUCTION_URL) && originUrl.contains(FROM_LIVE)
        }


        /**
         * 对 考试详情页面 返回事件的拦截
         *
         * @param originUrl 页面URL
         * @param activity
         * @param callback
         */
        @JvmStatic
        fun closeWebView(originUrl: String, activity: Activity, callback: JsCallInterface?) {
            if (checkIsLiveExamRunning(originUrl)) {
                // With no network, the back action is swallowed after a toast: no dialog, no
                // callback, and the exam stays marked as running.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(activity, activity.getString(R.string.zn_live_network), 0)
                    return
                }
                WebLiveExamHelper.showExaminationDialog(activity, callback)
            } else {
                // Any other page, including the instruction page, resets exam state before the
                // callback is invoked with null.
                WebLiveExamHelper.release()
                callback?.call(null)
            }
        }
    }

}
