/*
 * The tabs of the position pushes (entry, regular, promotion, position change); tells its listener
 * the type picked, and marks with a red dot the tabs that have courses to push.
 */
package com.pingan.course.module.pushcourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xueyuan.R;

/**
 * It has no tabs until initData runs; the tab that is selected is tracked by push type code, not
 * by position.
 */
public class PushCoursePositionHeadTabLayout extends LinearLayout {

    public interface OnListener {
        void onTabSelected(View tabView, int pushType);
    }

    /**
     * This order fixes the tab positions: entry 0, regular 1, promotion 2, position change 3.
     * getTabPosByType and setBadgeVisAt both rely on it.
     */
    private static final PushCourse.PushCourseType[] TYPES = {PushCourse.PushCourseType.POSITION_ENTRY,
            PushCourse.PushCourseType.POSITION_REGULAR, PushCourse.PushCourseType.POSITION_PROMOTE, PushCourse.PushCourseType.POSITION};

    private OnListener mListener;
    /**
     * The int code of the selected type.
     */
    private int mType;

    public PushCoursePositionHeadTabLayout(Context context) {
        this(context, null);
    }

    public PushCoursePositionHeadTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnListener(OnListener listener) {
        mListener = listener;
    }

    /** Builds the tabs with the tab of type selected. */
    public void initData(int type) {
        mType = type;
        // Old tabs are removed first, so calling initData again rebuilds the tabs without
        // duplicating them.
        removeAllViews();
        for (final PushCourse.PushCourseType t : TYPES) {
            TextView tab = new TextView(getContext());
            tab.setText(PushCourse.getEnumPushTypeSubTabName(t.type));
            tab.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, not dp.
            tab.setPadding(16, 16, 16, 16);
            tab.setBackgroundResource(R.drawable.selector_my_file_radio);
            // The boxed int code stored here is what bind() compares with mType.
            tab.setTag(t.type);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listener runs, so the tabs already show
                    // the new choice.
                    mType = t.type;
                    bind();
                    if (mListener != null) {
                        mListener.onTabSelected(v, t.type);
                    }
                }
            });
            // Width 0 with weight 1 gives the four tabs equal shares of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // If type matches none of TYPES, no tab is shown as selected.
        bind();
    }

    private void bind() {
        for (int i = 0; i < getChildCount(); i++) {
            // Integer.equals on the boxed codes compares values, so a tab tagged 5 is selected
            // when mType is 5.
            getChildAt(i).setSelected(getChildAt(i).getTag().equals(mType));
        }
    }

    /** The position of the tab of pushType, or -1 when there is none. */
    public int getTabPosByType(int pushType) {
        // This looks at TYPES rather than the child views, so it answers before initData;
        // afterwards the index matches the child position.
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].type == pushType) {
                return i;
            }
        }
        return -1;
    }

    public void setBadgeVisAt(int position, boolean visible) {
        // The -1 from getTabPosByType, or any position out of range, is ignored.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        ((TextView) getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(0, 0, visible ? R.drawable.shape_push_badge_dot : 0, 0);
    }

    public void setAllBadgeVis(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            setBadgeVisAt(i, visible);
        }
    }
}
