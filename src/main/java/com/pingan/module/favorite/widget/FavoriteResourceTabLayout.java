/*
 * Row of resource-type tabs (course, micro-share, ...) above a favorite folder's list. addTab adds
 * one text tab per FavoriteResourceType; the first tab added starts selected. Tapping another tab
 * selects it and tells the OnSelectedListener; tapping the selected tab does nothing.
 */
package com.pingan.module.favorite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.favorite.R;
import com.pingan.module.favorite.entity.FavoriteResourceType;

/**
 * Tabs share the row's width equally. The one selected tab is kept in mSelectedTab, which stays
 * null until the first addTab.
 */
public class FavoriteResourceTabLayout extends LinearLayout {

    public interface OnSelectedListener {
        void onTabSelected(View tab, FavoriteResourceType resourceType);
    }

    private OnSelectedListener mListener;
    private View mSelectedTab;

    public FavoriteResourceTabLayout(Context context) {
        this(context, null);
    }

    public FavoriteResourceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Call once per type, in display order; each call appends a tab. Only the first call selects
     * its tab, and it does so without calling the listener, so the owner must load the first type
     * itself.
     */
    public void addTab(final FavoriteResourceType type) {
        TextView tab = new TextView(getContext());
        tab.setText(type.getName());
        tab.setTag(type);
        tab.setGravity(Gravity.CENTER);
        // A color state list, so the selected state toggled by select() can change the text color.
        tab.setTextColor(getResources().getColorStateList(R.color.xjl_favorite_tab_text));
        // 12dp converted to pixels: at density 2.0 this gives 24px left and right and 12px top and
        // bottom.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the current tab is ignored, so the listener fires only when the
                // selection changes.
                if (v == mSelectedTab) {
                    return;
                }
                select(v);
                if (mListener != null) {
                    // Passes the type captured for this tab; the same type is also stored as the
                    // view's tag.
                    mListener.onTabSelected(v, type);
                }
            }
        });
        // Width 0 with weight 1: with three tabs, each one gets a third of the row.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (mSelectedTab == null) {
            select(tab);
        }
    }

    /**
     * Clears the old tab's selected state before marking the new one, so at most one tab is
     * selected at a time.
     */
    private void select(View tab) {
        if (mSelectedTab != null) {
            mSelectedTab.setSelected(false);
        }
        mSelectedTab = tab;
        tab.setSelected(true);
    }
}
