/*
 * Decides for each row whether a divider follows it, reserves that gap in getItemOffsets and
 * paints the drawable into it in onDraw. Both ask hasDivider, so the reserved space and the
 * drawing agree row by row. reset changes the settings in place but requests no new layout, so its
 * result tells the caller whether one is needed.
 */
package com.pingan.xjl.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Draws the divider between the rows of a linear list (and after the last one when
 * showLastDivider), reserving the divider's size after each such row.
 */
class LinearLayoutDividerItemDecoration(
    private var orientation: Int,
    private var divider: Drawable,
    private var showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    /** Takes new settings; true when anything changed. */
    fun reset(orientation: Int, divider: Drawable, showLastDivider: Boolean): Boolean {
        // The drawable is compared by identity, so a different but equal instance still counts as
        // a change.
        val changed = this.orientation != orientation || this.divider !== divider || this.showLastDivider != showLastDivider
        this.orientation = orientation
        this.divider = divider
        this.showLastDivider = showLastDivider
        return changed
    }

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position gets neither space nor a divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With itemCount 5, positions 0 to 3 always get one, and position 4 gets one only when
        // showLastDivider is set.
        return showLastDivider || position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == OrientationHelper.VERTICAL) {
            // coerceAtLeast(0) turns the -1 a drawable reports when it has no intrinsic size into
            // no gap at all.
            outRect.set(0, 0, 0, divider.intrinsicHeight.coerceAtLeast(0))
        } else {
            outRect.set(0, 0, divider.intrinsicWidth.coerceAtLeast(0), 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent, state)) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == OrientationHelper.VERTICAL) {
                // Starts just past the child's bottom margin, where the reserved gap begins, and
                // spans the parent inside its padding.
                val top = child.bottom + lp.bottomMargin
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight.coerceAtLeast(0))
            } else {
                val left = child.right + lp.rightMargin
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth.coerceAtLeast(0), parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
