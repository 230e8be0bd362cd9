package com.pingan.xjl.binding

import java.util.regex.Pattern

/**
 * Emoticon tags in text: a bracketed name such as "[微笑]".
 */
internal fun emojiPattern(): Pattern = Pattern.compile("\\[[^\\[\\]]{1,8}\\]")
