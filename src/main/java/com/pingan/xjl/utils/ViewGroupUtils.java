package com.pingan.xjl.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-tree geometry helpers.
 */
public class ViewGroupUtils {

    /**
     * Fills out with the descendant's bounds in the parent's coordinates.
     */
    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        parent.offsetDescendantRectToMyCoords(descendant, out);
    }
}
