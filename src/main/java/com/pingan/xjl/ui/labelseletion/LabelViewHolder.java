package com.pingan.xjl.ui.labelseletion;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of the label grid.
 */
public class LabelViewHolder extends RecyclerView.ViewHolder {
    public LabelViewHolder(View itemView) {
        super(itemView);
    }
}
