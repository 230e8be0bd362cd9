package com.pingan.xjl.ui.labelseletion.listener;

import java.util.List;

/**
 * The label groups when editing ends: selected, unselected and always-selected labels, in order.
 */
public interface OnEditFinishListener<T> {
    void onEditFinish(List<T> selectedLabels, List<T> unSelectedLabels, List<T> alwaysSelectedLabels);
}
