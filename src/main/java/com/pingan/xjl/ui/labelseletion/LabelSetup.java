package com.pingan.xjl.ui.labelseletion;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pingan.xjl.ui.labelseletion.model.Label;
import com.pingan.xjl.ui.labelseletion.model.LabelSelectionItem;
import com.pingan.xjl.ui.labelseletion.model.LabelType;

/**
 * What a screen supplies to the label grid: the row layout and holder per label type, how each
 * kind of row is bound, and what to do when edit mode changes or the last label would be removed.
 */
public abstract class LabelSetup<T extends Label> {
    private boolean isEditing;

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    public boolean isEditing() {
        return isEditing;
    }

    @LayoutRes
    public abstract int getLayoutRes(LabelType labelType);

    public abstract LabelViewHolder getViewHolder(LabelType labelType, View itemView);

    public abstract void bindAlwaysSelected(LabelViewHolder holder, LabelSelectionItem<T> item);

    public abstract void bindSelected(LabelViewHolder holder, LabelSelectionItem<T> item);

    public abstract void bindUnSelected(LabelViewHolder holder, LabelSelectionItem<T> item);

    public abstract void bindSelectedTitle(LabelViewHolder holder, LabelSelectionItem<T> item, LabelEditHelper editHelper);

    public abstract void bindUnSelectedTitle(LabelViewHolder holder, LabelSelectionItem<T> item, LabelEditHelper editHelper);

    public abstract void toastKeepAtLeastOne(LabelSelectionItem<T> item, boolean selected);

    /** Edit mode changes (editWay tells how); setIsEditing follows. */
    public void chanEditState(RecyclerView recyclerView, boolean isEditing, String editWay) {
        setIsEditing(isEditing);
    }
}
