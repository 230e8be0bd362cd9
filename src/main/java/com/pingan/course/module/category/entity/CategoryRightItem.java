/*
 * Serializable model of a second-level tag under a CategoryLeftItem. It carries an id, a name, a
 * link and an order flag, and holds its third-level CategorySubItem list.
 */
package com.pingan.course.module.category.entity;

import java.util.ArrayList;
import java.util.List;

/** A second-level classify tag with its sub tags; enableOrder tells whether it can be subscribed. */
public class CategoryRightItem implements java.io.Serializable {
    private String moduleTagId;
    private String moduleTagName;
    private String moduleTagUrl;
    /**
     * Defaults to false, so a tag counts as not subscribable until the flag is set.
     */
    private boolean enableOrder;

    public String getModuleTagId() {
        return moduleTagId;
    }

    public void setModuleTagId(String moduleTagId) {
        this.moduleTagId = moduleTagId;
    }

    public String getModuleTagName() {
        return moduleTagName;
    }

    public void setModuleTagName(String moduleTagName) {
        this.moduleTagName = moduleTagName;
    }

    public String getModuleTagUrl() {
        return moduleTagUrl;
    }

    public void setModuleTagUrl(String moduleTagUrl) {
        this.moduleTagUrl = moduleTagUrl;
    }

    public boolean isEnableOrder() {
        return enableOrder;
    }

    public void setEnableOrder(boolean enableOrder) {
        this.enableOrder = enableOrder;
    }
    /**
     * Created empty at construction. With no setter, sub tags are added through the list that
     * getSubModuleTagArr returns.
     */
    private final List<CategorySubItem> subModuleTagArr = new ArrayList<>();

    public List<CategorySubItem> getSubModuleTagArr() {
        return subModuleTagArr;
    }
}
