/*
 * Turns six pixel values into per-item offsets. Each item gets the cross-axis spacing on both
 * sides, the first item gets the leading spacing, every later item gets the inner spacing before
 * it, and the last item gets the trailing spacing. Values are truncated by toInt, so 7.9 becomes
 * 7. reset replaces the protected settings and reports whether any of them differed.
 */
package com.pingan.xjl.widget.recyclerview

import android.graphics.Rect
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spacing of a linear list: the start/top/end/bottom spacing around the whole list and the inner
 * spacing between neighbouring rows (all in pixels).
 */
open class LinearLayoutSpacingItemDecoration(
    protected var orientation: Int,
    protected var startSpacing: Float,
    protected var topSpacing: Float,
    protected var endSpacing: Float,
    protected var bottomSpacing: Float,
    protected var innerSpacing: Float
) : RecyclerView.ItemDecoration() {

    /** Takes new settings; true when anything changed. */
    fun reset(orientation: Int, startSpacing: Float, topSpacing: Float, endSpacing: Float,
              bottomSpacing: Float, innerSpacing: Float): Boolean {
        // Floats are compared exactly, so any tiny difference reports a change.
        val changed = this.orientation != orientation || this.startSpacing != startSpacing ||
                this.topSpacing != topSpacing || this.endSpacing != endSpacing ||
                this.bottomSpacing != bottomSpacing || this.innerSpacing != innerSpacing
        this.orientation = orientation
        this.startSpacing = startSpacing
        this.topSpacing = topSpacing
        this.endSpacing = endSpacing
        this.bottomSpacing = bottomSpacing
        this.innerSpacing = innerSpacing
        return changed
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val first = position == 0
        // A single item is both first and last, so it takes both the leading and the trailing
        // spacing.
        val last = position == state.itemCount - 1
        if (orientation == OrientationHelper.VERTICAL) {
            // For three rows the tops are topSpacing, innerSpacing and innerSpacing, and only row
            // 2 gets bottomSpacing; no other row adds space below itself.
            outRect.set(startSpacing.toInt(),
                (if (first) topSpacing else innerSpacing).toInt(),
                endSpacing.toInt(),
                if (last) bottomSpacing.toInt() else 0)
        } else {
            outRect.set((if (first) startSpacing else innerSpacing).toInt(),
                topSpacing.toInt(),
                if (last) endSpacing.toInt() else 0,
                bottomSpacing.toInt())
        }
    }
}
