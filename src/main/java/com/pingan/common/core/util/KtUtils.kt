/*
 * Limits a TextView to a given number of lines with a trailing "...".
 */
package com.pingan.common.core.util

import android.text.TextUtils
import android.widget.TextView

import kotlin.jvm.JvmStatic

object KtUtils {

    /**
     * 重置文本框内容为指定行数，超过以省略号"..."结尾
     */
    @JvmStatic
    fun resetText(textView: TextView, content: String, lineCount: Int) {
        textView.text = content
        if (lineCount > 1) {
            textView.setMaxLines(lineCount)
            // Runs after layout so that lineCount and layout reflect the new text.
            textView.post {
                if (textView.lineCount > lineCount) {
                    val lineEndIndex = textView.layout.getLineEnd(lineCount - 1)
                    val text = "${textView.text.subSequence(0, lineEndIndex - 3)}..."
                    textView.text = text
                }
            }
        } else {
            // Values of 1 or less use the built-in end ellipsis on a single line.
            textView.setMaxLines(1)
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
