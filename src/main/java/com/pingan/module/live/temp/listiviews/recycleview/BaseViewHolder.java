/*
 * Row holder of the live module's recycler adapters (BaseAdapter, BaseRecyclerViewAdapter): the
 * cached view lookups and the row click of the shared xrecycleview holder.
 */
package com.pingan.module.live.temp.listiviews.recycleview;

import android.view.View;

public class BaseViewHolder extends com.pingan.module.live.widgets.xrecycleview.BaseViewHolder {

    public BaseViewHolder(View itemView, BaseAdapter.OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
