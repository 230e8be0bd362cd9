/*
 * Draws the fixed label mText as an outlined rounded box with centred text, in place of the
 * spanned characters, which are never drawn. The box width is measured once in init. getSize
 * reports that width plus a right margin, and draw centres the box on the host line's font
 * metrics, then centres the text inside the box.
 */
package com.pingan.course.module.live.views.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ReplacementSpan

import com.pingan.xjl.utils.view.DensityUtil

class RoundBackgroundColorSpan(
    val bgColor: Int,
    val textColor: Int,
    val context: Context,
    val mText: String
) : ReplacementSpan() {

    /**
     * 背景色画笔
     */
    var mBgPaint: Paint

    /**
     * 文字画笔
     */
    var mTextPaint: Paint

    /**
     * 背景色色块宽度
     */
    var mBgWidth: Float = 0F

    /**
     * 背景色色块圆角半径角度
     */
    val mRadius = DensityUtil.dip2px(context, 2f).toFloat()

    /**
     * 背景色色块边框宽度
     */
    val mStrokeWidth = DensityUtil.dip2px(context, 1f).toFloat()

    /**
     * 背景色文字大小
     */
    val mTextSize = DensityUtil.dip2px(context, 12f).toFloat()

    /**
     * 背景色色块高度
     */
    var mBgHeight = DensityUtil.dip2px(context, 16+ 0f).toFloat()

    /**
     * 背景色色块右边距
     */
    var mRightMargin = DensityUtil.dip2px(context, 6 + 0f).toFloat()

    /**
     * 文字与色块左右两边距
     */
    var mWidthPadding = DensityUtil.dip2px(context, 4f).toFloat()

    /**
     * 根据文字计算背景色色块宽度
     */
    private fun calculateBgWidth(text: String): Float {
        // Two or more characters get the text bounds plus padding and stroke on both sides, e.g.
        // 20 + 2×4 + 2×1 = 30 px. One character or an empty label gets a square box, mBgHeight
        // plus the strokes.
        return if (text.length > 1) {
            val rect = Rect()
            val textPaint = Paint()
            textPaint.textSize = mTextSize
            textPaint.getTextBounds(text, 0, text.length, rect)
            rect.width().toFloat() + mWidthPadding * 2 + 2 * mStrokeWidth
        } else {
            mBgHeight + 2 * mStrokeWidth
        }

    }

    init {
        mBgPaint = Paint()
        mBgPaint.color = bgColor
        mBgPaint.strokeWidth = mStrokeWidth
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.isAntiAlias = true

        mTextPaint = Paint()
        mTextPaint.color = textColor
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = mTextSize
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.isAntiAlias = true

        // This must stay after the dimension properties, because Kotlin runs initializers in order
        // and calculateBgWidth reads mTextSize, mWidthPadding, mStrokeWidth and mBgHeight.
        mBgWidth = calculateBgWidth(mText)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        // fm is left unchanged, so the span never alters line height, and toInt drops the
        // fraction.
        return (mBgWidth + mRightMargin).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fontMetrics = paint.fontMetrics
        // Centres the box between ascent and descent. With ascent -30, descent 8 and height 16,
        // padding is 11 and the box spans y-19 to y-3, so its midpoint y-11 matches the font's.
        val padding = (fontMetrics.descent - fontMetrics.ascent - mBgHeight) / 2

        val bgTop = y + fontMetrics.ascent + padding
        val rect = RectF(
            mStrokeWidth + x,
            bgTop,
            x + mBgWidth + mStrokeWidth,
            bgTop + mBgHeight
        )

        canvas.drawRoundRect(rect, mRadius, mRadius, mBgPaint)

        val textF = mTextPaint.fontMetrics
        val textH = textF.bottom - textF.top

        // The x value is the box centre, because mTextPaint is centre-aligned. Subtracting the
        // negative top puts the text's top-to-bottom extent in the middle of the box.
        canvas.drawText(
            mText,
            mStrokeWidth + x + mBgWidth / 2,
            bgTop + (mBgHeight - textH) / 2 - textF.top,
            mTextPaint
        )

    }

}
