package com.pingan.common.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a solid or outlined background with round corners (or a circle) and sets it on a view. */
public class RoundBgBuilder {
    private final GradientDrawable drawable = new GradientDrawable();

    private RoundBgBuilder() {
    }

    /** A filled background with corners of the given radius. */
    public static RoundBgBuilder createCorner(int radius, int color) {
        RoundBgBuilder builder = new RoundBgBuilder();
        builder.drawable.setCornerRadius(radius);
        builder.drawable.setColor(color);
        return builder;
    }

    /** An outline of the given width and colour, not filled. */
    public static RoundBgBuilder createStroke(int width, int color) {
        RoundBgBuilder builder = new RoundBgBuilder();
        builder.drawable.setStroke(width, color);
        builder.drawable.setColor(0x00000000);
        return builder;
    }

    public RoundBgBuilder isCirle() {
        drawable.setShape(GradientDrawable.OVAL);
        return this;
    }

    public void into(View view) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /** Sets the background and the view's padding. */
    public void into(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setBackground(drawable);
            view.setPadding(left, top, right, bottom);
        }
    }
}
