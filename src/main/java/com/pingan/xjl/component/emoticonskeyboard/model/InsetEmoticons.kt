/*
 * Models an insertable emoticon identified by its text, with a drawable built lazily once on first
 * read.
 */
package com.pingan.xjl.component.emoticonskeyboard.model

import android.graphics.drawable.Drawable

import kotlin.LazyThreadSafetyMode

data class InsetEmoticons(
    val text: String,
    private val drawableGetter: () -> Drawable
) : Emoticons() {
    val drawable by lazy(LazyThreadSafetyMode.NONE) { drawableGetter() }

    override fun isItemSameWith(old: Emoticons): Boolean {
        return old is InsetEmoticons
                && old.text == text
    }

    /**
     * The same text with a drawable of another constant state counts as the same item with changed
     * content.
     */
    override fun isContentSameWith(old: Emoticons): Boolean {
        return old is InsetEmoticons
                && old.text == text
                && old.drawable.constantState == drawable.constantState
    }
}
