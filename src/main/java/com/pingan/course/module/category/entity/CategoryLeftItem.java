/*
 * Serializable model of one left-column module: its id, name, subscribe flag and a checked flag,
 * with the list of right-column tags beneath it.
 */
package com.pingan.course.module.category.entity;

import java.util.ArrayList;
import java.util.List;

/** A classify module (left column) with its tags; canSubscribe "0" means its tags cannot be subscribed. */
public class CategoryLeftItem implements java.io.Serializable {
    private String moduleId;
    private String moduleName;
    private String canSubscribe;
    /**
     * Selection flag, false until setChecked is called.
     */
    private boolean checked;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCanSubscribe() {
        return canSubscribe;
    }

    public void setCanSubscribe(String canSubscribe) {
        this.canSubscribe = canSubscribe;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    /**
     * Final and created empty, so each module starts with its own tag list. Callers fill it
     * through the returned reference, since there is no setter.
     */
    private final List<CategoryRightItem> moduleTagArr = new ArrayList<>();

    public List<CategoryRightItem> getModuleTagArr() {
        return moduleTagArr;
    }
}
