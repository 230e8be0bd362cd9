/*
 * Shows a bottom sheet with an optional content line, up to two option rows and a cancel row. The
 * factory methods store the labels, the dialog type and either plain content or a chat entity in
 * the fragment arguments, and the lazy properties read them back. onCreateView inflates the
 * binding, then onViewCreated styles the window and fills the binding's text, visibility flags and
 * click listeners. Option clicks go to the callback from setItemCallBack and then dismiss the
 * dialog, so the callback must be set before the user taps.
 */
package com.pingan.module.live.live.activity.audition

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.ObjectUtils
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlBottomOptionDialogBinding
import com.pingan.module.live.live.core.model.ChatEntity
import com.pingan.xjl.ui.FaceUtils
import com.pingan.xjl.base.BaseDialogFragment
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.requiredContext

class XjlBottomDialog:BaseDialogFragment() {

    companion object {
        private const val PARAM_DIALOG_CONTENT = "prarm_dialog_content"
        private const val PARAM_DIALOG_ENTITY = "prarm_dialog_entity"
        private const val PARAM_DIALOG_TYPE = "prarm_dialog_type"
        private const val PARAM_TXT_ONE = "prarm_txt_one"
        private const val PARAM_TXT_TWO = "prarm_txt_two"

        /**
         * Stores no content or entity, so the content row and the second divider stay hidden
         * unless txtOne is non-empty.
         */
        @JvmStatic
        fun newInstance(
            txtOne: String, txtTwo: String, dialogType: DialogType
        ): XjlBottomDialog {
            return XjlBottomDialog().apply {
                requiredArguments.putString(PARAM_TXT_ONE, txtOne)
                requiredArguments.putString(PARAM_TXT_TWO, txtTwo)
                requiredArguments.putSerializable(PARAM_DIALOG_TYPE, dialogType)
            }
        }

        /**
         * A non-empty content string takes precedence over any chat entity when the dialog is
         * bound.
         */
        @JvmStatic
        fun newInstance(
            txtOne: String, txtTwo: String, content: String, dialogType: DialogType
        ): XjlBottomDialog {
            return XjlBottomDialog().apply {
                requiredArguments.putString(PARAM_TXT_ONE, txtOne)
                requiredArguments.putString(PARAM_TXT_TWO, txtTwo)
                requiredArguments.putString(PARAM_DIALOG_CONTENT, content)
                requiredArguments.putSerializable(PARAM_DIALOG_TYPE, dialogType)
            }
        }

        @JvmStatic
        fun newInstance(
            txtOne: String, txtTwo: String, chatEntity: ChatEntity, dialogType: DialogType
        ): XjlBottomDialog {
            return XjlBottomDialog().apply {
                requiredArguments.putString(PARAM_TXT_ONE, txtOne)
                requiredArguments.putString(PARAM_TXT_TWO, txtTwo)
                requiredArguments.putSerializable(PARAM_DIALOG_ENTITY, chatEntity)
                requiredArguments.putSerializable(PARAM_DIALOG_TYPE, dialogType)
            }
        }
    }

    private val mTxtOne: String by lazy { requiredArguments.getString(PARAM_TXT_ONE,"") }
    private val mTxtTwo: String by lazy { requiredArguments.getString(PARAM_TXT_TWO,"") }
    /**
     * Every factory stores a type, so this cast only has a value when the fragment was built
     * through newInstance.
     */
    private val mDialogType: DialogType by lazy { requiredArguments.getSerializable(PARAM_DIALOG_TYPE) as DialogType }
    /**
     * The nullable cast yields null when no entity was stored, which initData treats as "no
     * content".
     */
    private val mChatEntity: ChatEntity? by lazy { requiredArguments.getSerializable(PARAM_DIALOG_ENTITY) as ChatEntity? }
    /**
     * Defaults to an empty string, so the TextUtils.isEmpty checks in initData decide visibility
     * rather than null checks.
     */
    private val mContent: String by lazy { requiredArguments.getString(PARAM_DIALOG_CONTENT,"") }

    /**
     * If this stays null, option clicks only dismiss the dialog.
     */
    private var itemCallBack: ItemCallBack? = null
    private lateinit var binding: XjlBottomOptionDialogBinding

    fun setItemCallBack(itemCallBack: ItemCallBack?) {
        this.itemCallBack = itemCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = XjlBottomOptionDialogBinding.inflate(inflater, container, false).also {
        // initData reads this lateinit binding, so it must not run before onCreateView.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        dialog.apply {
            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                decorView.setPadding(0, 0, 0, 0)
                setGravity(Gravity.BOTTOM)
                // Full width, height wrapping the content, no background dimming, and a
                // bottom-to-top window animation.
                attributes = attributes
                    .apply {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        dimAmount = 0f
                        windowAnimations = R.style.DialogBottomToTopAnim
                    }
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setBackgroundDrawable(ColorDrawable())
            }
        }
    }

    private fun initData() {
        binding.apply {
            // The second divider shows when there is content or a first option
            var isLineTwoVisible=true
            // The content row shows if there is content or a chat entity, with plain content
            // checked first.
            contentVisible = true
            if (TextUtils.isEmpty(mContent)) {
                if (ObjectUtils.isEmpty(mChatEntity)) {
                    contentVisible = false
                    isLineTwoVisible=false
                } else {
                    // For senderName "abc" and content "hi", the text is "@abc：hi" and name.length
                    // is 5, so the color span covers "@abc：".
                    val name = "@" + mChatEntity?.senderName + "："
                    val spanString =
                        FaceUtils.getInstance(requiredContext).setTextSize(14f).setAlignBottom(false)
                            .addSpan(requiredActivity, name + mChatEntity?.content)
                    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the end of the prefix would
                    // also take the color.
                    spanString.setSpan(
                        ForegroundColorSpan(
                            requiredContext.resources.getColor(
                                R.color.common_7AAAE0
                            )
                        ), 0, name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    xjlBottomOptionContent.text = spanString
                }
            } else {
                xjlBottomOptionContent.text = mContent
            }
            if (TextUtils.isEmpty(mTxtOne)) {
                layoutOneVisible = false
            } else {
                layoutOneVisible = true
                textOne = mTxtOne
                // The second divider is thus hidden only when there is no content, no chat entity
                // and no first option.
                isLineTwoVisible = true
            }
            if (TextUtils.isEmpty(mTxtTwo)) {
                layoutTwoVisible = false
            } else {
                layoutTwoVisible = true
                textTwo = mTxtTwo
            }
            lineTwoVisible = isLineTwoVisible
            itemOneClick = View.OnClickListener {
                // The first row always reports DIALOGTYPE_REPLY, whatever type the dialog was
                // created with.
                itemCallBack?.itemClick(DialogType.DIALOGTYPE_REPLY)
                dismiss()
            }
            itemTwoClick = View.OnClickListener {
                // Only the second row reports the type passed to newInstance.
                itemCallBack?.itemClick(mDialogType)
                dismiss()
            }
            // Cancel closes the dialog without calling the callback.
            cancelClick= View.OnClickListener {
                dismiss()
            }
        }
    }
}
