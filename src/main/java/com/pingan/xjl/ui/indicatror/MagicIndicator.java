/*
 * The holder of a tab navigator: it shows the navigator and hands it the pager's scroll
 * callbacks.
 */
package com.pingan.xjl.ui.indicatror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting the same navigator again does nothing, so it is not removed and re-added; null just
     * empties the holder.
     */
    public void setNavigator(CommonNavigator navigator) {
        if (mNavigator == navigator) {
            return;
        }
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public CommonNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * These must be called from the pager's page-change listener for the navigator to follow;
     * while no navigator is set they are dropped.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
