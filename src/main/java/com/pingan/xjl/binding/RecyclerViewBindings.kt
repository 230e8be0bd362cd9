/*
 * Data binding adapters that configure a RecyclerView from layout XML attributes: they set or
 * reuse a linear or grid layout manager, attach the adapter with its list or paged data, size item
 * views relative to the screen, and install spacing or divider item decorations. Each layout
 * adapter works in two steps. First it updates the current layout manager in place when it is of
 * the right type, and otherwise replaces it. Then it searches the existing decorations for its own
 * type and resets that one rather than adding another. Because requireAll is false, attributes
 * left out arrive as null, false or zero, and a null orientation falls back to vertical.
 */
package com.pingan.xjl.binding

import android.databinding.BindingAdapter
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.support.annotation.Dimension
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.pingan.xjl.base.BaseBindingAdapter
import com.pingan.xjl.base.BasePagingAdapter
import com.pingan.xjl.paging.Page
import com.pingan.xjl.widget.recyclerview.GridLayoutSpacingItemDecoration
import com.pingan.xjl.widget.recyclerview.LinearLayoutDividerBoundSpaceItemDecoration
import com.pingan.xjl.widget.recyclerview.LinearLayoutDividerItemDecoration
import com.pingan.xjl.widget.recyclerview.LinearLayoutSpacingItemDecoration

/**
 * Plain pass-through, so a layout manager instance built in a binding expression can be assigned
 * from XML.
 */
@BindingAdapter("layoutManager")
fun RecyclerView.bindLayoutManager(layoutManager: RecyclerView.LayoutManager) {
    setLayoutManager(layoutManager)
}

@BindingAdapter(value = [
    "itemWidthScreenPercent",
    "itemRatio"
], requireAll = false)
/**
 * Width is the screen width in pixels divided by itemWidthScreenPercent, so the default of 1 gives
 * the full screen width, and 2.5 on a 1080-pixel screen gives 432; with itemRatio 1.5 the height
 * then becomes 288.
 */
fun View.setItemWidthScreenPercent(itemWidthScreenPercent: Float = 1f, itemRatio: Float = -1f) {
    val displayMetrics = resources.displayMetrics
    val width = (displayMetrics.widthPixels / (if (itemWidthScreenPercent == 0f) 1f else itemWidthScreenPercent)).toInt()
    // a positive ratio fixes the height, otherwise the item wraps its content
    val height = if (itemRatio > 0) (width / itemRatio).toInt() else  ViewGroup.LayoutParams.WRAP_CONTENT
    // Assigns fresh RecyclerView.LayoutParams, so any margins or other params the view already had
    // are replaced; the view is expected to be a RecyclerView item.
    layoutParams = RecyclerView.LayoutParams(width, height)
}

@BindingAdapter(value = [
    "adapter",
    "data"
], requireAll = false)
@Suppress("UNCHECKED_CAST")
fun <D, B : ViewDataBinding> RecyclerView.setAdapterAndData(
        adapter: BaseBindingAdapter<D, B>, data: List<*>? = null) {
    // The cast to List<D> is unchecked, so elements of the wrong type only fail later when the
    // adapter uses them; a null list becomes an empty one, so the adapter is always handed a list.
    adapter.setData(data as List<D>? ?: emptyList())
    // Compared by identity, so rebinding only new data leaves the already attached adapter in
    // place instead of setting it again.
    if (this.adapter !== adapter) this.adapter = adapter
}

@BindingAdapter(value = [
    "adapter",
    "pages"
], requireAll = false)
@Throws(Throwable::class)
fun <Key : Any, Value : Any, Binding : ViewDataBinding> RecyclerView.setAdapterAndPages(
        adapter: BasePagingAdapter<Key, Value, Binding>, pages: List<Page<*, *>>? = null) {
    // Null pages become an empty list, so clearing the bound value empties the adapter rather than
    // skipping the update.
    adapter.setPages(pages ?: emptyList())
    if (this.adapter !== adapter) this.adapter = adapter
}

