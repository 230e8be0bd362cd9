/*
 * Supplies a CommonNavigator with its tabs: how many, the title view of each and the indicator.
 * notifyDataSetChanged makes the navigator build its tabs again.
 */
package com.pingan.xjl.ui.indicatror;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
