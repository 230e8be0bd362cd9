package com.pingan.xjl.ui.labelseletion.model;

/**
 * Kind of a row of the label grid (the item types 4, 3, 1, 5 and 2).
 */
public enum LabelType {
    ALWAYS,
    SELECTED,
    UNSELECTED,
    SELECTED_TITLE,
    UNSELECTED_TITLE
}
