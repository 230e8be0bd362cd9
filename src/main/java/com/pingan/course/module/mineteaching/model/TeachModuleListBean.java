package com.pingan.course.module.mineteaching.model;

/** One teaching module of a training class that a teacher can pick. */
public class TeachModuleListBean {
    private String moduleId;
    private String moduleName;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }
}
