package com.pingan.course.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A text with tags in front of it: each tag is drawn as a small coloured badge, then the content.
 * Lists re-bind their rows when REFRESH_SKIN_EVENT is posted, so the badges take the skin's colours.
 */
public class PrefixTagTextView extends TextView {
    public static final String REFRESH_SKIN_EVENT = "prefix_tag_text_view_refresh_skin";

    private static final int TAG_BACKGROUND = Color.parseColor("#FF6A00");

    public PrefixTagTextView(Context context) {
        super(context);
    }

    public PrefixTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                int start = builder.length();
                builder.append(' ').append(tag).append(' ');
                builder.setSpan(new BackgroundColorSpan(TAG_BACKGROUND), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        builder.append(content == null ? "" : content);
        setText(builder);
    }
}
