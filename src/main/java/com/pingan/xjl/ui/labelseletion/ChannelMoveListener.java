package com.pingan.xjl.ui.labelseletion;

import android.view.View;

import com.pingan.xjl.ui.labelseletion.model.LabelType;

/**
 * Tells the screen of a label click, a label moved to another group, and drag state changes.
 */
public interface ChannelMoveListener<T> {
    void onChannelClick(View itemView, T label);

    void onChannelTypeChange(T label, LabelType labelType);

    void onDragStateChanged(int actionState);
}
