/*
 * Draws the fixed label mText as a filled rounded box with centred text, in place of the spanned
 * characters. Sizes default to dp values and can be overridden per instance. The width is measured
 * once in init, getSize adds both margins, and draw centres the box within that width and on the
 * host line's font metrics.
 */
package com.pingan.course.module.live.views.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.style.ReplacementSpan

import com.pingan.common.ui.smartrefresh.util.DensityUtil

class RoundFillColorSpan(
    val mBgColor: Int,
    val mTextColor: Int,
    val mContext: Context,
    val mText: String,
    val mTextSize: Float = DensityUtil.dp2px(10f).toFloat(),
    val mHeight: Float = DensityUtil.dp2px(17f).toFloat(),
    val mWidthPadding: Float = DensityUtil.dp2px(4f).toFloat(),
    val mRadius: Float = DensityUtil.dp2px(2f).toFloat(), //背景色色块圆角半径角度
    val mLeftMargin: Float = DensityUtil.dp2px(4f).toFloat(),
    val mRightMargin: Float = DensityUtil.dp2px(4f).toFloat()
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
     * 根据文字计算背景色色块宽度
     */
    private fun calculateBgWidth(text: String): Float {
        // Two or more characters get the text bounds plus padding on each side, e.g. 20 + 2×4 = 28
        // px. One character or none gives a square box mHeight wide.
        return if (text.length > 1) {
            val rect = Rect()
            val textPaint = Paint()
            textPaint.textSize = mTextSize

            textPaint.getTextBounds(text, 0, text.length, rect)
            rect.width().toFloat() + mWidthPadding * 2

        } else {
            mHeight
        }

    }

    init {
        mBgPaint = Paint()
        mBgPaint.color = mBgColor
        mBgPaint.style = Paint.Style.FILL
        mBgPaint.isAntiAlias = true

        mTextPaint = Paint()
        mTextPaint.color = mTextColor
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = mTextSize
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.isAntiAlias = true

        mBgWidth = calculateBgWidth(mText)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        // Reserves both margins around the box; fm is untouched, so line height is not changed.
        return (mBgWidth + mRightMargin + mLeftMargin).toInt()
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
        val padding = (fontMetrics.descent - fontMetrics.ascent - mHeight) / 2

        val bgTop = y + fontMetrics.ascent + padding
        // The box is offset by half the sum of the margins, not by mLeftMargin, so it is centred
        // in the reported width. For example, margins 2 and 6 leave 4 on each side.
        val rect = RectF(
            (mRightMargin + mLeftMargin)/2 + x,
            bgTop,
            x + mBgWidth + (mRightMargin + mLeftMargin)/2,
            bgTop + mHeight
        )

        canvas.drawRoundRect(rect, mRadius, mRadius, mBgPaint)

        val textF = mTextPaint.fontMetrics
        val textH = textF.bottom - textF.top

        // Matches the box's horizontal centre because the text paint is centre-aligned. The
        // baseline centres the text's top-to-bottom extent within mHeight.
        canvas.drawText(
            mText,
            x + mBgWidth / 2 + (mRightMargin + mLeftMargin)/2,
            bgTop + (mHeight - textH) / 2 - textF.top,
            mTextPaint
        )

    }

}
