/*
 * Builds a wrapping grid of text tags from a list of strings and reports taps to one listener.
 * setData clears the children and adds one single-line TextView per string, and each tag keeps its
 * own index and text for the click callback. onMeasure places children left to right and starts a
 * new row when the next child would pass the available width. onLayout repeats the same walk in
 * parent coordinates to position them. Both passes skip GONE children and use mSpacing as the gap
 * between tags and between rows, so the two walks must stay in step or the measured size and the
 * placement drift apart.
 */
package com.pingan.common.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Tags laid out in rows that wrap; a tap on a tag tells the listener its position and text. */
public class XJLFlowLayout extends ViewGroup {

    public interface OnTagItemClickListener {
        void onItemClick(int position, View view, String str);
    }

    private OnTagItemClickListener mListener;
    private final int mSpacing;

    public XJLFlowLayout(Context context) {
        this(context, null);
    }

    public XJLFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels at the context's density, e.g. 16 px at density 2.0; it is both the gap
        // between tags and rows and the base of each tag's padding.
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnItemSelectListener(OnTagItemClickListener listener) {
        mListener = listener;
    }

    /** Replaces the tags with one text tag per string. */
    public void setData(List<String> data) {
        removeAllViews();
        if (data == null) {
            return;
        }
        int pad = mSpacing;
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final String text = data.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(text);
            // Horizontal padding is one and a half gaps and vertical padding half a gap: with pad
            // 16 that is 24 left and right, 8 top and bottom. Integer division rounds down, so pad
            // 15 gives 22 and 7.
            tag.setPadding(pad * 3 / 2, pad / 2, pad * 3 / 2, pad / 2);
            tag.setBackgroundColor(0xFFF2F3F5);
            tag.setTextColor(0xFF333333);
            tag.setSingleLine(true);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after setData still receives
                    // taps; with none set a tap does nothing.
                    if (mListener != null) {
                        mListener.onItemClick(position, v, text);
                    }
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every child fits on the first row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a child wider than maxWidth alone on its own row instead of
            // opening an empty row before it.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            x += w + mSpacing;
            // widest leaves out the gap after the last tag: tags of 50 and 70 px with a 16 px gap
            // take x to 66 and then 152, so widest is 136.
            widest = Math.max(widest, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the wanted size under AT_MOST only up to the limit, and takes the
        // given size under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same wrap test as in onMeasure, shifted by the left padding; maxRight is
            // the right edge of the content area.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
