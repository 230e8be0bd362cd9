package com.pingan.hrx.hrhome.ui.allservice.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the service editor: its title and services, whether it is the search results group,
 * whether it shows now, and its id.
 */
public class EditItem implements Cloneable {
    private final String groupTitle;
    private final String groupName;
    private List<ServiceItem> menuItemList;
    private boolean search;
    private boolean show = true;
    private int itemId;

    public EditItem(String groupTitle, String groupName, List<ServiceItem> menuItemList) {
        this.groupTitle = groupTitle;
        this.groupName = groupName;
        this.menuItemList = menuItemList;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<ServiceItem> getMenuItemList() {
        return menuItemList;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /** A copy with its own list of copied services. */
    @Override
    public Object clone() {
        try {
            EditItem copy = (EditItem) super.clone();
            copy.menuItemList = new ArrayList<>();
            for (ServiceItem item : menuItemList) {
                copy.menuItemList.add((ServiceItem) item.clone());
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
