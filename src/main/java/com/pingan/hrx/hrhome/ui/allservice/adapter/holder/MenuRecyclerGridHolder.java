/*
 * Holds a service tile's five child views, looked up once when the holder is made so each bind can
 * set them directly.
 */
package com.pingan.hrx.hrhome.ui.allservice.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.hrhome.R;

/** A service tile: icon, name, and the new, add and delete marks. */
public class MenuRecyclerGridHolder extends RecyclerView.ViewHolder {
    public final ImageView iv_icon;
    public final TextView tv_name;
    public final ImageView imgnew;
    public final ImageView imgadd;
    public final ImageView imgdelete;

    public MenuRecyclerGridHolder(View itemView) {
        super(itemView);
        // A field is null if the inflated layout lacks that id; MenuHeaderRecyclerGridAdapter uses
        // all five without a null check.
        iv_icon = itemView.findViewById(R.id.iv_icon);
        tv_name = itemView.findViewById(R.id.tv_name);
        imgnew = itemView.findViewById(R.id.imgnew);
        imgadd = itemView.findViewById(R.id.imgadd);
        imgdelete = itemView.findViewById(R.id.imgdelete);
    }
}
