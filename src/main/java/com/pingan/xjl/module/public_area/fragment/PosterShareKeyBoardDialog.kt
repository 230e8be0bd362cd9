/*
 * Shows a bottom-anchored dialog holding one text field, prefilled from the message passed to
 * getInstance, and opens the soft keyboard on it. Releasing Enter calls send(). send() trims the
 * text, then either shows a toast or hands the text to messageCallback and dismisses. Dismissing
 * always hides the keyboard first. The field reference is set in onCreateView and used by every
 * later step.
 */
package com.pingan.xjl.module.public_area.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.DialogInterface
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.pingan.common.core.toast.ToastN
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xueyuan.R

class PosterShareKeyBoardDialog : BaseDialogFragment() {

    /**
     * Read lazily on first access, which happens in initView, from the arguments bundle filled by
     * getInstance.
     */
    private val message: String by lazy {
        requiredArguments.getString(PARAM_MESSAGE, "")
    }

    companion object {
        private const val TAG = "PosterShareKeyBoardDialog"

        private const val PARAM_MESSAGE = "param_message"

        @JvmStatic
        fun getInstance(message: String): PosterShareKeyBoardDialog {
            return PosterShareKeyBoardDialog().apply {
                requiredArguments.apply {
                    putString(PARAM_MESSAGE, message)
                }
            }
        }
    }

    /**
     * Stays null until onCreateView binds it, so every use goes through safe calls.
     */
    private var mEtReply: EditText? = null

    /**
     * The caller must assign this before the user sends; if it is null, send() still dismisses and
     * the text is dropped.
     */
    var messageCallback: OnKeyBoardMessageCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomActionDialog)
    }

    override fun onStart() {
        super.onStart()
        // Turns the window into a transparent, undimmed, full-width strip at the bottom, with pan
        // mode so the field stays above the keyboard.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setWindowAnimations(R.style.dialogWindowAnim)
            decorView.setPadding(0, 0, 0, 0)
            setDimAmount(0f)
            attributes.apply {
                setGravity(Gravity.BOTTOM)
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
            }.let {
                // Reassigning the modified attributes makes the window apply the new gravity and
                // size.
                attributes = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.xjl_poster_share_keyboard_dialog, container, false)
        // initView must run first because initEvent attaches its listener to the field that
        // initView binds.
        initView(view)
        initEvent()
        return view
    }

    private fun initEvent() {
        mEtReply?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up of Enter triggers a send, and that event is consumed; all other
                // keys return false so the field handles them normally.
                if (event != null && event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        send()
                        return true
                    }
                }
                return false
            }

        })
    }

    fun send() {
        // Trimming means input made only of spaces counts as empty; for example "  hi " is
        // delivered as "hi".
        var requestBody: String = mEtReply?.text.toString().trim()
        when {
            requestBody.isEmpty() -> ToastN.showCenter(context, "请输入内容")
            else -> {
                messageCallback?.onMessageCallback(requestBody)
                // Dismissing leads to onDismiss, which hides the keyboard.
                dismiss()
            }
        }
    }


    private fun initView(view: View) {
        mEtReply = view.findViewById(R.id.xjl_poster_share_reply) as EditText?
        mEtReply?.setText(message)
        showKeyBoard()
    }

    private fun showKeyBoard() {
        // The 100 ms delay runs the focus request after the dialog's view is in place, so the
        // keyboard has a focused target.
        mEtReply?.postDelayed(object : Runnable {
            override fun run() {
                mEtReply?.isFocusable = true
                mEtReply?.isFocusableInTouchMode = true
                mEtReply?.requestFocus()
                // Puts the cursor after the prefilled text, for example at 3 for "abc".
                mEtReply?.setSelection(mEtReply?.getText()?.length ?: 0)
                val mInputMethodManager = mEtReply?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputMethodManager.showSoftInput(mEtReply, 0)
            }
        }, 100)
    }

    private fun hideKeyBoard() {
        mEtReply?.isFocusable = false
        mEtReply?.isFocusableInTouchMode = false
        val mInputMethodManager = mEtReply?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.showSoftInput(mEtReply, 0)
        mInputMethodManager.hideSoftInputFromWindow(mEtReply?.windowToken, 0)
    }


    interface OnKeyBoardMessageCallback {
        fun onMessageCallback(message: String?)
    }

    /**
     * The keyboard is hidden before super dismisses, while the field still has its window token.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        hideKeyBoard()
        super.onDismiss(dialog)
    }
}
