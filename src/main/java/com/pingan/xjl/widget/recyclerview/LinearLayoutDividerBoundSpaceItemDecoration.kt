/*
 * Keeps the spacing of LinearLayoutSpacingItemDecoration and adds a drawn divider. For each
 * attached child, onDraw centres the divider in the gap after it: the inner spacing, or for the
 * last item the bottom or end spacing, and only when showLastDivider is set. Across the list, the
 * divider runs between the parent's padding, inset by dividerOffset on both sides.
 */
package com.pingan.xjl.widget.recyclerview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView

/**
 * Linear list spacing (LinearLayoutSpacingItemDecoration) with the divider drawn in the middle of
 * each inner gap (and after the last row when showLastDivider), inset by dividerOffset at both
 * ends across the list.
 */
class LinearLayoutDividerBoundSpaceItemDecoration(
    orientation: Int,
    startSpacing: Float,
    topSpacing: Float,
    endSpacing: Float,
    bottomSpacing: Float,
    innerSpacing: Float,
    private var dividerOffset: Float,
    private var divider: Drawable,
    private var showLastDivider: Boolean = false
) : LinearLayoutSpacingItemDecoration(orientation, startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing) {

    /** Takes new settings; true when anything changed. */
    fun reset(orientation: Int, startSpacing: Float, topSpacing: Float, endSpacing: Float,
              bottomSpacing: Float, innerSpacing: Float, dividerOffset: Float,
              divider: Drawable, showLastDivider: Boolean): Boolean {
        // The parent's settings are reset first, so its result is not lost when the divider fields
        // are compared after it.
        var changed = reset(orientation, startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing)
        // divider is compared by identity, so an equal but different Drawable still counts as a
        // change.
        changed = changed || this.dividerOffset != dividerOffset || this.divider !== divider || this.showLastDivider != showLastDivider
        this.dividerOffset = dividerOffset
        this.divider = divider
        this.showLastDivider = showLastDivider
        return changed
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = state.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children without an adapter position get no divider.
            if (position == RecyclerView.NO_POSITION) continue
            val last = position == count - 1
            if (last && !showLastDivider) continue
            val gap = if (!last) innerSpacing else if (orientation == OrientationHelper.VERTICAL) bottomSpacing else endSpacing
            if (orientation == OrientationHelper.VERTICAL) {
                // A drawable with no intrinsic size reports -1, so the size is kept at least 1 px
                // and a thin line is still drawn.
                val size = divider.intrinsicHeight.coerceAtLeast(1)
                // For example, child.bottom 200, gap 20 and size 2 give a top of 209, which
                // centres the line in the 200..220 gap.
                val top = (child.bottom + (gap - size) / 2).toInt()
                divider.setBounds((parent.paddingLeft + dividerOffset).toInt(), top,
                    (parent.width - parent.paddingRight - dividerOffset).toInt(), top + size)
            } else {
                val size = divider.intrinsicWidth.coerceAtLeast(1)
                val left = (child.right + (gap - size) / 2).toInt()
                divider.setBounds(left, (parent.paddingTop + dividerOffset).toInt(),
                    left + size, (parent.height - parent.paddingBottom - dividerOffset).toInt())
            }
            // The same drawable is used for every child; setBounds above moves it before each
            // draw.
            divider.draw(c)
        }
    }
}
