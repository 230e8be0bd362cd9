/*
 * These are the callbacks the label grid raises while editing: rows moving between positions, a
 * drag beginning on a holder, drag state changing, a label being clicked and a row changing type.
 */
package com.pingan.xjl.ui.labelseletion.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pingan.xjl.ui.labelseletion.model.LabelSelectionItem;

/**
 * Drag and selection events of the label grid.
 */
public interface OnItemDragListener<T> {
    void onItemMove(int fromPosition, int toPosition);

    void onSelectedChanged(int actionState);

    void onStarDrag(RecyclerView.ViewHolder viewHolder);

    void onSelectItemClick(View itemView, T data);

    void onLabelTypeChanged(LabelSelectionItem<T> labelSelectionItem);
}
