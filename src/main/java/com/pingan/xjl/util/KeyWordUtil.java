/*
 * Colours each match of a keyword in a text, ignoring case, by searching lowercase copies of both
 * strings and setting spans at the same indices on the original text.
 */
package com.pingan.xjl.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Keyword highlighting.
 */
public class KeyWordUtil {

    /**
     * The text with every occurrence of keyword (ignoring case) in the given colour.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        if (keyword == null || keyword.isEmpty()) {
            return s;
        }
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int index = lowerText.indexOf(lowerKey);
        while (index >= 0) {
            s.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes just after each match, so matches never overlap: keyword "aa" in
            // "aaa" colours only indices 0 to 2.
            index = lowerText.indexOf(lowerKey, index + keyword.length());
        }
        return s;
    }
}