@BindingAdapter(value = [
    "linearLayout_orientation",
    "linearLayout_reverseLayout",
    "linearLayout_divider",
    "linearLayout_showLastDivider"
], requireAll = false)
/**
 * Sets up a linear list with one divider decoration, keeping a single
 * LinearLayoutDividerItemDecoration on the view across rebinds.
 */
fun RecyclerView.setLinearLayoutManager(orientation: Int?, reverseLayout: Boolean,
                                        divider: Drawable, showLastDivider: Boolean = false) {
    // GridLayoutManager extends LinearLayoutManager, so a grid manager already set passes this
    // check and is kept, with only its orientation and reverseLayout changed.
    if (layoutManager != null && layoutManager is LinearLayoutManager) {
        (layoutManager as LinearLayoutManager).let {
            it.orientation = orientation ?: OrientationHelper.VERTICAL
            it.reverseLayout = reverseLayout
        }
    } else {
        // Any other or missing manager is replaced; a null orientation means vertical here and in
        // every later use below.
        layoutManager = LinearLayoutManager(context, orientation
                ?: OrientationHelper.VERTICAL, reverseLayout)
    }

    // reuse an existing divider decoration instead of stacking a new one
    var hasDivider = false
    for (index in 0 until itemDecorationCount) {
        val temp = getItemDecorationAt(index)
        if (temp is LinearLayoutDividerItemDecoration) {
            // reset reports whether any setting changed, and only then are the decorations
            // invalidated, which makes RecyclerView ask for offsets and redraw again.
            if (temp.reset(orientation ?: OrientationHelper.VERTICAL, divider, showLastDivider)) {
                invalidateItemDecorations()
            }
            hasDivider = true
            // Only the first matching decoration is updated; any later one of the same type is
            // left as it is.
            break
        }
    }
    // On the first bind, or when no divider exists yet, a new decoration is appended after any
    // existing ones.
    if (!hasDivider)
        addItemDecoration(LinearLayoutDividerItemDecoration(
                orientation ?: OrientationHelper.VERTICAL, divider, showLastDivider))

}

@BindingAdapter(value = [
    "linearLayout_orientation",
    "linearLayout_reverseLayout",
    "linearLayout_startSpacing",
    "linearLayout_topSpacing",
    "linearLayout_endSpacing",
    "linearLayout_bottomSpacing",
    "linearLayout_innerSpacing"
], requireAll = false)
/**
 * Uses the same layout manager handling as the divider adapter above, but with edge and inner
 * spacing values instead of a divider.
 */
fun RecyclerView.setLinearLayoutManager(orientation: Int?, reverseLayout: Boolean,
                                        @Dimension startSpacing: Float,
                                        @Dimension topSpacing: Float,
                                        @Dimension endSpacing: Float,
                                        @Dimension bottomSpacing: Float,
                                        @Dimension innerSpacing: Float) {
    if (layoutManager != null && layoutManager is LinearLayoutManager) {
        (layoutManager as LinearLayoutManager).let {
            it.orientation = orientation ?: OrientationHelper.VERTICAL
            it.reverseLayout = reverseLayout
        }
    } else {
        layoutManager = LinearLayoutManager(context, orientation
                ?: OrientationHelper.VERTICAL, reverseLayout)
    }

    var hasLineSpacing = false
    for (index in 0 until itemDecorationCount) {
        val temp = getItemDecorationAt(index)
        if (temp is LinearLayoutSpacingItemDecoration) {
            // Mapping false to null turns the ?. call below into the condition, so true is the
            // only result that triggers invalidation.
            var bl: Boolean? = temp.reset(orientation ?: OrientationHelper.VERTICAL,
                    startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing)
            // redraw only when reset reports a change
            bl = if (bl == false) null else bl
            bl?.also { invalidateItemDecorations() }
            hasLineSpacing = true
            break
        }
    }
    // Spacing is added as a new decoration only when none of that type was found.
    if (!hasLineSpacing) {
        val temp = LinearLayoutSpacingItemDecoration(orientation
                ?: OrientationHelper.VERTICAL, startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing)
        addItemDecoration(temp)
    }
}

