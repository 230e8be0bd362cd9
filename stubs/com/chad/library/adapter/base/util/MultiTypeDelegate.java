/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): maps items to view types and view types to layouts. */
package com.chad.library.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(java.util.List<T> data, int position) {
        T item = data.get(position);
        // A null item gives type 0 here, whereas BRVAH gives -255.
        return item == null ? 0 : getItemType(item);
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public final int getLayoutId(int viewType) {
        // An unregistered type gives 0 here, whereas BRVAH gives -404.
        return layouts.get(viewType, 0);
    }
}
