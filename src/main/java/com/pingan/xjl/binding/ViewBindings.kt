/*
 * Data-binding adapters for generic View state: visibility, size, selection, enabled state, focus
 * listener and a title-dependent top margin. It also adds extension properties that convert px, dp
 * and sp values to pixels using the system display metrics. The adapters that touch layout params
 * assign them back to the view so the change triggers a new layout.
 */
package com.pingan.xjl.binding

import android.content.res.Resources
import android.databinding.BindingAdapter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.pingan.xjl.framework.R

/**
 * 显示/隐藏控制
 */
@BindingAdapter("show")
fun View.setShow(show: Boolean) {
    // GONE frees the view's layout space, while setVisible's INVISIBLE keeps it.
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * 可见/不可见控制
 */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * 设置尺寸
 */
@BindingAdapter(value = ["width", "height"], requireAll = false)
fun View.setSize(width: Int?, height: Int?) {
    // Only the given dimension changes; a null keeps the current layout value, and when both are
    // null no layout is requested.
    if (width != null || height != null) {
        val layoutParams = layoutParams
        layoutParams.width = width ?: layoutParams.width
        layoutParams.height = height ?: layoutParams.height
        setLayoutParams(layoutParams)
    }
}

/**
 * 设置被选中状态
 */
@BindingAdapter("selected")
fun View.setBindingSelected(selected: Boolean) {
    isSelected = selected
}

/**
 * 是否启用组件
 */
@BindingAdapter("enabled")
fun View.bindEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * 焦点改变监听
 */
@BindingAdapter("onFocusChangeListener")
fun View.setOnViewFocusChangeListener(listener: View.OnFocusChangeListener?) {
    // A null listener leaves any existing listener in place rather than clearing it.
    if (listener != null) {
        onFocusChangeListener = listener
    }
}

/**
 * 根据是否显示标题设置不同的上边距
 */
@BindingAdapter("marginTopHasTitle")
fun View.setMarginTopHasTitle(isShowTitle: Boolean) {
    val layoutParams = layoutParams
    // Only margin-capable params are changed. Left, right and bottom are set to zero, and top
    // comes from the 0dp or 20dp resource depending on the title flag.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(0, if (isShowTitle) {
            resources.getDimension(R.dimen.dimen_0dp).toInt()
        } else {
            resources.getDimension(R.dimen.dimen_20dp).toInt()
        }, 0, 0)
    }
    setLayoutParams(getLayoutParams())
}

/**
 * 以像素为单位的值
 *
 * @return px 值
 */
val Float.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            this, Resources.getSystem().getDisplayMetrics())

/**
 * 给定 dp 值获取像素值
 *
 * @return px 值
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            this, Resources.getSystem().getDisplayMetrics())

/**
 * 以像素为单位的值
 * [Int.px] 结果截断为整数，精度丢失
 *
 * @return px 值
 */
val Int.pxf get() = this.toFloat().px
/**
 * Truncates toward zero; pxf keeps the fraction.
 */
val Int.px get() = this.toFloat().px.toInt()

/**
 * 给定 dp 值获取像素值
 * [Int.dp] 结果截断为整数，精度丢失
 *
 * @return px 值
 */
val Int.dpf get() = this.toFloat().dp
/**
 * Truncates toward zero: at density 1.5, 3.dp gives 4 (from 4.5), while 3.dpf gives 4.5.
 */
val Int.dp get() = this.toFloat().dp.toInt()

/**
 * 给定 sp 值获取像素值
 *
 * @return px 值
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            this, Resources.getSystem().getDisplayMetrics())

/**
 * 给定 sp 值获取像素值
 *
 * @return px 值
 */
val Int.sp get() = this.toFloat().sp

@BindingAdapter("skin")
fun View.setSkin(skin: String) {

}
