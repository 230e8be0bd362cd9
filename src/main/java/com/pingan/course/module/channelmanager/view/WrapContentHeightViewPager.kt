/*
 * Measures each page with unbounded height, then fixes the pager's height to the tallest page so
 * that the pager wraps its content.
 */
package com.pingan.course.module.channelmanager.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

class WrapContentHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 下面遍历所有child的高度
        var heightMax = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each child report its natural height rather than being capped by
            // the pager's own height limit.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > heightMax) heightMax = h
        }
        // With no children, heightMax stays 0 and the pager is measured exactly zero tall.
        val heightMultiMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightMax, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMultiMeasureSpec)
    }
}
