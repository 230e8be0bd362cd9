/*
 * One tab title of a CommonNavigator: told when it becomes the selected tab or stops being it.
 */
package com.pingan.xjl.ui.indicatror;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
