package com.pingan.xjl.text

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned

/**
 * An emoticon's tag text that shows as its drawable.
 */
class EmoticonsString(val text: String, val drawable: Drawable) :
    SpannableString(text) {
    init {
        setSpan(EmoticonsSpan(drawable), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