@BindingAdapter(value = [
    "linearLayoutz_orientation",
    "linearLayoutz_reverseLayout",
    "linearLayoutz_startSpacing",
    "linearLayoutz_topSpacing",
    "linearLayoutz_endSpacing",
    "linearLayoutz_bottomSpacing",
    "linearLayoutz_innerSpacing",
    "linearLayoutz_dividerOffset",
    "linearLayoutz_divider",
    "linearLayoutz_showLastDivider"
], requireAll = false)
/**
 * Uses a single LinearLayoutDividerBoundSpaceItemDecoration that takes both the spacing values and
 * a divider with its dividerOffset, instead of two separate decorations, under its own
 * linearLayoutz attribute names.
 */
fun RecyclerView.setLinearLayoutManagerz(orientation: Int?, reverseLayout: Boolean,
                                         @Dimension startSpacing: Float,
                                         @Dimension topSpacing: Float,
                                         @Dimension endSpacing: Float,
                                         @Dimension bottomSpacing: Float,
                                         @Dimension innerSpacing: Float,
                                         @Dimension dividerOffset: Float,
                                         divider: Drawable, showLastDivider: Boolean = false) {
    if (layoutManager != null && layoutManager is LinearLayoutManager) {
        (layoutManager as LinearLayoutManager).let {
            it.orientation = orientation ?: OrientationHelper.VERTICAL
            it.reverseLayout = reverseLayout
        }
    } else {
        layoutManager = LinearLayoutManager(context, orientation
                ?: OrientationHelper.VERTICAL, reverseLayout)
    }

    var hasLineSpacing = false
    for (index in 0 until itemDecorationCount) {
        val temp = getItemDecorationAt(index)
        // Only this combined type is looked for; a separate LinearLayoutSpacingItemDecoration or
        // LinearLayoutDividerItemDecoration on the same view is neither reset nor removed.
        if (temp is LinearLayoutDividerBoundSpaceItemDecoration) {
            var bl: Boolean? = temp.reset(orientation ?: OrientationHelper.VERTICAL,
                    startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing,
                    dividerOffset, divider, showLastDivider)
            bl = if (bl == false) null else bl
            bl?.also { invalidateItemDecorations() }
            hasLineSpacing = true
            break
        }
    }
    if (!hasLineSpacing) {
        val temp = LinearLayoutDividerBoundSpaceItemDecoration(orientation
                ?: OrientationHelper.VERTICAL, startSpacing, topSpacing,
                endSpacing, bottomSpacing, innerSpacing, dividerOffset, divider, showLastDivider)
        addItemDecoration(temp)
    }
}

@BindingAdapter(value = [
    "linearLayoutGroup_orientation",
    "linearLayoutGroup_reverseLayout",
    "linearLayoutGroup_startSpacing",
    "linearLayoutGroup_topSpacing",
    "linearLayoutGroup_endSpacing",
    "linearLayoutGroup_bottomSpacing",
    "linearLayoutGroup_innerSpacing",
    "linearLayoutGroup_divider",
    "linearLayoutGroup_showLastDivider"
], requireAll = false)
/**
 * Puts the two separate decorations, spacing and divider, on one RecyclerView under the
 * linearLayoutGroup attribute names.
 */
