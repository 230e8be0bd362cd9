/*
 * A popup placed against a point of its anchor view: showOnAnchor puts the given point of the
 * popup (bubble) on the given point of the anchor, moved by offset px.
 */
package com.pingan.xjl.popup

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/**
 * START maps to offset 0, CENTER to half the width and END to the full width, so START is always
 * the left edge whatever the layout direction.
 */
enum class Horizontal { START, CENTER, END }

enum class Vertical { TOP, CENTER, BOTTOM }

open class SmartPopupWindow : PopupWindow() {

    fun showOnAnchor(
        view: View,
        anchorPosition: Pair<Horizontal, Vertical>,
        bubbleLeft: Pair<Horizontal, Vertical>,
        offset: Pair<Int, Int> = 0 to 0
    ) {
        // Without a content view nothing is measured or shown.
        val content = contentView ?: return
        // Measured unbounded, so measuredWidth and measuredHeight hold the content's wanted size
        // before the popup is shown.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val location = IntArray(2)
        // The anchor's position in its window is the frame the computed left and top are given in.
        view.getLocationInWindow(location)
        val anchorX = location[0] + x(anchorPosition.first, view.width)
        val anchorY = location[1] + y(anchorPosition.second, view.height)
        // Example: an anchor at x 100 with width 40 and anchorPosition CENTER gives anchorX 120; a
        // 60-wide bubble with bubbleLeft END then gives left 120 - 60 = 60, so its right edge
        // meets the anchor's middle.
        val left = anchorX - x(bubbleLeft.first, content.measuredWidth) + offset.first
        val top = anchorY - y(bubbleLeft.second, content.measuredHeight) + offset.second
        showAtLocation(view, Gravity.NO_GRAVITY, left, top)
    }

    private fun x(position: Horizontal, width: Int): Int = when (position) {
        Horizontal.START -> 0
        Horizontal.CENTER -> width / 2
        Horizontal.END -> width
    }

    private fun y(position: Vertical, height: Int): Int = when (position) {
        Vertical.TOP -> 0
        Vertical.CENTER -> height / 2
        Vertical.BOTTOM -> height
    }
}
