package com.pingan.hrx.hrhome.ui.allservice.recyclerview;

import android.view.View;

/** A tap on an item of a service list: the view, the item, its position and the kind of tap (1: add). */
public interface OnRecyclerItemClickListener<T> {
    void onItemClick(View v, T data, int position, int type);
}
