package com.pingan.xjl.ui.labelseletion.model;

/**
 * A label shown in the label selection grid.
 */
public interface Label {
    long getLabelId();

    String getLabelName();
}
