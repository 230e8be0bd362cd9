/*
 * Models the delete key in the emoticon grid: both diff checks treat two delete keys as the same
 * when their drawables share a constant state.
 */
package com.pingan.xjl.component.emoticonskeyboard.model

import android.graphics.drawable.Drawable

import kotlin.LazyThreadSafetyMode

data class DeleteEmoticons(
    val drawableGetter: () -> Drawable?
):Emoticons() {
    /**
     * Built once on first read, without locking; a diff check triggers the build.
     */
    val drawable:Drawable?by lazy(LazyThreadSafetyMode.NONE) { drawableGetter() }
    override fun isItemSameWith(old: Emoticons): Boolean {
        return if (old is DeleteEmoticons) {
            old.drawable?.constantState == drawable?.constantState
        } else {
            false
        }
    }

    override fun isContentSameWith(old: Emoticons): Boolean {
        return if (old is DeleteEmoticons) {
            old.drawable?.constantState == drawable?.constantState
        } else {
            false
        }
    }
}
