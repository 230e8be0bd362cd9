/*
 * A row of tab titles over a line and a ViewPager. Tapping a title shows its page, the title of the
 * shown page is highlighted, and each title can carry a red dot.
 */
package com.pingan.xjl.ui.tabviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabViewPager extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFFFF6A00;

    private static final int COLOR_NORMAL = 0xFF474B55;

    private final LinearLayout tabRow;

    private final View hLine;

    private final ViewPager viewPager;

    private final List<TextView> tabViews = new ArrayList<>();

    private final List<View> redDots = new ArrayList<>();

    public TabViewPager(Context context) {
        this(context, null);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        // The title row is 44dp high; the line under it is 1 pixel, not 1dp.
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        hLine = new View(context);
        hLine.setBackgroundColor(0xFFE5E5E5);
        addView(hLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        viewPager = new ViewPager(context);
        // A ViewPager made in code has no id, and FragmentPagerAdapter adds its fragments to the
        // container by its id, so a generated unique id is set here.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 lets the pager take all the height left below the row and the
        // line.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // This keeps the highlighted title in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelected(position);
            }
        });
    }

    /**
     * Every cell is rebuilt, so any red dots shown before are lost and the new ones start hidden.
     */
    public void setTabNames(List<String> tabNames) {
        tabRow.removeAllViews();
        tabViews.clear();
        redDots.clear();
        for (int i = 0; i < tabNames.size(); i++) {
            // The lambda needs a final copy of the loop index to know which page its cell opens.
            final int index = i;
            FrameLayout cell = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(tabNames.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            cell.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.RED);
            dot.setBackground(round);
            dot.setVisibility(GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.TOP | Gravity.END);
            // The 6dp dot sits in the top end corner, 10dp in from the top and from the end.
            dotParams.setMargins(0, dp(10), dp(10), 0);
            cell.addView(dot, dotParams);
            // A tap only changes the page; the title highlight follows through the page listener.
            cell.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabRow.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(title);
            redDots.add(dot);
        }
        // The new titles take the highlight of whatever page the pager already shows.
        updateSelected(viewPager.getCurrentItem());
    }

    public void setPagerAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        // updateSelected runs here as well as from the page listener; running it twice only sets
        // the same colours again.
        updateSelected(item);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Shows or hides the line under the titles (View.VISIBLE, INVISIBLE or GONE). */
    public void setHLineVisibility(int visibility) {
        hLine.setVisibility(visibility);
    }

    /** Hides the title row and its line (the pages stay). */
    public void setTopTabViewGone(boolean gone) {
        tabRow.setVisibility(gone ? GONE : VISIBLE);
        hLine.setVisibility(gone ? GONE : VISIBLE);
    }

    public void showRedDot(int index, boolean show) {
        // An index out of range is ignored, for example any index before setTabNames has built the
        // dots.
        if (index >= 0 && index < redDots.size()) {
            redDots.get(index).setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void updateSelected(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            // A position with no matching title leaves every title in the normal colour.
            tabViews.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(int value) {
        // The result is rounded to whole pixels: 6dp at density 1.5 gives 9px, and 44dp at 2.75
        // gives 121px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