fun RecyclerView.setLinearLayoutManagerGroup(orientation: Int?, reverseLayout: Boolean,
                                             @Dimension startSpacing: Float,
                                             @Dimension topSpacing: Float,
                                             @Dimension endSpacing: Float,
                                             @Dimension bottomSpacing: Float,
                                             @Dimension innerSpacing: Float,
                                             divider: Drawable,
                                             showLastDivider: Boolean = false) {
    if (layoutManager != null && layoutManager is LinearLayoutManager) {
        (layoutManager as LinearLayoutManager).let {
            it.orientation = orientation ?: OrientationHelper.VERTICAL
            it.reverseLayout = reverseLayout
        }
    } else {
        layoutManager = LinearLayoutManager(context, orientation
                ?: OrientationHelper.VERTICAL, reverseLayout)
    }

    // look for both decorations so neither gets added twice
    var hasLineSpacing = false
    var hasDivider = false
    for (index in 0 until itemDecorationCount) {
        val temp = getItemDecorationAt(index)
        // The flags let only the first decoration of each type be reset, because once a type is
        // handled, later decorations of that type fall through to the other check.
        if (!hasLineSpacing && temp is LinearLayoutSpacingItemDecoration) {
            var bl: Boolean? = temp.reset(orientation ?: OrientationHelper.VERTICAL,
                    startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing)
            bl = if (bl == false) null else bl
            bl?.also { invalidateItemDecorations() }
            hasLineSpacing = true
        } else if (!hasDivider && temp is LinearLayoutDividerItemDecoration) {
            if (temp.reset(orientation ?: OrientationHelper.VERTICAL, divider, showLastDivider)) {
                invalidateItemDecorations()
            }
            hasDivider = true
        }
        // The loop stops early once both kinds are found; if one is missing, it scans every
        // decoration and the missing one is added below.
        if (hasLineSpacing && hasDivider) break
    }

    if (!hasLineSpacing) {
        // When both are missing, spacing is added before the divider, so it comes first in the
        // decoration list.
        addItemDecoration(LinearLayoutSpacingItemDecoration(
                orientation ?: OrientationHelper.VERTICAL,
                startSpacing, topSpacing, endSpacing, bottomSpacing, innerSpacing))
    }

    if (!hasDivider) {
        addItemDecoration(LinearLayoutDividerItemDecoration(
                orientation ?: OrientationHelper.VERTICAL, divider, showLastDivider))
    }
}

@BindingAdapter(value = [
    "gridLayout_spanCount",
    "gridLayout_orientation",
    "gridLayout_reverseLayout",
    "gridLayout_startSpacing",
    "gridLayout_topSpacing",
    "gridLayout_endSpacing",
    "gridLayout_bottomSpacing",
    "gridLayout_horizontalInnerSpacing",
    "gridLayout_verticalInnerSpacing"
], requireAll = false)
/**
 * spanCount must be at least 1, since GridLayoutManager rejects smaller counts; an omitted
 * attribute arrives as zero.
 */
fun RecyclerView.setGridLayoutManager(spanCount: Int, orientation: Int?, reverseLayout: Boolean,
                                      @Dimension startSpacing: Float,
                                      @Dimension topSpacing: Float,
                                      @Dimension endSpacing: Float,
                                      @Dimension bottomSpacing: Float,
                                      @Dimension horizontalInnerSpacing: Float,
                                      @Dimension verticalInnerSpacing: Float) {
    // Only an existing GridLayoutManager is updated in place; a plain LinearLayoutManager fails
    // this check and is replaced by a new grid manager.
    if (layoutManager != null && layoutManager is GridLayoutManager) {
        (layoutManager as GridLayoutManager).let {
            it.spanCount = spanCount
            it.orientation = orientation ?: OrientationHelper.VERTICAL
            it.reverseLayout = reverseLayout
        }
    } else {
        layoutManager = GridLayoutManager(context, spanCount,
                orientation ?: OrientationHelper.VERTICAL, reverseLayout)
    }

    var hasLineSpacing = false
    for (index in 0 until itemDecorationCount) {
        val temp = getItemDecorationAt(index)
        if (temp is GridLayoutSpacingItemDecoration) {
            // The same spanCount and orientation given to the manager are passed to the
            // decoration, keeping the two in step on every rebind.
            var bl: Boolean? = temp.reset(spanCount, orientation
                    ?: OrientationHelper.VERTICAL, startSpacing, topSpacing, endSpacing,
                    bottomSpacing, horizontalInnerSpacing, verticalInnerSpacing)
            bl = if (bl == false) null else bl
            bl?.also { invalidateItemDecorations() }
            hasLineSpacing = true
            break
        }
    }
    // The grid spacing decoration is added once and reused on later binds.
    if (!hasLineSpacing) {
        addItemDecoration(GridLayoutSpacingItemDecoration(spanCount,
                orientation ?: OrientationHelper.VERTICAL,
                startSpacing, topSpacing, endSpacing, bottomSpacing,
                horizontalInnerSpacing, verticalInnerSpacing))
    }
}
