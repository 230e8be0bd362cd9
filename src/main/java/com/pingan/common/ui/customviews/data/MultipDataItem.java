package com.pingan.common.ui.customviews.data;

/**
 * One row of a SmartRefreshListView: the caller's data and the view type it is shown with.
 */
public class MultipDataItem {
    private final Object data;
    private final int itemType;

    public MultipDataItem(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
