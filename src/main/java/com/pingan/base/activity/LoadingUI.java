/*
 * The learning app's colour style chosen at start-up (appStyleId 0 default, 1 blue, 2 green,
 * 3 yellow) and the navigation border colour, and painting a title bar in that style.
 */
package com.pingan.base.activity;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.pingan.xjl.framework.R;

public class LoadingUI {
    public static int appStyleId = 0;
    public static int navBorderColor;

    private static final int[] TITLE_BAR_COLORS = {
            R.color.xjl_title_bar_style_default, R.color.xjl_title_bar_style_blue,
            R.color.xjl_title_bar_style_green, R.color.xjl_title_bar_style_yellow};

    /** Paints the title bar in the current style; an unknown style leaves it unchanged. */
    public static void setTitleBarBackGroundColor(LinearLayout titleBar) {
        if (titleBar == null || appStyleId < 0 || appStyleId >= TITLE_BAR_COLORS.length) {
            return;
        }
        titleBar.setBackgroundColor(ContextCompat.getColor(titleBar.getContext(), TITLE_BAR_COLORS[appStyleId]));
    }
}
