/*
 * Draws one dot per page, radius 3 dp and 8 dp apart, centred in the view; the dot at index is
 * dark grey and the others light grey. Changing count re-measures and redraws, while changing
 * index only redraws.
 */
package com.pingan.xjl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one per page, with the dot of the current page (index) highlighted.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            // A negative count is stored as 0, so measuring and drawing never see fewer than zero
            // dots.
            field = value.coerceAtLeast(0)
            requestLayout()
            invalidate()
        }

    var index: Int = 0
        set(value) {
            // index is not clamped, so a value outside 0 until count leaves every dot light grey.
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, with count 4 and density 2, the radius is 6 and the gap 16, so the width is
        // 4 * 12 + 3 * 16 = 96 px plus padding.
        val width = (count * radius * 2 + (count - 1).coerceAtLeast(0) * gap).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val total = count * radius * 2 + (count - 1) * gap
        // The row is centred on the full view width, not on the area inside the padding.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == index) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, y, radius, paint)
            x += radius * 2 + gap
        }
    }
}
