/*
 * Keeps one main tab's state as plain fields: its name, an int type, flags for selected, expanded,
 * showing its sub list and allowLight, and the list of sub tabs. getSelectedSubItems walks that
 * list in order and returns the first selected entry, so if several are selected the earliest
 * wins; a null list gives null. The sub-item list is stored and returned as the same object, so
 * changes made through getSubItems act on the tab itself.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import java.util.ArrayList;
import java.util.List;

/** A top tab of the study-task header (a source or a year), with its sub tabs (months). */
public class TabMainItem {
    private String name;
    private int type;
    private boolean selected;
    private boolean expand;
    private boolean showSub;
    private boolean allowLight;
    /**
     * May be null; the tab layouts treat null and empty alike and open no popup.
     */
    private ArrayList<TabSubItem> subItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isShowSub() {
        return showSub;
    }

    public void setShowSub(boolean showSub) {
        this.showSub = showSub;
    }

    public boolean isAllowLight() {
        return allowLight;
    }

    public void setAllowLight(boolean allowLight) {
        this.allowLight = allowLight;
    }

    public ArrayList<TabSubItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(ArrayList<TabSubItem> subItems) {
        this.subItems = subItems;
    }

    /** The first selected sub tab, or null. */
    public TabSubItem getSelectedSubItems() {
        if (subItems != null) {
            for (TabSubItem item : subItems) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }
}
