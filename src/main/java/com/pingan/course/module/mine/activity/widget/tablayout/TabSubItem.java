/*
 * Holds a sub tab's name, int type, selected flag, selectAgain flag and a link back to its parent
 * main tab. The parent is set only through setParent, and nothing here keeps it in step with the
 * parent's sub-item list. The selectAgain flag is read through selectAgain(), which has no is
 * prefix.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

/** A sub tab under a TabMainItem; selectAgain lets a selected sub tab be picked again. */
public class TabSubItem {
    private String name;
    private int type;
    private boolean selected;
    private boolean selectAgain;
    private TabMainItem parent;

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

    public void setSelectAgain(boolean selectAgain) {
        this.selectAgain = selectAgain;
    }

    public TabMainItem getParent() {
        return parent;
    }

    public void setParent(TabMainItem parent) {
        this.parent = parent;
    }

    public boolean selectAgain() {
        return selectAgain;
    }
}
