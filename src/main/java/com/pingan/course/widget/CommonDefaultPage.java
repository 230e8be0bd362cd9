/*
 * Builds a centred picture-and-text block in code and keeps the whole view hidden until a state is
 * chosen. showState picks the picture and, when no message is given, the default text from the
 * state, then makes the view visible. hide makes it gone again, so callers toggle it over their
 * content.
 */
package com.pingan.course.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

/**
 * A page's empty or error state laid over its list: a picture and a line of text. showState shows
 * one state (an empty message uses the state's own text); hide removes it.
 */
public class CommonDefaultPage extends FrameLayout {

    public enum STATE {
        EMPTY_PAGE, ERROR_PAGE
    }

    private final ImageView mImage;
    private final TextView mText;

    public CommonDefaultPage(Context context) {
        this(context, null);
    }

    public CommonDefaultPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        content.addView(mImage);
        mText = new TextView(context);
        mText.setTextColor(Color.parseColor("#FF999999"));
        mText.setGravity(Gravity.CENTER);
        content.addView(mText);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Hidden from the start, so adding it to a layout shows nothing until showState is called.
        setVisibility(GONE);
    }

    public void showState(STATE state, String message) {
        // Any state other than ERROR_PAGE, that is EMPTY_PAGE, gets the empty-search picture and
        // text.
        boolean error = state == STATE.ERROR_PAGE;
        mImage.setImageResource(error ? R.drawable.xjl_page_net_error : R.drawable.xjl_page_search_empty);
        // A null or empty message falls back to the state's string resource; any other text
        // replaces it.
        mText.setText(TextUtils.isEmpty(message)
                ? getContext().getString(error ? R.string.xjl_default_page_net_error : R.string.xjl_default_page_search_empty)
                : message);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
