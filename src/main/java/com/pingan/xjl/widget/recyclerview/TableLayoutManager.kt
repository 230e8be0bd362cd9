/*
 * Arranges a RecyclerView's items into a fixed grid of row by column cells, filling row by row, so
 * position p goes to row p / column and column p % column. In onMeasure every child is measured
 * against its own LayoutParams. The largest height per row, width per column, margin per edge and
 * match_parent flag are gathered into the shared arrays below. One routine per measure mode then
 * adds leftover or missing space back into those same arrays and reports the size the table uses.
 * onLayoutChildren reads the arrays to place each child, so it relies on onMeasure having run
 * first.
 */
package com.pingan.xjl.widget.recyclerview

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams

/**
 * 行 -→
 * 列 ↓
 *
 * ------------------------------→ ...
 * |                              ......
 * |
 * |
 * |
 * ↓
 *
 * ::if
 * wrap_content  self.content                     not fill
 * match_parent  parent                           fill
 *               remaining / (fill view index)    fill
 *               remaining / (self.content)       not fill
 *
 */
class TableLayoutManager
/**
 * Constructor
 *
 * @param row    行数
 * @param column 列数
 */
(val row: Int, val column: Int) : RecyclerView.LayoutManager() {

    // parent space
    private val rowFills: Array<Boolean> // row -> 是否有child的高度为match_parent
    private val columnFills: Array<Boolean> // column -> 是否有child的宽度为match_parent

    //  children space
    private val rowHeights: Array<Int> // row -> max child's height
    // Both sizes exclude margins; the measure routines may add to or subtract from them after the
    // content pass, and layout uses the final values as exact cell sizes.
    private val columnWidths: Array<Int> // column -> max child's width
    // Per row the largest top/bottom spacing, and per column the largest left/right spacing, that
    // any child asks for, combining ItemDecoration insets with the child's own layout margins.
    private val rowMargins: Array<Margin>
    private val columnMargins: Array<Margin>

    // Spacing on both sides of one row or column: before is top or left, after is bottom or right.
    private data class Margin(val before: Int, val after: Int) {
        override fun toString(): String {
            return "($before:$after)"
        }
    }


    init {
        // Every grid needs at least one cell; this also keeps the even splits in the measure
        // routines from dividing by a zero count.
        require(row > 0 && column > 0) { "require(row > 0 && column > 0)" }
        this.rowFills = Array(row) { false }
        this.columnFills = Array(column) { false }
        this.rowHeights = Array(row) { 0 }
        this.columnWidths = Array(column) { 0 }
        this.rowMargins = Array(row) { Margin(0, 0) }
        this.columnMargins = Array(column) { Margin(0, 0) }
    }

    // Element-wise maximum, so a row or column edge gets the widest spacing any of its children
    // asks for; e.g. (2,8) and (5,3) give (5,8).
    private fun max(a: Margin, b: Margin): Margin {
        return Margin(a.before.coerceAtLeast(b.before), a.after.coerceAtLeast(b.after))
    }

    // Items without their own params are sized to content, which makeMeasureSpec turns into an
    // unspecified measure.
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )// item width & height
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val wMode = measureMode(widthSpec)              // 测量宽度模式
        val wSize = measureSize(widthSpec)              // 测量宽度
        // Padding is taken off here and added back by the Rect overload of setMeasuredDimension,
        // so the sizes below deal only with the content area.
        val wDirtySize = wSize - paddingLeft - paddingRight       // 测量宽度（去除Padding）
        val hMode = measureMode(heightSpec)             // 测量高度模式
        val hSize = measureSize(heightSpec)             // 测量高度
        val hDirtySize = hSize - paddingTop - paddingBottom      // 测量高度（去除Padding）
        logd("onMeasure: minWidth=$minimumWidth widthMode=${measureModeString(widthSpec)} widthSize=$wSize")
        logd("onMeasure: minHeight=$minimumHeight heightMode=${measureModeString(heightSpec)} heightSize=$hSize")
        // Must run first: it fills the size, margin and fill arrays that every branch below reads
        // and that the routines then adjust in place.
        measureChildren(recycler)
        val wUsedSize = when (wMode) {
            MeasureSpec.AT_MOST -> {
                // Each column's span including its margins is weighed against the parent, while
                // only the width part held in columnWidths is grown or shrunk.
                val childWidths = Array(column) { columnWidths[it] + columnMargins[it].run { before + after } }
                measureAtMostSize(wDirtySize, childWidths, columnFills, columnWidths)
            }
            MeasureSpec.EXACTLY -> {
                val childWidths = Array(column) { columnWidths[it] + columnMargins[it].run { before + after } }
                measureExactlySize(wDirtySize, childWidths, columnFills, columnWidths)
            }
            MeasureSpec.UNSPECIFIED -> {
                val childWidths = Array(column) { columnWidths[it] + columnMargins[it].run { before + after } }
                measureUnspecifiedSize(childWidths)
            }
            else -> 0
        }
        // Heights follow the same mode rules as widths, acting on rowHeights.
        val hUsedSize = when (hMode) {
            MeasureSpec.AT_MOST -> {
                val childHeights = Array(row) { rowHeights[it] + rowMargins[it].run { before + after } }
                measureAtMostSize(hDirtySize, childHeights, rowFills, rowHeights)
            }
            MeasureSpec.EXACTLY -> {
                val childHeights = Array(row) { rowHeights[it] + rowMargins[it].run { before + after } }
                measureExactlySize(hDirtySize, childHeights, rowFills, rowHeights)
            }
            MeasureSpec.UNSPECIFIED -> {
                val childHeights = Array(row) { rowHeights[it] + rowMargins[it].run { before + after } }
                measureUnspecifiedSize(childHeights)
            }
            else -> 0
        }
        // 完成测量
        // 参数：Rect(左,上,右,下)、宽度spec、高度spec
        setMeasuredDimension(Rect(0, 0, wUsedSize, hUsedSize), widthSpec, heightSpec)
    }

    /**
     * layout children
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scraps whatever is attached so every pass re-adds the children from scratch.
        detachAndScrapAttachedViews(recycler)
        // Each row top is the previous row's top plus its height and bottom margin, plus this
        // row's top margin; with margins (4,6) and height 100 in every row, row 0 starts at 4 and
        // row 1 at 4 + 100 + 6 + 4 = 114.
        val rowTops = Array(row) { 0 }
        for (r in 0 until row) {
            rowTops[r] = if (r == 0) {
                paddingTop + rowMargins[r].before
            } else {
                rowTops[r - 1] + rowHeights[r - 1] + rowMargins[r - 1].after + rowMargins[r].before
            }
        }
        // Column lefts are built the same way from widths and left/right margins.
        val columnLefts = Array(column) { 0 }
        for (c in 0 until column) {
            columnLefts[c] = if (c == 0) {
                paddingLeft + columnMargins[c].before
            } else {
                columnLefts[c - 1] + columnWidths[c - 1] + columnMargins[c - 1].after + columnMargins[c].before
            }
        }

        // Items beyond row * column have no cell and are never laid out.
        val itemCount = itemCount.coerceAtMost(row * column)
        for (itemPosition in 0 until itemCount) {
            val r = itemPosition / column
            val c = itemPosition % column
            val child = recycler.getViewForPosition(itemPosition)
            addView(child)
            val w = columnWidths[c]
            val h = rowHeights[r]
            val left = columnLefts[c]
            val top = rowTops[r]
            // Re-measuring with EXACTLY specs forces each child to the full cell size, so a
            // shorter child in a taller row is stretched to that row's height.
            child.measure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
            child.layout(left, top, left + w, top + h)
        }
    }

    // Scrolling is off; every child sits at a fixed offset inside the measured area.
    override fun canScrollVertically() = false
    override fun canScrollHorizontally() = false

    // Measures up to row * column items to gather the per-row and per-column maxima; the views are
    // only measured here.
    private fun measureChildren(recycler: RecyclerView.Recycler) {
        for (r in 0 until row) { rowFills[r] = false; rowHeights[r] = 0; rowMargins[r] = Margin(0, 0) }
        for (c in 0 until column) { columnFills[c] = false; columnWidths[c] = 0; columnMargins[c] = Margin(0, 0) }
        val itemCount = itemCount.coerceAtMost(row * column)
        for (itemPosition in 0 until itemCount) {
            val r = itemPosition / column
            val c = itemPosition % column
            val child = recycler.getViewForPosition(itemPosition)
            measureChild(r, c, child)
        }
        logd("measureChildren: ${rowFills.toList()} ${columnFills.toList()}")
        logd("measureChildren: ${rowHeights.toList()} ${columnWidths.toList()}")
        logd("measureChildren: ${rowMargins.toList()} ${columnMargins.toList()}")
    }

    /**
     * 根据child的layoutParams解析出measureSpec，把child测量到
     * 再结合ItemDecoration得到上下左右margins
     */
    private fun measureChild(row: Int, column: Int, child: View) {
        // Fixed sizes are measured exactly, while match_parent and wrap_content are both measured
        // unspecified, so the content pass records natural size and match_parent is honored later
        // through the fill flags.
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val wSpec = makeMeasureSpec(lp.width)
        val hSpec = makeMeasureSpec(lp.height)
        child.measure(wSpec, hSpec)
        // 得到child的measure size
        val hSize = measureSize(child.measuredHeight)
        val wSize = measureSize(child.measuredWidth)

        // 得到上下左右的margins
        val margins = Rect()
        // Decoration insets come first and the child's margins are added on top, so both count
        // toward the row and column spacing.
        calculateItemDecorationsForChild(child, margins)
        margins.apply {
            left += lp.leftMargin
            top += lp.topMargin
            right += lp.rightMargin
            bottom += lp.bottomMargin
        }
        // A single match_parent child marks its whole row or column as fillable.
        rowFills[row] = rowFills[row] || (lp.height == LayoutParams.MATCH_PARENT)
        columnFills[column] = columnFills[column] || (lp.width == LayoutParams.MATCH_PARENT)
        rowHeights[row] = rowHeights[row].coerceAtLeast(hSize)
        columnWidths[column] = columnWidths[column].coerceAtLeast(wSize)
        rowMargins[row] = max(rowMargins[row], Margin(margins.top, margins.bottom))
        columnMargins[column] = max(columnMargins[column], Margin(margins.left, margins.right))
    }

    /**
     *
     * @param parentSpaceUsed       父view有效空间
     * @param childSpaceRequested   子view最低分配到的空间
     * @param childSpaceFilled      子view是否有`match_parent`
     * @param childSpaceAllocated   分配的剩余空间（out）
     */
    private fun measureExactlySize(
        parentSpaceUsed: Int,
        childSpaceRequested: Array<Int>,
        childSpaceFilled: Array<Boolean>,
        childSpaceAllocated: Array<Int>
    ): Int {
        val childSpaceRequestedSize = childSpaceRequested.size
        val childSpaceRequestedTotal = childSpaceRequested.sum()
        // Positive remaining is spare space to hand out; negative means the content overflows and
        // must shrink.
        val remaining = (parentSpaceUsed - childSpaceRequestedTotal).toFloat()
        val replenishment: Array<Float> // 二次分配量
        val hasMatchParent = childSpaceFilled.any { it }
        replenishment = when {
            // With nothing requested the space is split evenly; e.g. 300 across 3 columns gives
            // each 100.
            childSpaceRequestedTotal == 0 -> {// 所有child请求的空间都为0
                val each = remaining / childSpaceRequestedSize  // 平分remaining
                Array(childSpaceRequestedSize) { each }
            }

            // Overflow, or no match_parent at all, scales every entry by its share of the request:
            // with 300 available and requests [50, 100], remaining is 150 and they gain [50, 100];
            // with 100 available and requests [50, 150], they lose [25, 75].
            remaining < 0 || !hasMatchParent -> {
                val each = remaining / childSpaceRequestedTotal   // 按比例分配remaining
                Array(childSpaceRequestedSize) { i -> childSpaceRequested[i] * each }
            }

            else -> {
                // Only fill entries grow, in proportion to their request: with 300 available,
                // requests [50, 100] and only the second filled, total is 100 and the second gets
                // all 150.
                val filled = childSpaceFilled.count { it } // 明确的`match_parent`，不考虑`wrap_content`
                val total = childSpaceRequested.mapIndexed { index, size -> if (childSpaceFilled[index]) size else 0 }.sum()
                // If every fill entry requested nothing, they split remaining evenly instead,
                // avoiding a zero weight total.
                if (total == 0) {
                    val each = remaining / filled
                    Array(childSpaceRequestedSize) { if (childSpaceFilled[it]) each else 0F }         // 平分remaining

                } else {
                    val each = remaining / total    // 按权重分配remaining
                    Array(childSpaceRequestedSize) { i -> if (childSpaceFilled[i]) childSpaceRequested[i] * each else 0F }
                }
            }
        }
        // 给到各个child的最后分配的space
        for (index in childSpaceAllocated.indices) {
            // toInt drops fractional shares toward zero, so cells may miss the target by up to a
            // pixel per entry.
            childSpaceAllocated[index] += replenishment[index].toInt()
        }
        // In EXACTLY mode the table always reports the full available size, whatever the cells add
        // up to.
        return parentSpaceUsed
    }

    /**
     *
     * @param parentSpaceUsed       父view有效空间
     * @param childSpaceRequested   子view最低分配到的空间
     * @param childSpaceFilled      子view是否有`match_parent`
     * @param childSpaceAllocated   分配的剩余空间（out）
     */
    private fun measureAtMostSize(
        parentSpaceUsed: Int,
        childSpaceRequested: Array<Int>,
        childSpaceFilled: Array<Boolean>,
        childSpaceAllocated: Array<Int>
    ): Int {
        val childSpaceRequestedSize = childSpaceRequested.size
        val childSpaceRequestedTotal = childSpaceRequested.sum()
        val remaining = (parentSpaceUsed - childSpaceRequestedTotal).toFloat()
        // Starts as the content total and is raised to the full limit only when entries are shrunk
        // to fit or expanded to fill.
        var parentSpaceAdjusted = childSpaceRequestedTotal                      // 实际使用的尺寸
        var replenishment: Array<Float> // 二次分配量
        val hasMatchParent = childSpaceFilled.any { it }
        replenishment = when {
            // All-zero requests give a zero-sized table with no adjustments.
            childSpaceRequestedTotal == 0 -> {// 所有child请求的空间都为0
                parentSpaceAdjusted = 0                                          // 尺寸归零
                Array(childSpaceRequestedSize) { 0F }
            }

            // Overflow shrinks every entry proportionally, as in the exact case, and the table
            // takes the whole limit.
            remaining < 0 -> {
                val each = remaining / childSpaceRequestedTotal
                parentSpaceAdjusted = parentSpaceUsed

                Array(childSpaceRequestedSize) { i -> (childSpaceRequested[i] * each) }

            }

            // Spare space goes only to match_parent entries, weighted or split evenly as in the
            // exact case.
            remaining > 0 && hasMatchParent -> {
                val filled = childSpaceFilled.count { it } // 明确的`match_parent`，不考虑`wrap_content`

                val total = childSpaceRequested.mapIndexed { index, size -> if (childSpaceFilled[index]) size else 0 }.sum()
                val allocated = if (total == 0) {

                    val each = remaining / filled
                    Array(childSpaceRequestedSize) { if (childSpaceFilled[it]) each else 0.toFloat() }         // 平分remaining

                } else {
                    val each = remaining / total    // 按权重分配remaining
                    Array(childSpaceRequestedSize) { i -> if (childSpaceFilled[i]) (childSpaceRequested[i] * each) else 0.toFloat() }
                }
                parentSpaceAdjusted = parentSpaceUsed
                allocated
            }

            else -> {
                // Content fits and nothing asks to fill, or it fits exactly: sizes stay as
                // measured and the table reports the content total, matching the class table's
                // not-fill case.
                Array(childSpaceRequestedSize) { 0F }
            }
        }
        // 给到各个child的最后分配的space
        for (index in childSpaceAllocated.indices) {
            childSpaceAllocated[index] += replenishment[index].toInt()
        }
        return parentSpaceAdjusted
    }

    // Without a limit the table is just the sum of each cell plus its margins, with no
    // adjustments.
    private fun measureUnspecifiedSize(childSpaceRequested: Array<Int>): Int {
        val total = childSpaceRequested.sum()
        return total
    }

    /**
     * 把child的LayoutParams尺寸转换为measureSpec
     */
    private fun makeMeasureSpec(childDimension: Int): Int {
        // Non-negative dimensions are exact pixel sizes; any negative value other than
        // MATCH_PARENT and WRAP_CONTENT is rejected.
        val size: Int
        val mode: Int
        if (childDimension >= 0) {
            size = childDimension
            mode = MeasureSpec.EXACTLY
        } else if (childDimension == LayoutParams.MATCH_PARENT) {
            size = 0
            mode = MeasureSpec.UNSPECIFIED
        } else if (childDimension == LayoutParams.WRAP_CONTENT) {
            size = 0
            mode = MeasureSpec.UNSPECIFIED
        } else {
            throw IllegalArgumentException("childDimension = $childDimension")
        }
        return MeasureSpec.makeMeasureSpec(size, mode)
    }

    private companion object {
        /**
         * With DEBUG false nothing is logged, though callers still build the message strings.
         */
        private const val DEBUG = false
        private const val TAG = "TableLayoutManager"
        private fun logd(message: String) {
            if (DEBUG) Log.d(TAG, message)
        }

    }

    // Thin wrappers that read the size and mode bits of a MeasureSpec.
    private fun measureSize(spec: Int): Int = MeasureSpec.getSize(spec)
    private fun measureMode(spec: Int): Int = MeasureSpec.getMode(spec)
    // Only three modes exist, so the throw covers values that carry no valid mode.
    private fun measureModeString(spec: Int): String {
        return when (measureMode(spec)) {
            MeasureSpec.AT_MOST -> "AT_MOST"
            MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
            MeasureSpec.EXACTLY -> "EXACTLY"
            else -> throw IllegalArgumentException()
        }
    }

    // Turns a LayoutParams dimension into a readable name for log output, falling back to the raw
    // number.
    private fun layoutSizeString(spec: Int): String {
        return when (spec) {
            LayoutParams.MATCH_PARENT -> "MATCH_PARENT"
            LayoutParams.WRAP_CONTENT -> "WRAP_CONTENT"
            else -> "$spec"
        }
    }


}
