/*
 * Serializable classify module with an id, a name and its tags, all read-only here. The tag list
 * starts empty, not null, on a new object, so it can be iterated at once.
 */
package com.pingan.course.module.category.core.entity;

import java.util.ArrayList;
import java.util.List;

/** A classify module of a classify list, with its tags. */
public class ClassifyModuleItem implements java.io.Serializable {
    private String moduleId;
    private String moduleName;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }
    private List<ClassifyTagItem> moduleTagArr = new ArrayList<>();

    public List<ClassifyTagItem> getModuleTagArr() {
        return moduleTagArr;
    }
}
