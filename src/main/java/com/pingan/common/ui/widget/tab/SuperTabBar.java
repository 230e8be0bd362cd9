/*
 * A horizontal LinearLayout of equal-width text tabs, with an indicator bar under the selected one
 * drawn after the children. Titles and colours sit in two lists at the same index, and updateTabs
 * restyles every tab from them whenever a tab is added or the selection moves.
 */
package com.pingan.common.ui.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of text tabs with a line under the selected one; a tap selects a tab and tells the listener. */
public class SuperTabBar extends LinearLayout {

    public interface OnSuperTabSelectListener {
        void onSuperTabSelect(SuperTabBar view, int select);
    }

    private final List<TextView> mTabs = new ArrayList<>();
    /**
     * Text colour per tab, at the same index as mTabs.
     */
    private final List<Integer> mColors = new ArrayList<>();
    private final Paint mIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, so the first tab added is shown selected without the listener being told.
     */
    private int mSelect;
    private OnSuperTabSelectListener mListener;

    public SuperTabBar(Context context) {
        this(context, null);
    }

    public SuperTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicator.setColor(0xFFFF6600);
    }

    /** Adds a tab with its text colour. */
    public void addTab(String title, int textColor) {
        // The tab's index is fixed when it is added; a tap on it selects that index and notifies.
        final int index = mTabs.size();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(index, true);
            }
        });
        mTabs.add(tab);
        mColors.add(textColor);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        updateTabs();
    }

    public void setOnSuperTabSelectListener(OnSuperTabSelectListener listener) {
        mListener = listener;
    }

    public int getSelect() {
        return mSelect;
    }

    /** Selects the tab; notify tells the listener. */
    public void setSelect(int select, boolean notify) {
        // An index outside the tabs is ignored and the selection stays as it was.
        if (select < 0 || select >= mTabs.size()) {
            return;
        }
        mSelect = select;
        updateTabs();
        invalidate();
        if (notify && mListener != null) {
            mListener.onSuperTabSelect(this, select);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            TextView tab = mTabs.get(i);
            tab.setTextColor(mColors.get(i));
            // The selected tab is bold and opaque; the others keep their colour at 60% alpha.
            tab.getPaint().setFakeBoldText(i == mSelect);
            tab.setAlpha(i == mSelect ? 1f : 0.6f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Covers the case with no tabs, where mSelect 0 has no tab to point at.
        if (mSelect < mTabs.size()) {
            View tab = mTabs.get(mSelect);
            float h = 2 * getResources().getDisplayMetrics().density;
            // The indicator is 2dp tall at the bar's bottom, a third of the tab's width and
            // centred: a 120px tab at left 240 gives a 40px bar from 280 to 320.
            float w = tab.getWidth() / 3f;
            float left = tab.getLeft() + (tab.getWidth() - w) / 2;
            canvas.drawRect(left, getHeight() - h, left + w, getHeight(), mIndicator);
        }
    }
}
