/*
 * Base dialog fragment that overlays a full-size watermark view once per instance when started and
 * publishes the current skin name to a LiveData. On dismissal it runs the optional onDismiss
 * callback first and then forces its lifecycle registry to DESTROYED, so observers tied to this
 * fragment stop right after the callback.
 */
package com.pingan.xjl.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.DialogInterface
import android.support.annotation.CallSuper
import android.support.v4.app.DialogFragment
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.pingan.common.core.log.XJLLog
import com.pingan.hrx.arouter.IWaterMarkService
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

open class BaseDialogFragment : DialogFragment(), SkinCompatSupportable {

    // 是否已添加水印
    var hasWater: Boolean = false

    var onDismiss: (() -> Unit)? = null

    private val _skin = MutableLiveData<String>()
    protected val skin: LiveData<String> = _skin

    @CallSuper
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
        makeDestroyState()
    }

    override fun onStart() {
        super.onStart()
        XJLLog.e("BaseDialogFragment", "onStart")

        // 这两个对话框不处理水印
        if (this.javaClass.simpleName == "CallRollDialog" || this.javaClass.simpleName == "QuestionDialog") {
            return
        }

        // Stops repeated onStart calls, such as returning from the background, from stacking a
        // second watermark view.
        if (hasWater) {
            return
        }

        // 添加水印
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The params above use MATCH_PARENT for both sides, so this empty TextView covers the
        // whole content area.
        val view = TextView(this@BaseDialogFragment.context)

        // Uses the host activity when there is no dialog to attach to.
        dialog?.addContentView(view, params) ?: activity?.addContentView(view, params)


        // If the routed object is not an IWaterMarkService, the view stays blank, but hasWater is
        // still set below.
        ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation().apply {
            if (this is IWaterMarkService) {
                this.setWaterMarkTextBg(view, this@BaseDialogFragment.context, 0)
            }
        }
        hasWater = true
    }

    @CallSuper
    override fun applySkin() {
        _skin.value = SkinPreference.getInstance().skinName ?: ""
    }

    private fun makeDestroyState() {
        (lifecycle as? LifecycleRegistry)?.markState(Lifecycle.State.DESTROYED)
    }
}
