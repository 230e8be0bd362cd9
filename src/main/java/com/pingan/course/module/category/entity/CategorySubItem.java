/*
 * Serializable leaf of the classify tree: a third-level tag with an id, a name and a link and no
 * children of its own, held in CategoryRightItem's sub tag list.
 */
package com.pingan.course.module.category.entity;

/** A third-level classify tag. */
public class CategorySubItem implements java.io.Serializable {
    private String moduleTagId;
    private String moduleTagName;
    /**
     * Stored as given, with no check and no default.
     */
    private String moduleTagUrl;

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
}
