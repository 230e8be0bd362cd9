/*
 * Sizes and draws an emoticon span from the paint's font metrics. getSize makes the drawable a
 * square as tall as ascent to descent and copies the paint's metrics into the line. draw then
 * paints the drawable from the top of the text.
 */
package com.pingan.xjl.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An emoticon drawn in place of its tag text, scaled to the line's text height and centred on it.
 */
class EmoticonsSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val metrics = paint.fontMetricsInt
        // ascent is negative, so this is the text height; for example, ascent -30 and descent 8
        // give a 38 px square.
        val size = metrics.descent - metrics.ascent
        drawable.setBounds(0, 0, size, size)
        // Copying the paint's own metrics keeps the span from changing the line's height.
        if (fm != null) {
            fm.ascent = metrics.ascent
            fm.descent = metrics.descent
            fm.top = metrics.top
            fm.bottom = metrics.bottom
        }
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val metrics = paint.fontMetricsInt
        // y is the baseline, so y + ascent is the top of the text; the square set in getSize
        // starts there and ends at the descent.
        canvas.translate(x, (y + metrics.ascent).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
