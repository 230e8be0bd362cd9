/*
 * Builds a horizontal row of TextView tabs at run time and keeps one selected id. Each change of
 * selection or of the selected style runs applySkin, which restyles every tab and asks for a
 * redraw. onDraw then paints a short bar under the selected tab in the selected colour. The first
 * tab added becomes selected, and a tap selects its tab before the listener is told, so
 * getSelectedTabId already returns the new id inside onTabClicked.
 */
package com.pingan.course.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import skin.support.widget.SkinCompatSupportable;

/**
 * A row of text tabs. addTab returns the new tab's id; a tap selects the tab and tells the
 * listener its id. The selected tab takes the selected text colour and background (and bold text
 * when asked), with a line of the bottom-line width under it.
 */
public class TabBarEx extends LinearLayout implements SkinCompatSupportable {

    public interface OnTabListener {
        void onTabClicked(int id);
    }

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabListener mListener;
    private int mBottomLineWidth;
    private int mSelectedColorRes;
    private int mSelectedBgRes;
    private boolean mSelectedBold;
    /**
     * View.NO_ID means no tab has been added yet; onDraw draws no line then.
     */
    private int mSelectedId = View.NO_ID;

    public TabBarEx(Context context) {
        this(context, null);
    }

    public TabBarEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // LinearLayout skips onDraw by default; without this the bottom line would never be
        // painted.
        setWillNotDraw(false);
    }

    public void setBottomLineWidth(int px) {
        mBottomLineWidth = px;
        invalidate();
    }

    /**
     * colorRes and backgroundRes are resource ids; a colorRes of 0 leaves the selected tab in the
     * unselected grey, and a backgroundRes of 0 gives it no background.
     */
    public void setColorSelected(int colorRes, int backgroundRes, boolean bold) {
        mSelectedColorRes = colorRes;
        mSelectedBgRes = backgroundRes;
        mSelectedBold = bold;
        applySkin();
    }

    /** Adds a tab with the given horizontal and vertical padding (px); returns its id. */
    public int addTab(String title, int paddingHorizontal, int paddingVertical) {
        TextView tab = new TextView(getContext());
        // A generated id lets onDraw find this tab again with findViewById and lets the click
        // handler report it.
        tab.setId(View.generateViewId());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(v.getId());
                if (mListener != null) {
                    mListener.onTabClicked(v.getId());
                }
            }
        });
        addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (mSelectedId == View.NO_ID) {
            mSelectedId = tab.getId();
        }
        applySkin();
        return tab.getId();
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    public void selectTab(int id) {
        mSelectedId = id;
        applySkin();
    }

    public int getSelectedTabId() {
        return mSelectedId;
    }

    @Override
    public void applySkin() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so only tabs made by addTab should be added to this
            // layout.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = tab.getId() == mSelectedId;
            // Colours are read from resources on each call, so calling this again after a skin
            // change picks up the new values.
            tab.setTextColor(selected && mSelectedColorRes != 0
                    ? ContextCompat.getColor(getContext(), mSelectedColorRes) : 0xFF999999);
            tab.setBackgroundResource(selected ? mSelectedBgRes : 0);
            tab.setTypeface(null, selected && mSelectedBold ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = mSelectedId == View.NO_ID ? null : findViewById(mSelectedId);
        if (selected == null || mBottomLineWidth <= 0) {
            return;
        }
        mLinePaint.setColor(mSelectedColorRes != 0 ? ContextCompat.getColor(getContext(), mSelectedColorRes) : 0xFF333333);
        // Example: a selected tab at left 100 px and 80 px wide gives centre 140; a 40 px line
        // then spans 120 to 160, and at density 3 it is 6 px high, flush with the bar's bottom
        // edge.
        float center = selected.getLeft() + selected.getWidth() / 2f;
        float height = getResources().getDisplayMetrics().density * 2;
        canvas.drawRect(center - mBottomLineWidth / 2f, getHeight() - height,
                center + mBottomLineWidth / 2f, getHeight(), mLinePaint);
    }
}
