package com.pingan.jar.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/** Highlights a keyword in a text (used as a singleton through INSTANCE). */
public class SpanStringUtil {
    public static final SpanStringUtil INSTANCE = new SpanStringUtil();

    private SpanStringUtil() {
    }

    /** text with each occurrence of keyword in color. */
    public SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return span;
        }
        int from = 0;
        int index;
        while ((index = text.indexOf(keyword, from)) >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + keyword.length();
        }
        return span;
    }
}
