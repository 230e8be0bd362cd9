/*
 * Sends a tap on empty space around the grid's children to a listener, while a tap on a child
 * still reaches that child. On ACTION_DOWN, interception checks whether the touch point lies
 * inside any attached child. If it lies in none, the gesture is taken, and onTouchEvent feeds it
 * to a GestureDetector whose confirmed single tap calls onOtherContentClickListener. Only
 * ACTION_DOWN recomputes calculateIntercept, so the flag holds for the rest of the gesture.
 */
package com.pingan.xjl.module.courseNote

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * description:此类的作用是用来支持点击图片查看和点击text触发父view的点击事件，
 * 因为如果父view为recyclerview且recyclerview的滑动方向为横向滑动时，如果图片设置click事件，
 * 则不会触发父view的text的点击事件
 */
class NineGridInterceptRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var calculateIntercept = false

    private var onOtherContentClickListener: OnOtherContentClickListener? = null

    fun setOnOtherContentClickListener(listener: OnOtherContentClickListener?) {
        onOtherContentClickListener = listener
    }

    private val gestureDetector = GestureDetector(context, NineGridInterceptGestureListener())

    /**
     * Returning true takes the gesture away from the children so that this view's onTouchEvent
     * sees it. Otherwise RecyclerView's own scroll interception applies.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return needIntercept(e) || super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Only gestures that began outside every child reach the detector.
        if (calculateIntercept) {
            e?.let { gestureDetector.onTouchEvent(it) }
        }
        return super.onTouchEvent(e)
    }

    private fun needIntercept(e: MotionEvent?): Boolean {
        if (e != null && e.action == MotionEvent.ACTION_DOWN && childCount > 0) {
            val pointX = e.x
            val pointY = e.y

            val startLayoutPosition = getChildLayoutPosition(getChildAt(0))
            val endLayoutPosition = getChildLayoutPosition(getChildAt(childCount - 1))

            if (startLayoutPosition > endLayoutPosition) {
                return calculateIntercept
            }

            for (index in 0 until childCount) {
                // Every attached child is checked by its index, since layout positions of attached
                // children need not be contiguous (for example during item animations).
                val childView = getChildAt(index)
                if (pointInChildView(pointX, pointY, childView)) {
                    calculateIntercept = false
                    break
                }
                // This is set after each miss. A hit resets it to false and stops the loop, so the
                // result is true only when no child contains the point.
                calculateIntercept = true
            }
        }

        return calculateIntercept
    }

    private fun pointInChildView(pointX: Float, pointY: Float, childView: View): Boolean {
        return pointX >= childView.left && pointX <= childView.right &&
                pointY >= childView.top && pointY <= childView.bottom
    }

    inner class NineGridInterceptGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onOtherContentClickListener?.onContentClicked(this@NineGridInterceptRecyclerView)

            return super.onSingleTapConfirmed(e)
        }
    }

    interface OnOtherContentClickListener {
        fun onContentClicked(view: NineGridInterceptRecyclerView)
    }
}
