/*
 * Static helpers that share only the tag strings and the color: one scans search text once into a
 * styled string for a TextView, and the other strips the tags from plain text.
 */
package com.pingan.course.module.shop.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Search results mark the searched words with &lt;em&gt;...&lt;/em&gt;. setSearchKeyStyle shows those words
 * highlighted without the tags; replaceStr only drops the tags.
 */
public class ShopUtils {
    private static final String EM_START = "<em>";
    private static final String EM_END = "</em>";
    private static final int KEY_COLOR = Color.parseColor("#FC652F");

    public static void setSearchKeyStyle(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        // Each pass copies the plain run before the next opening tag, then the tagged run as a
        // colored span; for "a<em>b</em>c" the result is "abc" with only "b" colored.
        while (index < text.length()) {
            int start = text.indexOf(EM_START, index);
            if (start < 0) {
                builder.append(text.substring(index));
                break;
            }
            builder.append(text, index, start);
            int end = text.indexOf(EM_END, start + EM_START.length());
            // An opening tag with no closing tag keeps the rest of the text, without the tag and
            // without color.
            if (end < 0) {
                builder.append(text.substring(start + EM_START.length()));
                break;
            }
            // The span is placed on builder offsets, not text offsets, because the dropped tags
            // make the two differ.
            int spanStart = builder.length();
            builder.append(text, start + EM_START.length(), end);
            builder.setSpan(new ForegroundColorSpan(KEY_COLOR), spanStart, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = end + EM_END.length();
        }
        textView.setText(builder);
    }

    public static String replaceStr(String text) {
        if (text == null) {
            return "";
        }
        return text.replace(EM_START, "").replace(EM_END, "");
    }
}
