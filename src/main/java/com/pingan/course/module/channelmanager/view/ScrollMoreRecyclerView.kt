/*
 * A RecyclerView that, for each gesture, decides whether its parent may take over touches, so that
 * horizontal scrolling stays in this list when it sits inside another scrolling view.
 */
package com.pingan.course.module.channelmanager.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 *@desc 解决横向滚动嵌套冲突
 **/
class ScrollMoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Touch-down coordinates, so that every move event can be compared with where the gesture
     * started.
     */
    private var moveX: Int = 0
    private var moveY: Int = 0
    private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                moveX = ev.x.toInt()
                moveY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)//关闭父布局事件拦截
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // The parent gets the gesture back only when the vertical travel passes the slop
                // and the horizontal travel stays under twice the slop. For example, with a slop
                // of 8, dy 12 and dx 10 releases the gesture to the parent, while dx 16 keeps it
                // here.
                if (Math.abs(y - moveY) > scaledTouchSlop && Math.abs(x - moveX) < scaledTouchSlop * 2) {
                    parent.requestDisallowInterceptTouchEvent(false)//开启父布局事件拦截
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)//关闭父布局事件拦截
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
