/*
 * Data-binding adapters that set up a PullToRightLoadMoreViewGroup from layout attributes: one
 * registers a moving view and its width, the other wraps optional listeners into one pull
 * listener.
 */
package com.pingan.course.module.channelmanager.view

import android.databinding.BindingAdapter
import android.view.View

@BindingAdapter(value = ["addMoveViews", "moveViewWidth"])
fun PullToRightLoadMoreViewGroup.addMoveViews(view: View, moveViewWidth: Int) {
    // Rebinding the same view returns early, so it is never registered twice.
    if (mMoveViews.contains(view)) {
        return
    }

    setMoveViews(view, moveViewWidth)
}

/**
 * With requireAll = false, omitted attributes arrive as null and their callbacks do nothing.
 */
@BindingAdapter(value = ["onReleaseFingerToUploadListener", "onStartToUploadListener", "onAnimEndListener"], requireAll = false)
fun PullToRightLoadMoreViewGroup.setOnPullToLeftListener(
    onReleaseFingerToUploadListener: OnReleaseFingerToUploadListener? = null,
    onStartToUploadListener: OnStartToUploadListener? = null,
    onAnimEndListener: OnAnimEndListener? = null) {
    setOnPullToLeftListenerEasy {
        onReleaseFingerToUpload {
            onReleaseFingerToUploadListener?.onReleaseFingerToUpload()
            // Runs after the bound callback, even when that listener is null.
            completeToUpload()
        }
        onStartToUpload {
            onStartToUploadListener?.onStartToUpload()
        }
        onAnimEnd {
            onAnimEndListener?.onAnimEnd()
        }
    }
}

private fun PullToRightLoadMoreViewGroup.setOnPullToLeftListenerEasy( init: OnPullToLeftListenerEasy.() -> Unit) {
    val onPullToLeftListenerEasy = OnPullToLeftListenerEasy()
    onPullToLeftListenerEasy.init()
    setOnPullToLeftListener(onPullToLeftListenerEasy)
}
