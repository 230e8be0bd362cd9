package com.pingan.xjl.ui.labelseletion.model;

/**
 * One row of the label grid: its item type (1 unselected, 2 unselected title, 3 selected,
 * 4 always selected, 5 selected title) and either a label or a title.
 */
public class LabelSelectionItem<T> {
    private int itemType;
    private T label;
    private String title;

    public LabelSelectionItem(int itemType, T label) {
        this.itemType = itemType;
        this.label = label;
    }

    public LabelSelectionItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getLabel() {
        return label;
    }

    public void setLabel(T label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
