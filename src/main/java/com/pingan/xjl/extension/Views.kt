/*
 * Extension helpers for showing or hiding views, applying skin-aware colours and drawables through
 * SkinCompatResources, tagging views from data binding, and widening a view's touch area. The skin
 * helpers either read from the view's own context or from the Utils application context.
 * clickExpandRect installs one shared MultiTouchDelegate on the parent, then after a post
 * registers the child's enlarged rectangle with it. The delegate later routes each gesture to
 * whichever registered child's rectangle holds the touch-down point.
 */
package com.pingan.xjl.extension

import android.databinding.BindingAdapter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.Utils
import com.pingan.xjl.utils.ViewGroupUtils

import skin.support.content.res.SkinCompatResources

fun View.toggleShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.toggleInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun TextView.setSkinTextColor(@ColorRes colorId: Int) {
    setTextColor(SkinCompatResources.getColor(context, colorId))
}

fun TextView.setSkinColorStateList(@ColorRes colorId: Int) {
    setTextColor(SkinCompatResources.getColorStateList(context, colorId))
}

fun View.setSkinBackgroundColor(@ColorRes colorId: Int) {
    setBackgroundColor(SkinCompatResources.getColor(context, colorId))
}

fun View.setSkinBackgroundResource(@DrawableRes drawableResId: Int) {
    if (drawableResId != 0) {
        background = SkinCompatResources.getDrawableCompat(context, drawableResId)
    } else {
        setBackgroundResource(drawableResId)
    }
}

/**
 * A zero id skips the skin lookup and goes to setImageResource, which clears the image.
 */
fun ImageView.setSkinImageResource(@DrawableRes drawableResId: Int) {
    if (drawableResId != 0) {
        setImageDrawable(getSkinDrawable(drawableResId))
    } else {
        setImageResource(drawableResId)
    }
}

fun getSkinColor(@ColorRes colorId: Int): Int {
    return SkinCompatResources.getColor(Utils.getApp(), colorId)
}

fun getSkinDrawable(@DrawableRes drawableResId: Int): Drawable {
    return SkinCompatResources.getDrawable(Utils.getApp(), drawableResId)
}

fun getSkinDrawableCompat(@DrawableRes drawableResId: Int): Drawable {
    return SkinCompatResources.getDrawableCompat(Utils.getApp(), drawableResId)
}

/**
 * The view's own id is used as the tag key, so the tag can later be read with getTag(id).
 */
@BindingAdapter(value = ["itemTag"], requireAll = false)
fun View.setItemTag(itemTag: Any) {
    setTag(id, itemTag)
}


/**
 * dx and dy are added on each side, so the hit area grows by 2*dx in width and 2*dy in height;
 * nothing happens when the parent is not a ViewGroup.
 */
fun View.clickExpandRect(dx: Int, dy: Int) {
    val parentView = parent as? ViewGroup ?: return

    // A single instance per parent serves every child that calls clickExpandRect, keyed by child
    // view.
    class MultiTouchDelegate(rect: Rect? = null, delegateView: View) : TouchDelegate(rect, delegateView) {
        private var delegateView: View? = null
        val delegateViewMap: MutableMap<View, Rect> = mutableMapOf()

        override fun onTouchEvent(event: MotionEvent): Boolean {
            var handled = false
            val x = event.x.toInt()
            val y = event.y.toInt()
            // 找到 Delegate View
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The view found on ACTION_DOWN keeps receiving MOVE and UP events. It is
                    // replaced only by the next DOWN or cleared by CANCEL.
                    delegateView = findDelegateViewUnder(x, y)
                }

                MotionEvent.ACTION_CANCEL -> {
                    delegateView = null
                }
            }

            //  发送事件给 Delegate View
            delegateView?.also { delegateView ->
                // 对事件做坐标转换
                event.setLocation(delegateView.width / 2f, delegateView.height / 2f)
                // The event is moved to the delegate's centre so the child sees a hit inside its
                // own bounds wherever the finger landed in the enlarged rectangle.
                handled = delegateView.dispatchTouchEvent(event)
            }

            return handled
        }

        private fun findDelegateViewUnder(x: Int, y: Int): View? {
            val delegateViewMap = delegateViewMap
            // mutableMapOf keeps insertion order, so when rectangles overlap the earliest
            // registered view wins; re-adding a view replaces its rectangle in place.
            for ((delegateView, rect) in delegateViewMap.entries) {
                if (rect.contains(x, y)) {
                    return delegateView
                }
            }
            return null
        }

        fun addDelegateView(delegateView: View, rect: Rect) {
            delegateViewMap[delegateView] = rect
        }
    }

    // An existing delegate is kept, so later calls on sibling views reuse the same one.
    if (parentView.touchDelegate == null) {
        parentView.touchDelegate = MultiTouchDelegate(delegateView = this)
    }
    // Posting waits until layout has given the view its final position before its rectangle is
    // measured.
    post {
        val rect = Rect()
        ViewGroupUtils.getDescendantRect(parentView, this, rect)
        // Negative insets grow the rectangle, e.g. (10,10,30,30) with dx=5, dy=8 becomes
        // (5,2,35,38).
        rect.inset(-dx, -dy)

        (parentView.touchDelegate as? MultiTouchDelegate)?.run {
            addDelegateView(this@clickExpandRect, rect)
        }
    }
}

/**
 * The helpers above under the name their Java and Kotlin callers use: Views.getSkinColor(id),
 * Views.setSkinImageResource(imageView, id), ...
 */
object Views {
    @JvmStatic
    fun toggleShow(view: View, show: Boolean) = view.toggleShow(show)

    @JvmStatic
    fun toggleInvisible(view: View, show: Boolean) = view.toggleInvisible(show)

    @JvmStatic
    fun setSkinTextColor(view: TextView, @ColorRes colorId: Int) = view.setSkinTextColor(colorId)

    @JvmStatic
    fun setSkinColorStateList(view: TextView, @ColorRes colorId: Int) = view.setSkinColorStateList(colorId)

    @JvmStatic
    fun setSkinBackgroundColor(view: View, @ColorRes colorId: Int) = view.setSkinBackgroundColor(colorId)

    @JvmStatic
    fun setSkinBackgroundResource(view: View, @DrawableRes drawableResId: Int) = view.setSkinBackgroundResource(drawableResId)

    @JvmStatic
    fun setSkinImageResource(view: ImageView, @DrawableRes drawableResId: Int) = view.setSkinImageResource(drawableResId)

    @JvmStatic
    fun getSkinColor(@ColorRes colorId: Int): Int = com.pingan.xjl.extension.getSkinColor(colorId)

    @JvmStatic
    fun getSkinDrawable(@DrawableRes drawableResId: Int): Drawable = com.pingan.xjl.extension.getSkinDrawable(drawableResId)

    @JvmStatic
    fun getSkinDrawableCompat(@DrawableRes drawableResId: Int): Drawable = com.pingan.xjl.extension.getSkinDrawableCompat(drawableResId)

    @JvmStatic
    fun setItemTag(view: View, itemTag: Any) = view.setItemTag(itemTag)

    @JvmStatic
    fun clickExpandRect(view: View, dx: Int, dy: Int) = view.clickExpandRect(dx, dy)
}
