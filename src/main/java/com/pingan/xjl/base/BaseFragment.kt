/*
 * Base fragment that publishes the current skin name to a LiveData and manages one loading
 * indicator. addWaiting closes any visible indicator and shows a new one with the given text, or
 * with its text hidden when the text is empty. cancelWaiting closes a visible indicator and then
 * fires chrysanthemumCloseCallback.
 */
package com.pingan.xjl.base

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.annotation.CallSuper
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.pingan.jar.ui.ShowChrysanthemum
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

open class BaseFragment : Fragment(), SkinCompatSupportable {

    protected var showChrysanthemum: ShowChrysanthemum? = null

    private val _skin = MutableLiveData<String>()
    protected val skin: LiveData<String> = _skin

    /**
     * Runs only when cancelWaiting closes a showing indicator. It does not run when addWaiting
     * replaces an indicator.
     */
    var chrysanthemumCloseCallback: (() -> Unit)? = null

    @CallSuper
    override fun applySkin() {
        _skin.value = SkinPreference.getInstance().skinName ?: ""
    }

    open fun addWaiting(text: String, cancelable: Boolean = true) {
        if (showChrysanthemum?.isShowing == true) {
            showChrysanthemum?.close()
        }
        showChrysanthemum = ShowChrysanthemum(activity, cancelable)
        showChrysanthemum?.show()

        // The text is set before the empty check, so an empty string still ends with
        // setNoWaitText.
        if (showChrysanthemum?.waitView != null) {
            showChrysanthemum?.waitView?.text = text
        }
        if (TextUtils.isEmpty(text)) {
            showChrysanthemum?.setNoWaitText()
        }
    }

    open fun cancelWaiting() {
        if (showChrysanthemum?.isShowing == true) {
            showChrysanthemum?.close()
            chrysanthemumCloseCallback?.invoke()
        }
    }
}
