package com.pingan.xjl.ui.labelseletion;

/**
 * Given to the title rows so they can switch the grid's edit mode and read the unselected count.
 */
public interface LabelEditHelper {
    void changeEditState(boolean isEditing, String editWay);

    int getUnSelectCount();
}
