/*
 * A scrollable row of tab titles with an indicator under the selected one, built from a
 * CommonNavigatorAdapter. The pager's scroll callbacks (through MagicIndicator) select the tab,
 * move the indicator and scroll the selected tab into view.
 */
package com.pingan.xjl.ui.indicatror;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigator is a horizontal scroll view around a frame, and that frame stacks the title row
 * under an indicator that fills it. setAdapter registers a data observer, so any change the
 * adapter reports rebuilds both the titles and the indicator. After each layout pass, the titles'
 * bounds are handed to the indicator so it knows where to draw. The three page callbacks at the
 * end of the class must be forwarded by the caller; a selection updates each title's state, moves
 * the indicator and scrolls the chosen tab to the centre.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    /**
     * Index of the selected tab. It survives rebuilds and is reset to 0 when the new count no
     * longer reaches it.
     */
    private int mSelected;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContent = new FrameLayout(context);
        mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContent.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the same adapter again neither re-registers it nor rebuilds; a refresh after a
        // data change comes from the observer instead.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            // Unregistering stops the old adapter's later changes from rebuilding this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // This also runs for a null adapter, which leaves the row and the indicator empty.
        rebuild();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    private void rebuild() {
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) {
            mContent.removeView((View) mIndicator);
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // A title that is not a View is never added, so it gets no place in the row and no
            // selection calls.
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mContent.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // For example, with tab 5 selected and a new count of 3, the selection goes back to tab 0.
        if (mSelected >= count) {
            mSelected = 0;
        }
        updateSelection();
        // The layout request makes onLayout run again, which hands the indicator the positions of
        // the new titles.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each bound is measured inside the title row, which is laid out in the same frame as the
        // indicator.
        if (mIndicator != null) {
            List<RectF> positions = new ArrayList<>();
            for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
                View v = mTitleContainer.getChildAt(i);
                positions.add(new RectF(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
            }
            mIndicator.onPositionDataProvide(positions);
        }
    }

    private void updateSelection() {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = mTitleContainer.getChildAt(i);
            if (v instanceof IPagerTitleView) {
                if (i == mSelected) {
                    ((IPagerTitleView) v).onSelected(i, count);
                } else {
                    ((IPagerTitleView) v).onDeselected(i, count);
                }
            }
        }
    }

    /**
     * Only the indicator follows the drag; the titles change state only in onPageSelected.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        mSelected = position;
        updateSelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        View v = mTitleContainer.getChildAt(position);
        if (v != null) {
            // This centres the tab in the visible width. For example, left 300, width 100 and view
            // width 360 give 300 + 50 - 180 = 170; for the first tabs the value turns negative, so
            // it is clamped to 0.
            int target = v.getLeft() + v.getWidth() / 2 - mScrollView.getWidth() / 2;
            mScrollView.smoothScrollTo(Math.max(0, target), 0);
        }
    }

    /**
     * The scroll state is passed on only to the indicator.
     */
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
