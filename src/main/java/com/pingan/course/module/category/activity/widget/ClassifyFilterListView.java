/*
 * Builds a vertical panel in code: a row of three equal-width sort options, then a column of
 * filter group names. The chosen sort order lives in one ClassifyFilterSelectResult. A tap updates
 * it and the option colours, then hands that same result object and the tapped sort type to the
 * listener. updateFilterList redraws only the group names, and resetFilterList only the sort
 * state.
 */
package com.pingan.course.module.category.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.category.activity.fragment.helper.ClassifySubscriptionViewHelper;
import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyFilterSelectResult;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * The filter panel of a category course list: a row of sort orders (latest, hottest, best) and
 * below it the category's filter groups by name. Choosing a sort order marks it and hands the
 * selection to the listener.
 */
public class ClassifyFilterListView extends LinearLayout {
    /**
     * Parallel to SORT_NAMES and to the children of mSortRow: index i is the same option in all
     * three, so a new sort order must go into both arrays.
     */
    private static final String[] SORT_TYPES = {ClassifyFilterSelectResult.LATEST,
            ClassifyFilterSelectResult.HOTEST, ClassifyFilterSelectResult.GOODEST};
    private static final int[] SORT_NAMES = {R.string.classify_latest, R.string.classify_hottest, R.string.classify_best};

    /**
     * One instance for the view's life; listeners get this same object on each tap, so it keeps
     * changing after they receive it.
     */
    private final ClassifyFilterSelectResult mResult = new ClassifyFilterSelectResult();
    private final LinearLayout mSortRow;
    private final LinearLayout mGroups;
    private ClassifySubscriptionViewHelper.IClassifySubscriptionViewListener mListener;

    public ClassifyFilterListView(Context context) {
        this(context, null);
    }

    public ClassifyFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mSortRow = new LinearLayout(context);
        addView(mSortRow);
        for (int i = 0; i < SORT_TYPES.length; i++) {
            final String sortType = SORT_TYPES[i];
            TextView option = new TextView(context);
            option.setText(SORT_NAMES[i]);
            option.setGravity(Gravity.CENTER);
            option.setPadding(0, 24, 0, 24);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marked before the listener runs, so the result it gets already carries the
                    // new sort type.
                    setSortType(sortType);
                    if (mListener != null) {
                        mListener.onFilterClick(mResult, sortType);
                    }
                }
            });
            // Width 0 with weight 1 gives each option an equal third of the row.
            mSortRow.addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mGroups = new LinearLayout(context);
        mGroups.setOrientation(VERTICAL);
        addView(mGroups);
        // Must follow the loop: setSortType casts children of mSortRow that exist only once the
        // options are added.
        resetFilterList();
    }

    public void setListener(ClassifySubscriptionViewHelper.IClassifySubscriptionViewListener listener) {
        mListener = listener;
    }

    /** Marks the given sort order as chosen. */
    public void setSortType(String sortType) {
        mResult.setSortType(sortType);
        // A sort type matching no entry leaves every option in the plain colour.
        for (int i = 0; i < SORT_TYPES.length; i++) {
            ((TextView) mSortRow.getChildAt(i)).setTextColor(Color.parseColor(
                    SORT_TYPES[i].equals(sortType) ? "#FFFF6A00" : "#FF333333"));
        }
    }

    /** Back to the default: latest first, no filter chosen. */
    public void resetFilterList() {
        mResult.reset();
        // Reads the sort type back from mResult so the marks follow whatever reset chose.
        setSortType(mResult.getSortType());
    }

    public void updateFilterList(List<ClassifyFilterItem> filterList) {
        // Old groups are dropped first so each call replaces the list; null leaves it empty.
        mGroups.removeAllViews();
        if (filterList == null) {
            return;
        }
        for (ClassifyFilterItem item : filterList) {
            TextView name = new TextView(getContext());
            name.setText(item.getArrTypeName());
            name.setPadding(24, 16, 24, 16);
            mGroups.addView(name);
        }
    }
}
