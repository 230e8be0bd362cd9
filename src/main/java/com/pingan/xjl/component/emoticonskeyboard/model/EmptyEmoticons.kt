/*
 * A single blank grid cell, equal in both diff checks only to itself.
 */
package com.pingan.xjl.component.emoticonskeyboard.model

object EmptyEmoticons:Emoticons() {
    override fun isItemSameWith(old: Emoticons) = old == this

    override fun isContentSameWith(old: Emoticons) = old == this
}
