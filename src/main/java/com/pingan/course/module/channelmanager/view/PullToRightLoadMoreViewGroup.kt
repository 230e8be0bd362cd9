package com.pingan.course.module.channelmanager.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

interface OnReleaseFingerToUploadListener {
    fun onReleaseFingerToUpload()
}

interface OnStartToUploadListener {
    fun onStartToUpload()
}

interface OnAnimEndListener {
    fun onAnimEnd()
}

/** What a pull past the end of the row tells its owner. */
interface OnPullToLeftListener : OnReleaseFingerToUploadListener, OnStartToUploadListener, OnAnimEndListener

/** An OnPullToLeftListener whose three callbacks are given as lambdas. */
class OnPullToLeftListenerEasy : OnPullToLeftListener {
    private var releaseFinger: (() -> Unit)? = null
    private var startToUpload: (() -> Unit)? = null
    private var animEnd: (() -> Unit)? = null

    fun onReleaseFingerToUpload(action: () -> Unit) {
        releaseFinger = action
    }

    fun onStartToUpload(action: () -> Unit) {
        startToUpload = action
    }

    fun onAnimEnd(action: () -> Unit) {
        animEnd = action
    }

    override fun onReleaseFingerToUpload() {
        releaseFinger?.invoke()
    }

    override fun onStartToUpload() {
        startToUpload?.invoke()
    }

    override fun onAnimEnd() {
        animEnd?.invoke()
    }
}

/**
 * Holds a row that scrolls sideways. Once the row shows its end, pulling further left slides the
 * row and the registered move views (such as a "more" label) left with the finger. Pulling past
 * the move views' width tells the listener onStartToUpload; releasing there tells it
 * onReleaseFingerToUpload. completeToUpload (or a release short of the width) slides everything
 * back and then tells it onAnimEnd.
 */
class PullToRightLoadMoreViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val mMoveViews: MutableList<View> = mutableListOf()
    private var moveViewWidth = 0
    private var listener: OnPullToLeftListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var pulling = false
    private var pastWidth = false
    private var offset = 0f

    fun setMoveViews(view: View, width: Int) {
        mMoveViews.add(view)
        moveViewWidth = Math.max(moveViewWidth, width)
    }

    fun setOnPullToLeftListener(listener: OnPullToLeftListener) {
        this.listener = listener
    }

    /** Slides the row and move views back into place. */
    fun completeToUpload() {
        val animator = ValueAnimator.ofFloat(offset, 0f)
        animator.addUpdateListener { moveBy(it.animatedValue as Float) }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                listener?.onAnimEnd()
            }
        })
        animator.start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                pulling = false
                pastWidth = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = downX - ev.x
                if (dx > touchSlop && dx > Math.abs(ev.y - downY) && !rowCanScrollLeft()) {
                    pulling = true
                    downX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!pulling) {
            return super.onTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                moveBy(-Math.max(0f, downX - ev.x) / 2)
                if (!pastWidth && moveViewWidth > 0 && -offset >= moveViewWidth) {
                    pastWidth = true
                    listener?.onStartToUpload()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                if (ev.actionMasked == MotionEvent.ACTION_UP && pastWidth && listener != null) {
                    listener?.onReleaseFingerToUpload()
                } else {
                    completeToUpload()
                }
            }
        }
        return true
    }

    private fun moveBy(value: Float) {
        offset = value
        for (i in 0 until childCount) {
            getChildAt(i).translationX = value
        }
        mMoveViews.forEach { if (it.parent !== this) it.translationX = value }
    }

    private fun rowCanScrollLeft(): Boolean =
        (0 until childCount).any { getChildAt(it).visibility == View.VISIBLE && getChildAt(it).canScrollHorizontally(1) }
}
