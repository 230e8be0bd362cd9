/*
 * The mark under the selected tab of a CommonNavigator: given where the tabs are, it follows the
 * pager as it scrolls.
 */
package com.pingan.xjl.ui.indicatror;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {
    /** The bounds of each tab title, in the navigator's content coordinates. */
    void onPositionDataProvide(List<RectF> positions);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
