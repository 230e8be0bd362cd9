package com.pingan.xjl.component.emoticonskeyboard.event

import com.pingan.xjl.text.EmoticonsString

/**
 * //表情选择事件
 */
data class EmoticonsInsetEvent(val emoticons: EmoticonsString)
