/*
 * Gives each grid cell offsets from its adapter position. position % spanCount is the cell across
 * the lines and position / spanCount is the line. The first line gets the leading outer spacing,
 * each later line the inner spacing before it, and the last line also the trailing outer spacing.
 * Across the lines, share splits the outer and inner spacings so every cell takes the same total.
 * reset swaps the settings and reports whether anything changed.
 */
package com.pingan.xjl.widget.recyclerview

import android.graphics.Rect
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spacing of a grid: start/top/end/bottom spacing around the grid and the horizontal / vertical
 * inner spacing between cells (pixels), shared out so that every column (row) keeps the same width.
 */
class GridLayoutSpacingItemDecoration(
    private var spanCount: Int,
    private var orientation: Int,
    private var startSpacing: Float,
    private var topSpacing: Float,
    private var endSpacing: Float,
    private var bottomSpacing: Float,
    private var horizontalInnerSpacing: Float,
    private var verticalInnerSpacing: Float
) : RecyclerView.ItemDecoration() {

    /** Takes new settings; true when anything changed. */
    fun reset(spanCount: Int, orientation: Int, startSpacing: Float, topSpacing: Float,
              endSpacing: Float, bottomSpacing: Float, horizontalInnerSpacing: Float,
              verticalInnerSpacing: Float): Boolean {
        // Floats are compared exactly, so even a tiny difference counts as a change.
        val changed = this.spanCount != spanCount || this.orientation != orientation ||
                this.startSpacing != startSpacing || this.topSpacing != topSpacing ||
                this.endSpacing != endSpacing || this.bottomSpacing != bottomSpacing ||
                this.horizontalInnerSpacing != horizontalInnerSpacing ||
                this.verticalInnerSpacing != verticalInnerSpacing
        this.spanCount = spanCount
        this.orientation = orientation
        this.startSpacing = startSpacing
        this.topSpacing = topSpacing
        this.endSpacing = endSpacing
        this.bottomSpacing = bottomSpacing
        this.horizontalInnerSpacing = horizontalInnerSpacing
        this.verticalInnerSpacing = verticalInnerSpacing
        return changed
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A spanCount below 1 is used as 1, which keeps the % and / below from dividing by zero.
        val spans = spanCount.coerceAtLeast(1)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // This is the number of lines, rounded up. For example, 7 items in 3 spans give 3 lines,
        // so only position 6 gets the trailing spacing.
        val lines = (state.itemCount + spans - 1) / spans
        val cell = position % spans
        val line = position / spans
        if (orientation == OrientationHelper.VERTICAL) {
            val (left, right) = share(cell, spans, startSpacing, endSpacing, horizontalInnerSpacing)
            val top = if (line == 0) topSpacing else verticalInnerSpacing
            val bottom = if (line == lines - 1) bottomSpacing else 0f
            // toInt truncates, so fractional shares lose up to a pixel each.
            outRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        } else {
            val (top, bottom) = share(cell, spans, topSpacing, bottomSpacing, verticalInnerSpacing)
            val left = if (line == 0) startSpacing else horizontalInnerSpacing
            val right = if (line == lines - 1) endSpacing else 0f
            outRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }
    }

    /** Leading and trailing offset of cell index across the lines, equal total per cell. */
    private fun share(index: Int, count: Int, lead: Float, trail: Float, inner: Float): Pair<Float, Float> {
        // For example, count 3 with lead 10, trail 10 and inner 16 gives perCell 52 / 3 ≈ 17.33.
        // Cell 0 gets 10 and 7.33, cell 1 gets 8.67 and 8.67, cell 2 gets 7.33 and 10. Each pair
        // of neighbours thus adds up to the inner 16.
        val perCell = (lead + trail + inner * (count - 1)) / count
        val start = lead + index * (inner - perCell)
        return Pair(start, perCell - start)
    }
}
