/*
 * A bottom-anchored dialog collects one line of text, filters it through SensitiveUtil and passes
 * the result to a named JavaScript function in a WebView. getInstance stores the hint text and the
 * function name as fragment arguments, and the lazy properties read them back on first use.
 * onCreateView inflates the layout, makes Enter call send and schedules the soft keyboard; onStart
 * then sizes the window by orientation. The caller must assign webView before send runs, or the
 * text is dropped when the dialog closes.
 */
package com.pingan.module.live.live.activity.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.pingan.common.core.toast.ToastN
import com.pingan.common.ui.smartrefresh.util.DensityUtil
import com.pingan.module.live.R
import com.pingan.module.live.live.util.SensitiveUtil
import com.pingan.module.live.temp.util.ScreenUtil
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.extension.requiredArguments
import com.tencent.smtt.sdk.WebView

class QuestionKeyBoardDialog : BaseDialogFragment() {
    /**
     * Public and never set by getInstance, so the host must assign it after creating the dialog.
     */
    var webView: WebView? = null
    private var mEtReply: EditText? = null
    private val sensitiveUtil by lazy {
        SensitiveUtil(false)
    }

    /**
     * Lazy, so the argument is read only on first use, after getInstance has stored it; a missing
     * key yields an empty string.
     */
    private val message by lazy {
        requiredArguments.getString(PARAM_MESSAGE, "")
    }

    private val functionName by lazy {
        requiredArguments.getString(PARAM_FUNCTION_NAME, "")
    }

    companion object {

        private const val PARAM_MESSAGE = "param_message"
        private const val PARAM_FUNCTION_NAME = "param_functionName"
        private const val TAG = "QuestionKeyBoardDialog"

        @JvmStatic
        fun getInstance(
                message: String,
                functionName: String
        ): QuestionKeyBoardDialog {
            val dialog = QuestionKeyBoardDialog()
            dialog.requiredArguments.putString(PARAM_MESSAGE, message)
            dialog.requiredArguments.putString(PARAM_FUNCTION_NAME, functionName)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomActionDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            window.setWindowAnimations(R.style.dialogWindowAnim)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setDimAmount(0.0f)
            val attributes = window.attributes
            window.setGravity(Gravity.BOTTOM)
            val resources = activity!!.resources
            val configuration = resources.configuration
            // Landscape covers the full screen height; portrait keeps a 57 dp strip at the bottom.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
                attributes.height = ScreenUtil.getScreenHeight()
            } else {
                attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
                attributes.height = DensityUtil.dp2px(57F)
            }
            window.attributes = attributes
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.xjl_live_question_keyboard_dialog, container, false)
        initView(view)
        initEvent()
        return view
    }

    private fun initEvent() {
        // The listener sees both the down and up events of a key, so only ACTION_UP of Enter
        // sends, once per press. Returning true consumes that event; every other event returns
        // false and reaches the EditText as usual.
        mEtReply?.setOnKeyListener { _, keyCode, event: KeyEvent? ->
            var isSend = false
            if (event!!.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    send()
                    isSend = true
                }
            }
            isSend
        }
    }

    fun send() {
        // The trimmed input goes through the sensitive-word check. A null or empty result shows a
        // toast and leaves the dialog open.
        val checkSensitiveWord =
                sensitiveUtil.checkSensitiveWord(mEtReply?.text.toString().trim())
        if (checkSensitiveWord.isNullOrEmpty()) {
            ToastN.showCenter(context,"请输入内容")
            return
        }
        // escape the text so it stays inside the single-quoted JS string literal
        val escapedWord = checkSensitiveWord.replace("\\", "\\\\").replace("'", "\\'")
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, with functionName onAsk and input it's, this loads
        // javascript:onAsk('it\'s'). With no webView set, nothing is sent, but the dialog still
        // closes.
        webView?.loadUrl("javascript:" + functionName + "('" + escapedWord + "')")
        dismiss()
    }

    private fun initView(view: View) {
        mEtReply = view.findViewById(R.id.xjl_live_question_reply)
        mEtReply?.hint = message
        mEtReply?.setText("")
        showKeyBoard()
    }

    private fun showKeyBoard() {
        // Runs 100 ms later, after onCreateView has returned the view, then focuses the field and
        // requests the keyboard for it.
        mEtReply?.postDelayed({
            mEtReply?.setFocusable(true)
            mEtReply?.setFocusableInTouchMode(true)
            val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(mEtReply, 0)
        }, 100)

    }

    /**
     * Makes the field unfocusable and then hides the keyboard using the field's window token.
     */
    private fun hideKeyBoard() {
        mEtReply?.setFocusable(false)
        mEtReply?.setFocusableInTouchMode(false)
        val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mEtReply, 0)
        inputManager.hideSoftInputFromWindow(mEtReply?.windowToken, 0)
    }

    /**
     * Hides the keyboard when the view is torn down, so it does not stay open after the dialog is
     * dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyBoard()
    }

}
